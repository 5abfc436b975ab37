/*
 * Shows a dialog that cannot be dismissed, explaining which runtime permissions AndPermission is
 * about to request, with each one listed by its readable name. Accepting resumes the pending
 * request through the executor. Refusing cancels the request and finishes the hosting activity.
 */
package cn.weldarex.smartzoom.ui.splash;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class RuntimeRationale implements Rationale<List<String>> {
    @Override
    public void showRationale(final Context context, List<String> permissions, final RequestExecutor executor) {
        // A header line comes first, then each permission's display text, joined with newlines;
        // two permissions therefore produce three lines.
        String message = "请授予以下权限以继续使用该程序\n"
                + TextUtils.join("\n", Permission.transformText(context, permissions));
        // Both cancel flags are off, so the user has to pick one of the two buttons to close the
        // dialog.
        new MaterialDialog.Builder(context)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .content(message)
                .positiveText("开始授权")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        executor.execute();
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Finishing casts the context, so this rationale must be shown with an
                        // AppCompatActivity context or the cast throws ClassCastException.
                        executor.cancel();
                        ((AppCompatActivity) context).finish();
                    }
                })
                .build()
                .show();
    }
}
