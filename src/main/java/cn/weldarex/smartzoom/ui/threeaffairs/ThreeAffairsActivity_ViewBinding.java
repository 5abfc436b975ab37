/*
 * Binds the activity's toolbar, list and empty view by id, and clears them again when unbind is
 * called. The one-argument constructor searches from the window's decor view, so any view in the
 * activity layout can be found. unbind may run only once.
 */
package cn.weldarex.smartzoom.ui.threeaffairs;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ThreeAffairsActivity_ViewBinding implements Unbinder {
    private ThreeAffairsActivity target;

    public ThreeAffairsActivity_ViewBinding(ThreeAffairsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ThreeAffairsActivity_ViewBinding(ThreeAffairsActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup fail, and the failure names the
        // quoted field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_three_affairs, "field 'mRvList'", XRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_three_affairs, "field 'mEmptyView'", UITDEmptyView.class);
    }

    @Override
    public void unbind() {
        ThreeAffairsActivity target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRvList = null;
        target.mEmptyView = null;
    }
}
