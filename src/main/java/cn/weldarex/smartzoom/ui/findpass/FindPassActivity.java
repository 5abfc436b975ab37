/*
 * Drives the password-recovery screen: it gathers the phone number, the code and two new-password
 * entries, hands them to FindPassPresenter, and shows the presenter's callbacks on screen. While
 * the user types, the send-code button is enabled only for a number that CommonUtils.isMobile
 * accepts. Once a code is sent, the presenter pushes a countdown label into that button until it
 * is re-enabled. A successful reset shows a message and closes the screen.
 */
package cn.weldarex.smartzoom.ui.findpass;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.BaseTextWatcher;

public class FindPassActivity extends BaseActivity<FindPassPresenter> implements FindPassContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_account)
    EditText mEtPhone;
    @BindView(R.id.tv_send_verification)
    TextView mTvSendCode;
    @BindView(R.id.et_verification)
    EditText mEtCode;
    @BindView(R.id.et_password)
    EditText mEtNewPass;
    @BindView(R.id.et_re_password)
    EditText mEtConfirmNewPass;

    @Override
    public FindPassPresenter getPresenter() { return new FindPassPresenter(this); }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        // Re-checks the trimmed number on every edit, so the button turns off as soon as the text
        // stops passing CommonUtils.isMobile.
        mEtPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged() {
                String phone = mEtPhone.getText().toString().trim();
                mTvSendCode.setEnabled(CommonUtils.isMobile(phone));
            }
        });
    }

    @OnClick(R.id.tv_send_verification)
    void onSendCodeClicked() {
        String phone = mEtPhone.getText().toString().trim();
        // The presenter validates the number again, so a click that arrives with a bad number only
        // shows an error.
        mPresenter.sendCode(this, phone);
    }

    @OnClick(R.id.btn_reset_pass)
    void onResetPassClicked() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String newPass = mEtNewPass.getText().toString().trim();
        String confirmNewPass = mEtConfirmNewPass.getText().toString().trim();
        mPresenter.findPass(this, phone, code, newPass, confirmNewPass);

    }

    @Override
    public void showError(String message) { ToastUtils.showShort(message); }

    @Override
    public void updateCodeContent(String countDown) {
        mTvSendCode.setEnabled(false);
        mTvSendCode.setText(countDown);
    }

    @Override
    public void updateCodeComplete() {
        mTvSendCode.setEnabled(true);
        mTvSendCode.setText("重新发送");
    }

    @Override
    public void findPassSuccess() {
        showError("找回密码成功，请登录");
        finish();
    }

    @Override
    public int getLayout() { return R.layout.activity_find_pass; }
}
