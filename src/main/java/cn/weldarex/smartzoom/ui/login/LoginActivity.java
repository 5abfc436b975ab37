/*
 * Drives the username-and-password login screen. The login button passes the trimmed account and
 * password to LoginPresenter, which validates them and calls back onLoginSuccess or showError.
 * Other links open the password-recovery or registration screen on top of this one, or swap to the
 * SMS-code login screen. On success the LoginBean goes to SPUtils and is posted on EventBus before
 * the screen closes.
 */
package cn.weldarex.smartzoom.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.LoginBean;
import cn.weldarex.smartzoom.ui.findpass.FindPassActivity;
import cn.weldarex.smartzoom.ui.register.RegisterActivity;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.ev_account)
    EditText mEtUserName;
    @BindView(R.id.ev_password)
    EditText mEtPassword;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.iv_common_back)
    void onBackClicked() {
        finish();
    }

    @OnClick(R.id.btn_login)
    void onLoginClicked() {
        String username = mEtUserName.getText().toString().trim();
        // The password is trimmed too, so spaces at its ends are never sent.
        String password = mEtPassword.getText().toString().trim();
        mPresenter.login(this, username, password);
    }

    @OnClick(R.id.tv_forgot_password)
    void onFindPassClicked() {
        // No finish here, so this screen stays beneath the recovery screen and back returns to it.
        startActivity(new Intent(this, FindPassActivity.class));
    }

    @OnClick(R.id.tv_register)
    void onRegisterClicked() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.tv_code_login)
    void onCodeLoginClicked() {
        // Finishing after starting swaps the two login screens instead of stacking them.
        startActivity(new Intent(this, CodeLoginActivity.class));
        finish();
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        SPUtils.addUserInfo(this, bean);
        // Posted on the default EventBus, so any subscriber for LoginBean receives it after
        // SPUtils.addUserInfo has run.
        EventBus.getDefault().post(bean);
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

}
