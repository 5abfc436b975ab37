/*
 * Shows a short toast on the application context, so callers need no activity.
 */
package cn.weldarex.smartzoom.util;

import android.widget.Toast;

import cn.weldarex.smartzoom.App;

public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
