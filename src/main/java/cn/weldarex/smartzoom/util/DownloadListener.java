package cn.weldarex.smartzoom.util;

import java.io.File;

/**
 * Download callbacks; they come on the download thread.
 */
public interface DownloadListener {

    void onStart();

    /**
     * @param progress percent done, 0 to 100
     */
    void onProgress(int progress);

    void onFinish(File file);

    void onFailure(String errorInfo);
}
