/*
 * Wires CodeLoginActivity's three view fields and four click handlers to a layout, finding each
 * view by id under the source view. When only the activity is given, the source view is the
 * window's decor view. Each clickable view is kept in a field so that unbind can detach its
 * listener. unbind also nulls the activity's fields and may run only once.
 */
package cn.weldarex.smartzoom.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {

    private CodeLoginActivity target;

    private View sendCodeView;
    private View backView;
    private View loginView;
    private View userNamePassLoginView;

    public CodeLoginActivity_ViewBinding(CodeLoginActivity activity) {
        // The window's decor view is searched, so the activity's content view must already be set
        // before binding.
        this(activity, activity.getWindow().getDecorView());
    }

    public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout or has the wrong type, the lookup fails with the
        // quoted description. Every bound id must therefore exist in activity_login_code.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'mEtPhone'", EditText.class);
        // This view is both a field and a click target, so it is found once untyped, then cast to
        // TextView for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_send_verification, "field 'mTvSendCode' and method 'onSendCodeClicked'");
        target.mTvSendCode = Utils.castView(view, R.id.tv_send_verification, "field 'mTvSendCode'", TextView.class);
        sendCodeView = view;
        // DebouncingOnClickListener filters quick repeat clicks before doClick forwards them to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendCodeClicked();
            }
        });
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mEtCode'", EditText.class);
        // The local view variable is reused for each click target; the field assignment that
        // follows keeps the reference unbind needs.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onBackClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_code_login, "method 'loginClicked'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_common, "method 'userNamePassLoginClicked'");
        userNamePassLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userNamePassLoginClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CodeLoginActivity target = this.target;
        // Clearing target below makes a second unbind throw here, not a NullPointerException on
        // the already-nulled listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mTvSendCode = null;
        target.mEtCode = null;

        // Removing each listener drops the views' references to the activity through the anonymous
        // listeners.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        userNamePassLoginView.setOnClickListener(null);
        userNamePassLoginView = null;
    }
}
