/*
 * Finds MyAppActivity's toolbar, list and empty view and assigns them to its fields, then clears
 * them again on unbind.
 */
package cn.weldarex.smartzoom.ui.myapp;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyAppActivity_ViewBinding implements Unbinder {
  private MyAppActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the ids are searched across the whole
   * activity window.
   */
  @UiThread
  public MyAppActivity_ViewBinding(MyAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAppActivity_ViewBinding(MyAppActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different type, raises an exception that names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_common_list, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_common, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  public void unbind() {
    MyAppActivity target = this.target;
    // The target is nulled after the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
    target.mEmptyView = null;
  }
}
