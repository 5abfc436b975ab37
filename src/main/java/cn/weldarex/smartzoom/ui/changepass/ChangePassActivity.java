/*
 * Lets a user change their password. The three trimmed fields go to the presenter, which validates
 * them and calls the server. On success the stored user info is cleared and a dialog that cannot
 * be dismissed offers two choices. Log in again closes every screen AppManager tracks and starts
 * MainActivity in a new task; exit only closes them.
 */
package cn.weldarex.smartzoom.ui.changepass;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.ui.main.MainActivity;
import cn.weldarex.smartzoom.util.AppManager;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 修改密码
 */

public class ChangePassActivity extends BaseActivity<ChangePassPresenter> implements ChangePassContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_old_password)
    EditText mEtOldPass;
    @BindView(R.id.et_re_password)
    EditText mEtNewPass;
    @BindView(R.id.et_re_new_password)
    EditText mEtConfirmPass;

    @Override
    public int getLayout() {
        return R.layout.activity_change_pass;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
    }

    @OnClick(R.id.btn_reset_password)
    void onChangePassClicked() {
        // Trimming means a field holding only spaces counts as empty, and surrounding spaces never
        // reach the presenter's equality check or the server.
        String oldPass = mEtOldPass.getText().toString().trim();
        String newPass = mEtNewPass.getText().toString().trim();
        String confirmPass = mEtConfirmPass.getText().toString().trim();
        mPresenter.changePass(this, oldPass, newPass, confirmPass);
    }

    @Override
    public ChangePassPresenter getPresenter() {
        return new ChangePassPresenter(this);
    }

    @Override
    public void changeSuccess() {
        /**
         * 1.清除用户信息
         * 2.关闭所有界面
         * 3.重新登录时跳转至主界面
         */
        SPUtils.cleaUserInfo(this);

        new MaterialDialog.Builder(this)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .title("温馨提示")
                .content("修改密码成功，请重新登录")
                .positiveText("重新登录")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Closes the tracked screens first, then opens MainActivity as a new task,
                        // which is where the user logs in again.
                        AppManager.getInstance().finishAllActivity();
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .negativeText("退出")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Exit only closes the tracked screens and starts nothing new.
                        AppManager.getInstance().finishAllActivity();
                    }
                })
                .build()
                .show();

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
