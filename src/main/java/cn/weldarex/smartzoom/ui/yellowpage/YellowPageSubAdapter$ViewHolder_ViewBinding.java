/*
 * Binds a YellowPageSubAdapter cell holder's container, name and phone fields to views found by
 * id, and nulls them on unbind.
 */
package cn.weldarex.smartzoom.ui.yellowpage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class YellowPageSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YellowPageSubAdapter.ViewHolder target;

  public YellowPageSubAdapter$ViewHolder_ViewBinding(YellowPageSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mContainer must be a LinearLayout here, and the adapter casts its layout params to
    // RelativeLayout.LayoutParams, so its parent in the cell layout must be a RelativeLayout.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_yellow_page_container, "field 'mContainer'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_yellow_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_yellow_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    YellowPageSubAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mTvName = null;
    target.mTvPhone = null;
  }
}
