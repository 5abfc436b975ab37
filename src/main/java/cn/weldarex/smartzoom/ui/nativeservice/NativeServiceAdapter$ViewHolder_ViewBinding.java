/*
 * Fills one list row's holder fields with the container and four text views found under the row
 * view, and clears them on unbind.
 */
package cn.weldarex.smartzoom.ui.nativeservice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class NativeServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NativeServiceAdapter.ViewHolder target;

  public NativeServiceAdapter$ViewHolder_ViewBinding(NativeServiceAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can null the same holder's fields later.
    this.target = target;

    // Every field must exist with the given type in the row layout; a missing or mismatched view
    // stops binding with an exception.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_service_container, "field 'mContainer'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'mTvType'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_service_address, "field 'mTvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    NativeServiceAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
  }
}
