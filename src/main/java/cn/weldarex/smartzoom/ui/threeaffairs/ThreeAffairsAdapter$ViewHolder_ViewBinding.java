/*
 * Binds a list row's four text views and its LinearLayout container into the adapter's ViewHolder,
 * and nulls them on unbind. Lookups start from the row view passed in, so each holder gets its own
 * row's views.
 */
package cn.weldarex.smartzoom.ui.threeaffairs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class ThreeAffairsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ThreeAffairsAdapter.ViewHolder target;

    public ThreeAffairsAdapter$ViewHolder_ViewBinding(ThreeAffairsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
        target.tvItemQuarter = Utils.findRequiredViewAsType(source, R.id.tv_item_quarter, "field 'tvItemQuarter'", TextView.class);
        target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
        target.tvItemType = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tvItemType'", TextView.class);
        // The row layout must use a LinearLayout for this id, or the typed lookup fails when the
        // row is bound.
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.ll_three_affairs_container, "field 'rlContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ThreeAffairsAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemTitle = null;
        target.tvItemQuarter = null;
        target.tvItemTime = null;
        target.tvItemType = null;
        target.rlContainer = null;
    }
}
