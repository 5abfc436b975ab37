/*
 * Keeps at most one progress dialog in a static field. The dialog cannot be cancelled by the user.
 * Showing a new one first dismisses the previous one, and hiding clears the field.
 */
package cn.weldarex.smartzoom.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared progress dialog for running requests.
 */
public class DialogUtils {

    private static ProgressDialog mDialog;

    public static void showProgress(Context context, String msg) {
        // Dismissing first means a second call never leaves an older dialog on screen.
        hideProgress();
        mDialog = new ProgressDialog(context);
        mDialog.setMessage(msg);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public static void hideProgress() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
