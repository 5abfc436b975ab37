/*
 * Wires one recruit-row ViewHolder to its five child views, found by id inside the inflated row
 * view. unbind nulls those fields again. The container and four text views that the adapter fills
 * come from here. A missing id or a mismatched type fails at construction, with an exception that
 * names the field.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class RecruitPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecruitPersonAdapter.ViewHolder target;

    @UiThread
    public RecruitPersonAdapter$ViewHolder_ViewBinding(RecruitPersonAdapter.ViewHolder target,
                                                       View source) {
        this.target = target;

        // The source is the row's item view, so the ids must exist in the row layout, not the
        // activity's.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        RecruitPersonAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mTvName = null;
        target.mTvGender = null;
        target.mTvPhone = null;
        target.mTvAddress = null;
    }
}
