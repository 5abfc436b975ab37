/*
 * Attaches the child ViewHolder's name TextView by id from the inflated row and detaches it on
 * unbind. The lookup fails if the view is missing or is not a TextView. unbind throws
 * IllegalStateException when called a second time, because the first call nulls the target.
 */
package cn.weldarex.smartzoom.ui.selectzoom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class ZoomChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZoomChildAdapter.ViewHolder target;

  @UiThread
  public ZoomChildAdapter$ViewHolder_ViewBinding(ZoomChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_zoom_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
