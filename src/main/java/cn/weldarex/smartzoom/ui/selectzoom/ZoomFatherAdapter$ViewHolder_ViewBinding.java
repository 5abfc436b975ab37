/*
 * Attaches the parent ViewHolder's name TextView by id from the inflated row and detaches it on
 * unbind. A missing view or a view of the wrong type makes the lookup fail. A second unbind throws
 * IllegalStateException because target is already null.
 */
package cn.weldarex.smartzoom.ui.selectzoom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class ZoomFatherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZoomFatherAdapter.ViewHolder target;

  @UiThread
  public ZoomFatherAdapter$ViewHolder_ViewBinding(ZoomFatherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_zoom_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomFatherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
