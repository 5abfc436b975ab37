/*
 * Assigns the comment row holder's container and text views from the inflated row by resource id.
 * On unbind it clears both fields and its own target, so a second unbind throws.
 */
package cn.weldarex.smartzoom.ui.zoomchat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class ZoomChatCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZoomChatCommentAdapter.ViewHolder target;

  public ZoomChatCommentAdapter$ViewHolder_ViewBinding(ZoomChatCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_comment_container, "field 'mContainer'", LinearLayout.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_country_appear_comment, "field 'mTvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    ZoomChatCommentAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run; the first call nulls it on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mTvComment = null;
  }
}
