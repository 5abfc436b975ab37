/*
 * Binds the three views that PartyBuiltActivity needs to its fields and clears them on unbind. The
 * constructor finds each view by ID under a root and fails if one is missing or mistyped; unbind
 * nulls the fields and may be called only once.
 */
package cn.weldarex.smartzoom.ui.partybuild.built;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartyBuiltActivity_ViewBinding implements Unbinder {
    private PartyBuiltActivity target;

    public PartyBuiltActivity_ViewBinding(PartyBuiltActivity target) {
        // Takes the window's decor view as root so all the activity's content IDs can be found.
        this(target, target.getWindow().getDecorView());
    }

    public PartyBuiltActivity_ViewBinding(PartyBuiltActivity target, View source) {
        this.target = target;

        // Fails at once if the ID is missing or the view has another type, naming the field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_common_list, "field 'mRvList'", XRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_common, "field 'mEmptyView'", UITDEmptyView.class);
    }

    @Override
    public void unbind() {
        PartyBuiltActivity target = this.target;
        // A repeated unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields so the binding stops holding the activity.
        this.target = null;

        target.mToolbar = null;
        target.mRvList = null;
        target.mEmptyView = null;
    }
}
