/*
 * Fills a HotLineAdapter row holder's label field from its item view, and throws if that view is
 * missing or has another type. unbind clears the field again, and a second unbind throws because
 * target is already null.
 */
package cn.weldarex.smartzoom.ui.hotline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class HotLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotLineAdapter.ViewHolder target;

  public HotLineAdapter$ViewHolder_ViewBinding(HotLineAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLabelName = Utils.findRequiredViewAsType(source, R.id.label_hot_line, "field 'mLabelName'", UITDLabelView.class);
  }

  @Override
  public void unbind() {
    HotLineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelName = null;
  }
}
