/*
 * Fills a list row holder's seven view fields by looking up their ids in the row's view. unbind
 * clears them again, so the holder no longer points at those views.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class RecruitManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecruitManageAdapter.ViewHolder target;

  /**
   * The source is the inflated row view passed to the holder's constructor. Every lookup below
   * searches only inside it.
   */
  public RecruitManageAdapter$ViewHolder_ViewBinding(RecruitManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
    // The logo ImageView is found under the id tv_logo. The id and the requested type must match
    // the row layout, or the lookup throws with the field name.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    RecruitManageAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled only after the binding's own target reference has been dropped.
    target.mContainer = null;
    target.mIvLogo = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mTvDelete = null;
  }
}
