/*
 * Assigns VolunteerApplyActivity's annotated fields from a source view, wires its two click
 * handlers, and undoes both in unbind. The constructor fills each field through ButterKnife's
 * Utils, which throws if an id is missing or a view has the wrong type. It then attaches listeners
 * that call genderClicked and submitClicked. unbind may run only once: it clears the target, its
 * fields and both listeners.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.apply;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEditView;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class VolunteerApplyActivity_ViewBinding implements Unbinder {
    private VolunteerApplyActivity target;

    /**
     * Kept only so unbind can detach the listeners, which capture the activity.
     */
    private View genderLabelView;
    private View submitButtonView;

    public VolunteerApplyActivity_ViewBinding(VolunteerApplyActivity target) {
        // With no explicit source, views are looked up under the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VolunteerApplyActivity_ViewBinding(final VolunteerApplyActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEvName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'mEvName'", UITDEditView.class);
        View viewgender = Utils.findRequiredView(source, R.id.label_gender, "field 'mLabelGender' and method 'genderClicked'");
        target.mLabelGender = Utils.castView(viewgender, R.id.label_gender, "field 'mLabelGender'", UITDLabelView.class);
        genderLabelView = viewgender;
        // Debouncing keeps a rapid double tap from opening two gender dialogs.
        viewgender.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.genderClicked();
            }
        });
        target.mEvPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'mEvPhone'", UITDEditView.class);
        target.mEvAddress = Utils.findRequiredViewAsType(source, R.id.ev_address, "field 'mEvAddress'", UITDEditView.class);
        View viewbtn_apply_submit = Utils.findRequiredView(source, R.id.btn_apply_submit, "method 'submitClicked'");
        submitButtonView = viewbtn_apply_submit;
        // The same debouncing keeps a double tap from sending two submit requests.
        viewbtn_apply_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VolunteerApplyActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mEvName = null;
        target.mLabelGender = null;
        target.mEvPhone = null;
        target.mEvAddress = null;

        // Listeners are removed because each anonymous listener holds the activity, and a view
        // that outlives unbind would otherwise keep it reachable.
        genderLabelView.setOnClickListener(null);
        genderLabelView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
