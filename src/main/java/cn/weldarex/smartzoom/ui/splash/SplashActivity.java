/*
 * Runs the startup gate in a fixed order. On first launch it shows the protocol screen. It then
 * requests storage, phone and location permissions, on Android 8.0 and later asks for permission
 * to install packages, and finally has the presenter check for a newer version. Results from the
 * protocol screen, the system settings and the unknown-sources page come back through
 * onActivityResult, which restarts the matching step. The presenter answers through hasUpVersion,
 * which shows a download dialog and installs the fetched APK, or through hasNoVersion, which opens
 * MainActivity; several paths loop back to checkPermission.
 */
package cn.weldarex.smartzoom.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.VersionBean;
import cn.weldarex.smartzoom.ui.common.ProtocolDialogActivity;
import cn.weldarex.smartzoom.ui.main.MainActivity;
import cn.weldarex.smartzoom.util.AppManager;
import cn.weldarex.smartzoom.util.DownloadListener;
import cn.weldarex.smartzoom.util.DownloadUtil;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.VersionUpdateDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.List;

/**
 * App启动入口界面
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View{

    // 从设置界面返回的requestCode
    private static final int REQUEST_CODE_FROM_SETTING = 1001;
    //  安装APK返回的requestCode
    private static final int REQUEST_REQUEST_INSTALL_PERMISSION = 1002;
    // 协议返回的requestCode
    private static final int REQUEST_FOR_PROTOCOL = 1003;

    /**
     * 版本更新弹窗
     */
    private VersionUpdateDialog updateDialogFragment;

    /**
     * Created when the user starts a download and kept in this field so that onFinish can call
     * install on the same instance.
     */
    private DownloadUtil downloadUtil;

    /**
     * Each call returns a new SplashPresenter bound to this activity as its view.
     */
    @Override
    public SplashPresenter getPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The flag defaults to true when absent, so a fresh install shows the protocol screen. In
        // this class it is set to false only after that screen returns RESULT_OK.
        boolean isSystemAppFirstIn = (boolean) SPUtils.get(this,"SYSTEM_APP_FIRST_IN",true);
        if (isSystemAppFirstIn){
            Intent intent = new Intent(this,ProtocolDialogActivity.class);
            startActivityForResult(intent,REQUEST_FOR_PROTOCOL);
        }else
            checkPermission();
    }

    /**
     * 检查权限
     */
    private void checkPermission(){
        // 请求Android对应的权限
        requestPermission(Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_EXTERNAL_STORAGE,
                Permission.CALL_PHONE,Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION
        );
    }

    /**
     * 权限请求
     */
    private void requestPermission(@NonNull String... permissions) {
        // If the permissions are granted, the flow continues to the install-permission check. On
        // denial, permissions the user has denied permanently lead to the settings dialog, while
        // any other denial goes straight to the version check without them.
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted((List<String> per) -> checkInstallApkPermission()).onDenied((List<String> per) -> {
                    if (AndPermission.hasAlwaysDeniedPermission(mContext, per)) {
                        showSettingDialog(mContext,per);
                    } else {
                        mPresenter.checkVersion(SplashActivity.this);
                    }
                }).start();
    }

    /**
     * 检查第三方应用安装权限
     */
    private void checkInstallApkPermission() {
        // canRequestPackageInstalls exists only from API 26 (Android 8.0), and older versions have
        // no per-app install permission, so they go directly to the version check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android版本
            boolean haveInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
            if(!haveInstallPermission) {
                new MaterialDialog.Builder(mContext)
                        .title("温馨提示")
                        .titleColor(mContext.getResources().getColor(R.color.colorTitle))
                        .content("您还没有安装软件的权限，这样您将不能自动更新")
                        .contentColor(mContext.getResources().getColor(R.color.colorContent))
                        .canceledOnTouchOutside(false)
                        .cancelable(false)
                        .positiveText("给权限")
                        .onPositive((dialog,type) -> {
                            // Opens the system unknown-sources page for this package. Its result
                            // returns under REQUEST_REQUEST_INSTALL_PERMISSION and re-runs this
                            // check, so the dialog comes back until the permission is granted or
                            // the user declines, which finishes the activity.
                            Intent intent = new Intent();
                            // 设置权限请求从设有界面返回
                            intent.setAction(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, REQUEST_REQUEST_INSTALL_PERMISSION);
                        }).negativeText("取消")
                        .onNegative((dialog, type) -> SplashActivity.this.finish())
                        .build()
                        .show();
            }
            else {
                // 获取了安装权限
                mPresenter.checkVersion(SplashActivity.this);
            }
        }
        else // Android版本 < 8.0
            mPresenter.checkVersion(SplashActivity.this);
    }

    /**
     * 当权限被拒绝
     */
    private void showSettingDialog(Context context,@NonNull List<String> permissions){
        // Lists the permanently denied permissions by display name. The settings button opens the
        // app's permission page with REQUEST_CODE_FROM_SETTING, whose result re-runs the whole
        // permission request, while cancel moves on to the version check.
        String message = "请在设置中给我们以下权限:\n"
                + TextUtils.join("\n", Permission.transformText(context, permissions));
        new MaterialDialog.Builder(SplashActivity.this)
                .title("温馨提示")
                .content(message)
                .positiveText("去设置")
                .onPositive((dialog,which)-> AndPermission.with(context)
                        .runtime()
                        .setting()
                        .start(REQUEST_CODE_FROM_SETTING)
                )
                .negativeText("取消")
                .onNegative((dialog,which)-> {
                    mPresenter.checkVersion(SplashActivity.this);
                }).build()
                .show();
    }

    /**
     * 程序退出提示
     */
    private void showFinishDialog(){
        // The only button exits the whole app through AppManager, and the dialog cannot be
        // dismissed any other way.
        new MaterialDialog.Builder(SplashActivity.this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title("温馨提示")
                .content("您已经拒绝了App需要使用的权限,将不能继续使用")
                .positiveText("退出")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        AppManager.getInstance().exitApp();
                    }
                }).build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Maps each request code to the step to retry. Returning from settings re-requests the
        // permissions, and returning from the unknown-sources page re-checks the install
        // permission, whatever the result code. The protocol screen counts only with RESULT_OK,
        // which clears the first-launch flag before continuing; any other result from it triggers
        // nothing here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FROM_SETTING)
            checkPermission();
        else if (requestCode == REQUEST_REQUEST_INSTALL_PERMISSION)
            checkInstallApkPermission();
        else if (requestCode == REQUEST_FOR_PROTOCOL && resultCode == RESULT_OK){
            SPUtils.put(SplashActivity.this,"SYSTEM_APP_FIRST_IN",false);
            checkPermission();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void hasUpVersion(VersionBean bean) {
        // Any earlier dialog tagged updateTag is removed in the same transaction that adds the new
        // one, so repeated version checks do not stack update dialogs.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("updateTag");
        if (prev != null) {
            ft.remove(prev);
        }
        updateDialogFragment = VersionUpdateDialog.newInstance("最新","",true);
        updateDialogFragment.setOnUpdateListener(new VersionUpdateDialog.OnUpdateListener() {
            // Cancelling the update restarts the permission chain, which ends in another version
            // check rather than opening the main screen.
            @Override
            public void onCancelClicked() {
                // 重新检查权限
                checkPermission();
            }

            @Override
            public void onDownloadClicked() {
                // 下载APK文件
                downloadUtil = new DownloadUtil(mContext);
                // Each download callback switches to the UI thread with runOnUiThread before
                // touching the dialog, because the dialog's views may only be changed on the main
                // thread.
                downloadUtil.downloadFile(bean.getAppUrl(), "SmartZoom.apk", new DownloadListener() {
                    @Override
                    public void onProgress(int currengthLength) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateDialogFragment.setProgress(currengthLength);
                            }
                        });
                    }

                    @Override
                    public void onFinish(File file) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog is dismissed only if it is still showing; the file is
                                // then handed to the same DownloadUtil for installation.
                                if (updateDialogFragment != null && updateDialogFragment.isVisible())
                                    updateDialogFragment.dismiss();
                                downloadUtil.install(file);
                            }
                        });
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (updateDialogFragment != null && updateDialogFragment.isVisible())
                                    updateDialogFragment.dismiss();
                                // On failure the dialog closes, the permission chain restarts and
                                // the error appears as a short toast.
                                checkPermission();
                                showError(errorInfo);
                            }
                        });
                    }
                });
            }
        });
        // Uses the same updateTag that the lookup above searches for.
        updateDialogFragment.show(ft, "updateTag");
    }

    @Override
    public void hasNoVersion() {
        // 跳转到主界面
        startActivity(new Intent(this,MainActivity.class));
        // Finishing removes the splash screen from the back stack, so pressing Back in
        // MainActivity does not return here.
        finish();
    }

    @Override
    public void showError(String errMsg) {
        // Presenter errors and download failures both end here as a short toast.
        ToastUtils.showShort(errMsg);
    }


}
