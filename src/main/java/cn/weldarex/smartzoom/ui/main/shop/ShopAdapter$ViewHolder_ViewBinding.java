/*
 * Looks up the four views of a shop row inside an inflated item and stores them in a
 * ShopAdapter.ViewHolder, then clears them on unbind. ButterKnife.bind in the holder's constructor
 * reaches this class.
 */
package cn.weldarex.smartzoom.ui.main.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class ShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopAdapter.ViewHolder target;

  public ShopAdapter$ViewHolder_ViewBinding(ShopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the view has a different type.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'mTvType'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'mTvDesc'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'mIvLogo'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_shop_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mTvDesc = null;
    target.mIvLogo = null;
    target.mContainer = null;
  }
}
