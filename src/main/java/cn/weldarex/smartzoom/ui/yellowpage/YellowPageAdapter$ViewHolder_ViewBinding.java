/*
 * Fills a YellowPageAdapter row holder's title text and nested list fields from the inflated row
 * view, and clears them on unbind.
 */
package cn.weldarex.smartzoom.ui.yellowpage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class YellowPageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YellowPageAdapter.ViewHolder target;

  public YellowPageAdapter$ViewHolder_ViewBinding(YellowPageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in item_yellow_page with the stated view types, or the lookup throws.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvName'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_page_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YellowPageAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mRvList = null;
  }
}
