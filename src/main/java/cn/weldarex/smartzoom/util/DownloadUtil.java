/*
 * Downloads a URL through the app's HTTP client on a new thread and writes it to the app's
 * external files directory. The listener hears start, percent progress, the finished file or a
 * failure, all on that thread. install then hands a finished package file to the system installer
 * through a FileProvider URI.
 */
package cn.weldarex.smartzoom.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import cn.weldarex.smartzoom.http.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Downloads the update file and starts its install.
 */
public class DownloadUtil {

    private Context mContext;

    public DownloadUtil(Context context) {
        mContext = context;
    }

    public void downloadFile(String url, String fileName, DownloadListener listener) {
        // The file sits in the app-specific external directory, and FileOutputStream overwrites
        // any earlier file of that name.
        File file = new File(mContext.getExternalFilesDir(null), fileName);
        new Thread(() -> {
            listener.onStart();
            try {
                Response<ResponseBody> response = HttpUtils.getInstance(mContext).downloadFile(url).execute();
                // An HTTP error status or a missing body reports failure before the file is
                // opened.
                if (!response.isSuccessful() || response.body() == null) {
                    listener.onFailure("下载失败");
                    return;
                }
                try (ResponseBody body = response.body();
                     InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        if (total > 0) {
                            // Percent is bytes written over the declared length. For example, 4096
                            // of 8192 bytes gives 50. If the length is unknown (-1) or zero, no
                            // progress is sent.
                            listener.onProgress((int) (done * 100 / total));
                        }
                    }
                }
                listener.onFinish(file);
            } catch (Exception e) {
                // Any exception, including a read or write error mid-stream, reports the same
                // failure text as a bad response.
                listener.onFailure("下载失败");
            }
        }).start();
    }

    public void install(File file) {
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the provider URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }
}
