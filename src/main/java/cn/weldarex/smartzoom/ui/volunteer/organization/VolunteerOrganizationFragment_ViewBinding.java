/*
 * Binds the fragment's list and empty-view fields from the root view it is given, and clears them
 * on unbind. A second unbind throws.
 */
package cn.weldarex.smartzoom.ui.volunteer.organization;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VolunteerOrganizationFragment_ViewBinding implements Unbinder {
    private VolunteerOrganizationFragment target;

    public VolunteerOrganizationFragment_ViewBinding(VolunteerOrganizationFragment target,
                                                     View source) {
        this.target = target;

        // Either lookup throws if the layout lacks the id or the view has another type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_common_list, "field 'mRvList'", XRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_common, "field 'mEmptyView'", UITDEmptyView.class);
    }

    @Override
    public void unbind() {
        VolunteerOrganizationFragment target = this.target;
        // Clearing target first makes any repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mEmptyView = null;
    }
}
