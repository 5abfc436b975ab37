/*
 * Connects RegisterActivity to its layout: each required view is looked up under a root view, cast
 * and stored in the activity's fields, and three click listeners forward taps to the activity's
 * handlers. A missing id or wrong view type fails at construction with the quoted field or method
 * description. unbind reverses all of this by clearing the fields and detaching the listeners, and
 * may be called only once.
 */
package cn.weldarex.smartzoom.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can later detach the click listeners from these three views.
   */
  private View sendCodeView;
  private View agreementView;
  private View registerView;

  public RegisterActivity_ViewBinding(RegisterActivity activity) {
    // With no explicit root the window's decor view is searched, so the activity's content view
    // must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(
      final RegisterActivity target, View source) {
    this.target = target;

    // 标题栏
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // 编辑框（账号、验证码、密码、确认密码）
    target.mEvPhone = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEvPhone'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    View tvSendCodeView = Utils.findRequiredView(source, R.id.tv_send_verification, "field 'mTvSendCode' and method 'onSendCodeClicked'");
    target.mTvSendCode = Utils.castView(tvSendCodeView, R.id.tv_send_verification, "field 'mTvSendCode'", TextView.class);
    sendCodeView = tvSendCodeView;
    // The debouncing listener ignores repeat taps that come before the previous tap has been
    // handled, so a quick double tap reaches onSendCodeClicked once.
    tvSendCodeView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onSendCodeClicked();
      }
    });

    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'mEtCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtConfirmPass = Utils.findRequiredViewAsType(source, R.id.et_re_password, "field 'mEtConfirmPass'", EditText.class);
    // 用户协议选择
    target.mCbAgreementStatus = Utils.findRequiredViewAsType(source, R.id.cb_agreement_status, "field 'mCbAgreementStatus'", MaterialCheckBox.class);
    // 用户协议内容
    View tvAgreementView = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onAgreementClicked'");
    agreementView = tvAgreementView;
    tvAgreementView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onAgreementClicked();
      }
    });
    // 注册按钮
    View btnRegisterView = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegisterClicked'");
    registerView = btnRegisterView;
    btnRegisterView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
  }

  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEvPhone = null;
    target.mTvSendCode = null;
    target.mEtCode = null;
    target.mEtPassword = null;
    target.mEtConfirmPass = null;
    target.mCbAgreementStatus = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep the activity reachable from its views.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
