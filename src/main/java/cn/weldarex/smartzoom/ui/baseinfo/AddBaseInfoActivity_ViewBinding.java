/*
 * Connects AddBaseInfoActivity's fields and click handlers to views found under a root view, and
 * undoes that in unbind. The constructor looks up the toolbar, the name field and the area label,
 * and fails if a required id is missing or has the wrong type. It then attaches debouncing
 * listeners that call onAreaClicked and onAddRegisterInfoClicked. The two clickable views are kept
 * in fields so unbind can remove their listeners.
 */
package cn.weldarex.smartzoom.ui.baseinfo;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEditView;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class AddBaseInfoActivity_ViewBinding implements Unbinder {

    private AddBaseInfoActivity target;

    private View labelAreaView;
    private View resgisterButtonView;

    public AddBaseInfoActivity_ViewBinding(AddBaseInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddBaseInfoActivity_ViewBinding(final AddBaseInfoActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEvName = Utils.findRequiredViewAsType(source, R.id.ev_account_name, "field 'mEvName'", UITDEditView.class);
        // The area label is both a bound field and a click target, so it is found once, then cast
        // for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.label_account_area, "field 'mLabelArea' and method 'onAreaClicked'");
        target.mLabelArea = Utils.castView(view, R.id.label_account_area, "field 'mLabelArea'", UITDLabelView.class);
        labelAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAreaClicked();
            }
        });

        // The register button is never stored on the activity; it is only needed here for its
        // click listener.
        view = Utils.findRequiredView(source, R.id.btn_account_register, "method 'onAddRegisterInfoClicked'");
        resgisterButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddRegisterInfoClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddBaseInfoActivity mTarget = target;
        // A second unbind throws, because target is nulled on the first call.
        if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the fields and detaching the listeners drops the references between the views
        // and the activity.
        mTarget.mToolbar = null;
        mTarget.mEvName = null;
        mTarget.mLabelArea = null;

        labelAreaView.setOnClickListener(null);
        labelAreaView = null;
        resgisterButtonView.setOnClickListener(null);
        resgisterButtonView = null;

    }
}
