/*
 * Connects the five view fields of SelectZoomActivity to views found by id, and clears them again.
 * Each lookup requires the view to exist and to be of the named type; if it is not, the quoted
 * field name appears in the error. unbind may run only once: the first call drops the target and
 * nulls its fields, and a second call throws IllegalStateException.
 */
package cn.weldarex.smartzoom.ui.selectzoom;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

public class SelectZoomActivity_ViewBinding implements Unbinder {
  private SelectZoomActivity target;

  @UiThread
  public SelectZoomActivity_ViewBinding(SelectZoomActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectZoomActivity_ViewBinding(SelectZoomActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_zoom_list_container, "field 'mContainer'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_zoom, "field 'mEmptyView'", UITDEmptyView.class);
    target.mFatherList = Utils.findRequiredViewAsType(source, R.id.rv_zoom_father_list, "field 'mFatherList'", RecyclerView.class);
    target.mChildList = Utils.findRequiredViewAsType(source, R.id.rv_zoom_child_list, "field 'mChildList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectZoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.mToolbar = null;
    target.mContainer = null;
    target.mEmptyView = null;
    target.mFatherList = null;
    target.mChildList = null;
  }
}
