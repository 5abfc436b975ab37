/*
 * Binds the three views of a service-grid cell to a FuwuAdapter.ViewHolder, and clears them again.
 * The constructor looks up each view by id in the cell's root view and casts it to the field's
 * type. unbind drops the stored target and nulls those fields, and it may run only once per
 * binding.
 */
package cn.weldarex.smartzoom.ui.main.fuwu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class FuwuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FuwuAdapter.ViewHolder target;

  @UiThread
  public FuwuAdapter$ViewHolder_ViewBinding(FuwuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_fuwu_container, "field 'mContainer'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_fuwu_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuwuAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIvLogo = null;
    target.mTvTitle = null;
  }
}
