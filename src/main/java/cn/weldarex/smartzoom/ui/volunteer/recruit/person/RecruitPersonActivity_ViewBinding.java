/*
 * Fills the activity's three view fields from its layout and clears them again on unbind. Each
 * lookup goes by view id and casts to the field's type.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.person;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecruitPersonActivity_ViewBinding implements Unbinder {
    private RecruitPersonActivity target;

    @UiThread
    public RecruitPersonActivity_ViewBinding(RecruitPersonActivity target) {
        // With no source view given, the window's decor view is used, so the lookups search the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitPersonActivity_ViewBinding(RecruitPersonActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the exception thrown when the id is not found or has
        // another view type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_common_list, "field 'mRvList'", XRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_common, "field 'mEmptyView'", UITDEmptyView.class);
    }

    @Override
    public void unbind() {
        RecruitPersonActivity target = this.target;
        // Unbinding works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so this binder keeps no hold on
        // the activity afterwards.
        this.target = null;

        target.mToolbar = null;
        target.mRvList = null;
        target.mEmptyView = null;
    }
}
