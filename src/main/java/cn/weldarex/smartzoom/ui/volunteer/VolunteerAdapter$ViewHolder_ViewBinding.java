/*
 * Fills the five view fields of a VolunteerAdapter.ViewHolder from the item view passed in and
 * clears them on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view of
 * another class in the row layout fails while the holder is being created, not later in
 * onBindViewHolder.
 */
package cn.weldarex.smartzoom.ui.volunteer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class VolunteerAdapter$ViewHolder_ViewBinding implements Unbinder {

    private VolunteerAdapter.ViewHolder target;

    /**
     * There is only a constructor taking the root view; the ViewHolder constructor passes its own
     * inflated item view here.
     */
    @UiThread
    public VolunteerAdapter$ViewHolder_ViewBinding(VolunteerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_volunteer_container, "field 'mContainer'", LinearLayout.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_volunteer_team_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_team_name, "field 'mTvTeamName'", TextView.class);
        target.mTvTeamPerson = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_team_person, "field 'mTvTeamPerson'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_team_phone, "field 'mTvPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        VolunteerAdapter.ViewHolder target = this.target;
        // Clearing target before nulling the fields makes any repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mIvLogo = null;
        target.mTvTeamName = null;
        target.mTvTeamPerson = null;
        target.mTvPhone = null;
    }
}
