/*
 * Wires each view field of a chat-list row holder to its child view in the row layout, and clears
 * those fields again on unbind. The constructor looks up every field by resource id inside the
 * given source view, and Utils fails when a required view is missing or has the wrong type. unbind
 * nulls the same thirteen fields and the stored target, so the binding can be released exactly
 * once.
 */
package cn.weldarex.smartzoom.ui.zoomchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class ZoomChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZoomChatAdapter.ViewHolder target;

  public ZoomChatAdapter$ViewHolder_ViewBinding(ZoomChatAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only below source, so the row layout must contain every id used here.
    // The quoted field name only appears in the error text when a view is absent.
    target.mIvAvator = Utils.findRequiredViewAsType(source, R.id.iv_country_appear_user_avator, "field 'mIvAvator'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_country_appear_user_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_country_appear_content, "field 'mTvContent'", TextView.class);
    target.mRvFileList = Utils.findRequiredViewAsType(source, R.id.rv_country_appear_file, "field 'mRvFileList'", RecyclerView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_country_appear_address, "field 'mTvAddress'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_country_appear_time, "field 'mTvTime'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_country_appear_delete, "field 'mTvDelete'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_country_appear_zan, "field 'mTvLike'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_country_appear_comment, "field 'mTvComment'", TextView.class);
    target.mReplyContainer = Utils.findRequiredViewAsType(source, R.id.ll_country_appear_reply_container, "field 'mReplyContainer'", LinearLayout.class);
    target.mTvLikeList = Utils.findRequiredViewAsType(source, R.id.tv_country_appear_like, "field 'mTvLikeList'", TextView.class);
    // The divider is looked up as a plain View, with no type check, because the holder declares it
    // as View.
    target.mDivider = Utils.findRequiredView(source, R.id.view_like_comment_divider, "field 'mDivider'");
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_country_appear_comment, "field 'mRvCommentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZoomChatAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag. The first call sets it to null just below, so a second
    // call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the holder's references to the row's child views. Any code
    // reading these fields after unbind gets null.
    target.mIvAvator = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mRvFileList = null;
    target.mTvAddress = null;
    target.mTvTime = null;
    target.mTvDelete = null;
    target.mTvLike = null;
    target.mTvComment = null;
    target.mReplyContainer = null;
    target.mTvLikeList = null;
    target.mDivider = null;
    target.mRvCommentList = null;
  }
}
