/*
 * Drives the SMS-code login screen. The phone field's text watcher enables the send button only
 * for numbers that CommonUtils.isMobile accepts, and button clicks pass the trimmed inputs to
 * CodeLoginPresenter. The presenter calls back into updateCodeContent and updateCodeComplete to
 * run the resend countdown on the send button, and into codeLoginSuccess or showError with the
 * request result. On success the LoginBean goes to SPUtils and EventBus, and the screen closes.
 */
package cn.weldarex.smartzoom.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.LoginBean;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.BaseTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页
 */
public class CodeLoginActivity extends BaseActivity<CodeLoginPresenter> implements CodeLoginContract.View {

    @BindView(R.id.et_login_account)
    EditText mEtPhone;
    @BindView(R.id.tv_send_verification)
    TextView mTvSendCode;
    @BindView(R.id.et_login_code)
    EditText mEtCode;

    @Override
    public int getLayout() {
        return R.layout.activity_login_code;
    }

    @Override
    public CodeLoginPresenter getPresenter() {
        return new CodeLoginPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Runs on every edit, so the send button always matches the current number; spaces at the
        // ends are trimmed before the check.
        mEtPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged() {
                String phone = mEtPhone.getText().toString().trim();
                mTvSendCode.setEnabled(CommonUtils.isMobile(phone));
            }
        });
    }

    @OnClick(R.id.iv_common_back)
    void onBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_send_verification)
    void onSendCodeClicked() {
        String phone = mEtPhone.getText().toString().trim();
        // The presenter repeats the isMobile check, so a click cannot send a request for a number
        // the watcher would reject.
        mPresenter.sendCode(this, phone);
    }

    @OnClick(R.id.btn_code_login)
    void loginClicked() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // The fourth argument becomes the deviceid parameter of the presenter's codeLogin.
        mPresenter.codeLogin(this, phone, code, "aefaefaef");
    }

    @OnClick(R.id.tv_login_common)
    void userNamePassLoginClicked() {
        // Finishing after starting swaps the two login screens instead of stacking them, so
        // pressing back on the password screen does not return here.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateCodeContent(String s) {
        // Disabling on every tick keeps the button unclickable for the whole countdown.
        mTvSendCode.setEnabled(false);
        mTvSendCode.setText(s);
    }

    @Override
    public void updateCodeComplete() {
        mTvSendCode.setEnabled(true);
        // The text becomes "重新发送" (resend).
        mTvSendCode.setText("重新发送");
    }

    @Override
    public void codeLoginSuccess(LoginBean loginBean) {
        SPUtils.addUserInfo(this, loginBean);
        // Any EventBus subscriber for LoginBean receives the bean after SPUtils.addUserInfo has
        // run and before this screen finishes.
        EventBus.getDefault().post(loginBean);
        finish();
    }

}
