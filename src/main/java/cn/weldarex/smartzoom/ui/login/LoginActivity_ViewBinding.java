/*
 * Binds LoginActivity's two input fields and five click handlers to a layout, finding each view by
 * id under the source view. When only the activity is given, the source view is the window's decor
 * view. The clickable views are kept in fields so unbind can remove their listeners. unbind also
 * clears the activity's fields and throws if run a second time.
 */
package cn.weldarex.smartzoom.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;

    private View backView;
    private View loginView;
    private View forgotPasswordView;
    private View registerView;
    private View codeLoginView;

    public LoginActivity_ViewBinding(LoginActivity activity) {
        // The window's decor view is searched, so the content view must be set before binding.
        this(activity, activity.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a non-EditText view makes the lookup fail with the quoted description,
        // so ev_account and ev_password must exist in the layout as EditText views.
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.ev_account, "field 'mEtUserName'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.ev_password, "field 'mEtPassword'", EditText.class);
        // The local view variable is reused for each click target; the field assignment that
        // follows keeps the reference unbind needs.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onBackClicked'");
        backView = view;
        // DebouncingOnClickListener filters quick repeat clicks before doClick forwards them to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClicked'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onFindPassClicked'");
        forgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFindPassClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onRegisterClicked'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRegisterClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code_login, "method 'onCodeLoginClicked'");
        codeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCodeLoginClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of on the already-nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtUserName = null;
        target.mEtPassword = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // listeners.
        backView.setOnClickListener(null);
        backView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        codeLoginView.setOnClickListener(null);
        codeLoginView = null;
    }
}
