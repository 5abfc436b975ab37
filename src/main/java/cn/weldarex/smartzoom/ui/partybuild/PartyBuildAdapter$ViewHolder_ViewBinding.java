/*
 * Fills the image, title, content and container fields of one PartyBuildAdapter row holder by id
 * from that row's view, and nulls them on unbind. The constructor takes the holder and its item
 * view, matching the ButterKnife.bind(this, itemView) call in the ViewHolder constructor. A second
 * unbind throws because target has already been cleared.
 */
package cn.weldarex.smartzoom.ui.partybuild;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class PartyBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartyBuildAdapter.ViewHolder target;

  public PartyBuildAdapter$ViewHolder_ViewBinding(PartyBuildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_party_build_image, "field 'mIvLogo'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_party_build_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_party_build_content, "field 'mTvContent'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_party_build_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartyBuildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mContainer = null;
  }
}
