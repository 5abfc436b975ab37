/*
 * Fills the type-name TextView of a NativeServiceTypeAdapter.ViewHolder from its item view and
 * nulls it in unbind. A second unbind throws because target is already null.
 */
package cn.weldarex.smartzoom.ui.nativeservice.servicetype;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class NativeServiceTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NativeServiceTypeAdapter.ViewHolder target;

  public NativeServiceTypeAdapter$ViewHolder_ViewBinding(NativeServiceTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup runs within the item view, so each holder gets the TextView of its own row.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_native_service_type_name, "field 'mTvType'", TextView.class);
  }

  @Override
  public void unbind() {
    NativeServiceTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
  }
}
