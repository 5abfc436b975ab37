/*
 * Binds and unbinds the six view fields of a CultureNewsAdapter row holder: the container, the
 * image, the top marker, and the name, description and time texts. The constructor looks up each
 * required view in the row, and unbind nulls each field again.
 */
package cn.weldarex.smartzoom.ui.main.culture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class CultureNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CultureNewsAdapter.ViewHolder target;

  public CultureNewsAdapter$ViewHolder_ViewBinding(CultureNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not of the stated class.
    // The quoted field name appears in that error.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_news_container, "field 'mContainer'", LinearLayout.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'mIvImage'", ImageView.class);
    target.mIvIsTop = Utils.findRequiredViewAsType(source, R.id.iv_is_top, "field 'mIvIsTop'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_news_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_news_desc, "field 'mTvDesc'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CultureNewsAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIvImage = null;
    target.mIvIsTop = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mTvTime = null;
  }
}
