/*
 * Settings screen that shows the installed version name and sends taps to change-password (or
 * login), version check, feedback and about screens. The version check runs in SettingPresenter.
 * When the presenter reports a newer build through hasUpVersion, the activity shows an update
 * dialog. The dialog's download button fetches the package from the URL in the VersionBean with
 * DownloadUtil, pushes progress to the dialog and installs the file when it finishes. Download
 * callbacks post their work to the UI thread before touching the dialog, and the dialog and
 * downloader are kept in fields so these nested callbacks can reach them.
 */
package cn.weldarex.smartzoom.ui.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.VersionBean;
import cn.weldarex.smartzoom.ui.changepass.ChangePassActivity;
import cn.weldarex.smartzoom.ui.common.AboutActivity;
import cn.weldarex.smartzoom.ui.feedback.FeedbackActivity;
import cn.weldarex.smartzoom.ui.login.LoginActivity;
import cn.weldarex.smartzoom.util.AppVersionUtils;
import cn.weldarex.smartzoom.util.DownloadListener;
import cn.weldarex.smartzoom.util.DownloadUtil;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDLabelView;
import cn.weldarex.smartzoom.widgets.VersionUpdateDialog;

import java.io.File;

public class SettingActivity  extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.label_setting_check_version)
    UITDLabelView mLabelVersion;

    /**
     * Held as a field so the cancel listener and download callbacks created in hasUpVersion can
     * dismiss or update the same dialog instance that was shown.
     */
    private VersionUpdateDialog updateDialogFragment;
    /**
     * Created again on each download tap and kept as a field because onFinish needs that same
     * instance to call install on the finished file.
     */
    private DownloadUtil downloadUtil;

    @Override
    public SettingPresenter getPresenter() {
        // Each call builds a new presenter bound to this activity as its view, so results of
        // checkVersion come back through hasUpVersion and showError.
        return new SettingPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar,true);
        String versionName = AppVersionUtils.getAppVersionName(this);
        // The label reads "Version " followed by the version name reported for this package.
        mLabelVersion.setContent("Version "+versionName);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }
    @OnClick(R.id.label_setting_change_pass)
    void onChangePassClicked() {
        // Reads the stored login flag, which defaults to false when it was never saved, so an
        // unknown state sends the user to LoginActivity rather than ChangePassActivity.
        boolean isLogin = (boolean) SPUtils.get(this, "SYSTEM_USER_IS_LOGIN", false);
        Intent intent = new Intent();
        if (isLogin){
            intent.setClass(this, ChangePassActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    @OnClick(R.id.label_setting_check_version)
    void checkVersionClicked() {
        // The presenter does the network check and answers through hasUpVersion when an update
        // exists, or through showError otherwise.
        mPresenter.checkVersion(this);
    }

    @OnClick(R.id.label_setting_feed_back)
    void feedbackClicked() {
        startActivity(new Intent(this,FeedbackActivity.class));
    }

    @OnClick(R.id.label_setting_about)
    void aboutClicked() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    @Override
    public void showError(String msg) {
        // Serves both real failures and the presenter's already-up-to-date message, so every
        // outcome of a check other than an update appears as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public void hasUpVersion(VersionBean bean) {
        // Any dialog still tagged "updateTag" is removed in the same transaction that shows the
        // new one, so repeated checks do not stack dialogs.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("updateTag");
        if (prev != null) {
            ft.remove(prev);
        }
        updateDialogFragment = VersionUpdateDialog.newInstance("最新","",true);
        updateDialogFragment.setOnUpdateListener(new VersionUpdateDialog.OnUpdateListener() {
            @Override
            public void onCancelClicked() {
                // Dismisses only a dialog that exists and is still showing, so a dialog that was
                // already closed is left alone.
                if (null != updateDialogFragment && updateDialogFragment.isVisible()) {
                    updateDialogFragment.dismiss();
                }
            }

            @Override
            public void onDownloadClicked() {
                // The package is saved under the fixed name "SmartZoom.apk" and is fetched from
                // the URL carried by the bean that opened this dialog.
                downloadUtil = new DownloadUtil(mContext);
                downloadUtil.downloadFile(
                        bean.getAppUrl(),
                        "SmartZoom.apk",
                        new DownloadListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onProgress(final int currentLength) {
                                // The update is posted with runOnUiThread because dialog views may
                                // only be changed on the main thread, whatever thread DownloadUtil
                                // reports from.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // currentLength is passed to the dialog unchanged, so the
                                        // dialog shows progress in whatever unit DownloadUtil
                                        // reports.
                                        updateDialogFragment.setProgress(currentLength);
                                    }
                                });
                            }

                            @Override
                            public void onFinish(final File file) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (null != updateDialogFragment
                                                && updateDialogFragment.isVisible()) {
                                            updateDialogFragment.dismiss();
                                        }
                                        // The dialog is closed first, then the finished file is
                                        // handed to the same DownloadUtil instance that downloaded
                                        // it.
                                        downloadUtil.install(file);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(final String msg) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (null != updateDialogFragment
                                                && updateDialogFragment.isVisible()) {
                                            updateDialogFragment.dismiss();
                                        }
                                        // On failure the dialog is closed and the message is shown
                                        // as a toast, so the user can start a new check from the
                                        // settings label.
                                        showError(msg);
                                    }
                                });
                            }
                        });
            }
        });
        // Committing here also applies the earlier removal of any previous dialog with the same
        // tag.
        updateDialogFragment.show(ft, "updateTag");
    }
}
