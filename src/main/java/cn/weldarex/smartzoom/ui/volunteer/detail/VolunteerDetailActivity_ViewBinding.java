/*
 * Connects the activity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view by id, assigns it to the matching target field, and
 * attaches click listeners that forward to onPhoneClicked and onBackClicked. unbind reverses this:
 * it clears the fields, removes both listeners and releases the target. It works once per binding.
 */
package cn.weldarex.smartzoom.ui.volunteer.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class VolunteerDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the binding as already cleared.
     */
    private VolunteerDetailActivity target;

    /**
     * The phone and back views are kept here only so unbind can detach their listeners.
     */
    private View phoneLabelView;
    private View backView;

    public VolunteerDetailActivity_ViewBinding(VolunteerDetailActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    public VolunteerDetailActivity_ViewBinding(final VolunteerDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_team_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_team_name, "field 'mTvTeamName'", TextView.class);
        target.mLabelPerson = Utils.findRequiredViewAsType(source, R.id.label_team_person, "field 'mLabelPerson'", UITDLabelView.class);
        // One lookup serves both the field and the click target. It is kept in phoneLabelView so
        // unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.label_team_phone, "field 'mLabelPhone' and method 'onPhoneClicked'");
        target.mLabelPhone = Utils.castView(view, R.id.label_team_phone, "field 'mLabelPhone'", UITDLabelView.class);
        phoneLabelView = view;
        // DebouncingOnClickListener ignores rapid repeated taps, so one burst of taps triggers
        // onPhoneClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneClicked();
            }
        });
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_team_desc, "field 'mTvDesc'", TextView.class);
        // The back view has no field in the activity; it is looked up only to attach
        // onBackClicked.
        view = Utils.findRequiredView(source, R.id.tv_volunteer_back, "method 'onBackClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VolunteerDetailActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLogo = null;
        target.mTvTeamName = null;
        target.mLabelPerson = null;
        target.mLabelPhone = null;
        target.mTvDesc = null;

        // Detaching the listeners drops the anonymous classes that still reference the activity.
        phoneLabelView.setOnClickListener(null);
        phoneLabelView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
