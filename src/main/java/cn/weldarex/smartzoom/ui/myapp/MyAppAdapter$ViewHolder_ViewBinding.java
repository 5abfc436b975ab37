/*
 * Fills a MyAppAdapter.ViewHolder's icon, name and container fields from a grid tile's view and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor reaches this class.
 */
package cn.weldarex.smartzoom.ui.myapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class MyAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAppAdapter.ViewHolder target;

  public MyAppAdapter$ViewHolder_ViewBinding(MyAppAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, when the id is absent or the view
    // type differs.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_fuwu_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_title, "field 'mTvName'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_fuwu_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAppAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvName = null;
    target.mContainer = null;
  }
}
