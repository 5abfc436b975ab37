/*
 * Connects FindPassActivity's annotated fields and click handlers to views in its layout, and
 * later undoes that link. The constructor looks up every view by id and throws when a required
 * view is missing or has the wrong type. It wires both clicks through debouncing listeners that
 * call back into the activity. unbind clears the fields and listeners so the views no longer point
 * back at the activity.
 */
package cn.weldarex.smartzoom.ui.findpass;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class FindPassActivity_ViewBinding implements Unbinder {
  private FindPassActivity target;

  private View resetButtonView;

  private View sendCodeView;

  public FindPassActivity_ViewBinding(FindPassActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public FindPassActivity_ViewBinding(final FindPassActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verification, "field 'mTvSendCode' and method 'onSendCodeClicked'");
    // castView gives the same view a second, typed role as the mTvSendCode field, while its click
    // goes to onSendCodeClicked.
    target.mTvSendCode = Utils.castView(view, R.id.tv_send_verification, "field 'mTvSendCode'", TextView.class);
    // Kept only so unbind can remove this listener later.
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeClicked();
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'mEtCode'", EditText.class);
    target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtNewPass'", EditText.class);
    target.mEtConfirmNewPass = Utils.findRequiredViewAsType(source, R.id.et_re_password, "field 'mEtConfirmNewPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_pass, "method 'onResetPassClicked'");
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPassClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FindPassActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtPhone = null;
    target.mTvSendCode = null;
    target.mEtCode = null;
    target.mEtNewPass = null;
    target.mEtConfirmNewPass = null;

    // Listeners are detached before the references are dropped, because after that the views could
    // no longer be reached to clear them.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
  }
}
