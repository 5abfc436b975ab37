/*
 * Registration screen that collects a phone number, an SMS code and two passwords, and hands them
 * to RegisterPresenter, which validates them, calls the server and answers through the View
 * callbacks below. The send-code label is enabled only while the trimmed phone passes
 * CommonUtils.isMobile. After a code is sent, the presenter's countdown drives the label through
 * updateCodeContent and updateCodeComplete. A successful registration starts AddBaseInfoActivity
 * and leaves this screen open until a RegisterResultBean arrives on the default EventBus, so the
 * registration in initEventAndData must be matched by the unregister in onDestroy.
 */
package cn.weldarex.smartzoom.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.RegisterResultBean;
import cn.weldarex.smartzoom.ui.baseinfo.AddBaseInfoActivity;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.BaseTextWatcher;

import com.google.android.material.checkbox.MaterialCheckBox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_account)
    EditText mEvPhone;
    @BindView(R.id.tv_send_verification)
    TextView mTvSendCode;
    @BindView(R.id.et_verification)
    EditText mEtCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_re_password)
    EditText mEtConfirmPass;
    @BindView(R.id.cb_agreement_status)
    MaterialCheckBox mCbAgreementStatus;

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public RegisterPresenter getPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        initToolbar(mToolbar, true);

        // Runs on every edit, so clearing or changing the number to an invalid one disables
        // sending again.
        mEvPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged() {
                String phone = mEvPhone.getText().toString().trim();
                mTvSendCode.setEnabled(CommonUtils.isMobile(phone));
            }
        });

        // Needed for addRegisterInfoSuccessMessage to receive events; onDestroy removes it,
        // otherwise the bus would keep a reference to the destroyed activity.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.tv_send_verification)
    void onSendCodeClicked() {
        String phone = mEvPhone.getText().toString().trim();
        mPresenter.sendCode(this, phone);
    }

    @OnClick(R.id.tv_agreement)
    void onAgreementClicked() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("system_webview_load_title", "用户协议");
        intent.putExtra("system_webview_load_url", getString(R.string.base_url) + "common/protocol");
        startActivity(intent);
    }

    @OnClick(R.id.btn_register)
    void onRegisterClicked() {

        // The agreement is checked before any field is read, so the presenter's empty-field checks
        // only run once the box is ticked.
        boolean isAgreement = mCbAgreementStatus.isChecked();
        if (!isAgreement) {
            showError("请确认用户协议");
            return;
        }

        String phone = mEvPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // Trimming drops leading and trailing spaces from both passwords before the presenter
        // compares them.
        String password = mEtPassword.getText().toString().trim();
        String confirmPassword = mEtConfirmPass.getText().toString().trim();
        mPresenter.register(this, phone, code, password, confirmPassword);
    }

    @Override
    public void registerSuccess(String phone) {
        Intent intent = new Intent(this, AddBaseInfoActivity.class);
        // The phone is passed on under this extra key; this activity is not finished here and
        // stays below the new screen.
        intent.putExtra("system_user_register_phone", phone);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread whichever thread posts it; the event's content is not read, and
     * its arrival alone closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addRegisterInfoSuccessMessage(RegisterResultBean resultBean) {
        finish();
    }

    @Override
    public void sendCodeSuccess() {
        ToastUtils.showShort("发送短信成功");
    }

    @Override
    public void updateCodeContent(String content) {
        // Called on each countdown tick, so the label stays disabled and shows the remaining time,
        // e.g. "59s重新发送".
        mTvSendCode.setEnabled(false);
        mTvSendCode.setText(content);
    }

    @Override
    public void updateCodeComplete() {
        // Last countdown step: the label becomes clickable again with the resend text.
        mTvSendCode.setEnabled(true);
        mTvSendCode.setText("重新发送");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
