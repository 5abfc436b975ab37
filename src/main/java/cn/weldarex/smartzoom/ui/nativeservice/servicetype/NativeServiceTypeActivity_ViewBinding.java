/*
 * Binds the toolbar, type grid and empty view of NativeServiceTypeActivity by id, failing if any
 * is missing or of the wrong type. unbind clears them again and throws if called a second time.
 */
package cn.weldarex.smartzoom.ui.nativeservice.servicetype;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

public class NativeServiceTypeActivity_ViewBinding implements Unbinder {
  private NativeServiceTypeActivity target;

  public NativeServiceTypeActivity_ViewBinding(NativeServiceTypeActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NativeServiceTypeActivity_ViewBinding(NativeServiceTypeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_native_service_type, "field 'mRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_native_service_type, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  public void unbind() {
    NativeServiceTypeActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
    target.mEmptyView = null;
  }
}
