/*
 * Assigns the image tile holder's container, image and delete-badge views from the inflated tile
 * by resource id. unbind nulls all three fields and its own target, so it may run only once.
 */
package cn.weldarex.smartzoom.ui.zoomchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class ZoomChatImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZoomChatImageAdapter.ViewHolder target;

  public ZoomChatImageAdapter$ViewHolder_ViewBinding(ZoomChatImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.rl_nine_image_container, "field 'mContainer'", RelativeLayout.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_common_nine_image, "field 'mIvImage'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_common_nine_image_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZoomChatImageAdapter.ViewHolder target = this.target;
    // target acts as the bound flag. After the first unbind it is null, and any further call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIvImage = null;
    target.mIvDelete = null;
  }
}
