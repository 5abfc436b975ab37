/*
 * Binds and unbinds the three view fields of a CultureFunctionAdapter row holder. The constructor
 * looks up each required view in the row and stores it in the holder, and unbind clears those
 * fields again.
 */
package cn.weldarex.smartzoom.ui.main.culture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class CultureFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CultureFunctionAdapter.ViewHolder target;

  public CultureFunctionAdapter$ViewHolder_ViewBinding(CultureFunctionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view has another
    // type. The quoted field name appears in that error.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_culture_function_container, "field 'mContainer'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_function_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CultureFunctionAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIvLogo = null;
    target.mTvName = null;
  }
}
