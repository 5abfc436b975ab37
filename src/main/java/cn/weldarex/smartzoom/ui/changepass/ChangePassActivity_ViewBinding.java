/*
 * Connects ChangePassActivity's toolbar and three password fields to views under a root view. It
 * also sets a debouncing click listener on the reset button that calls onChangePassClicked. A
 * required id that is missing or has the wrong type fails during construction. unbind clears the
 * fields and the listener, and may be called only once.
 */
package cn.weldarex.smartzoom.ui.changepass;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

/**
 * 修改密码绑定
 */

public class ChangePassActivity_ViewBinding implements Unbinder {

    private ChangePassActivity target;

    private View resetButtonView;

    public ChangePassActivity_ViewBinding(ChangePassActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEtOldPass = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPass'", EditText.class);
        target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.et_re_password, "field 'mEtNewPass'", EditText.class);
        target.mEtConfirmPass = Utils.findRequiredViewAsType(source, R.id.et_re_new_password, "field 'mEtConfirmPass'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_reset_password, "method 'onChangePassClicked'");
        // Only the button is kept, since it is the single view whose listener has to be removed
        // later.
        resetButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangePassClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePassActivity mTarget = target;
        // A second unbind throws, because target is nulled on the first call.
        if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        mTarget.mToolbar = null;
        mTarget.mEtOldPass = null;
        mTarget.mEtNewPass = null;
        mTarget.mEtConfirmPass = null;

        resetButtonView.setOnClickListener(null);
        resetButtonView = null;

    }
}
