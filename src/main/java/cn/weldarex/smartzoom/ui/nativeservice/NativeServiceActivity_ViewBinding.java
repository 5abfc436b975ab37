/*
 * Connects NativeServiceActivity's toolbar, list and empty view fields to the views with the
 * matching ids, and clears them again on unbind.
 */
package cn.weldarex.smartzoom.ui.nativeservice;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NativeServiceActivity_ViewBinding implements Unbinder {
  private NativeServiceActivity target;

  public NativeServiceActivity_ViewBinding(NativeServiceActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NativeServiceActivity_ViewBinding(NativeServiceActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or the view has another type, so
    // a layout change breaks binding at once.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_native_service, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_native_service, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  public void unbind() {
    NativeServiceActivity target = this.target;
    // target is cleared below, so a second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
    target.mEmptyView = null;
  }
}
