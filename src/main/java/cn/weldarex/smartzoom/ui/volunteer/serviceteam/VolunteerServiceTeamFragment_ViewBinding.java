/*
 * Fills the fragment's list and empty-view fields from the view passed in, and nulls them on
 * unbind. Unlike the activity binding, there is no constructor using a window, so the caller must
 * supply the fragment's root view as source.
 */
package cn.weldarex.smartzoom.ui.volunteer.serviceteam;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VolunteerServiceTeamFragment_ViewBinding implements Unbinder {
    private VolunteerServiceTeamFragment target;

    @UiThread
    public VolunteerServiceTeamFragment_ViewBinding(VolunteerServiceTeamFragment target, View source) {
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_common_list, "field 'mRvList'", XRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_common, "field 'mEmptyView'", UITDEmptyView.class);
    }

    @Override
    public void unbind() {
        VolunteerServiceTeamFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mEmptyView = null;
    }
}
