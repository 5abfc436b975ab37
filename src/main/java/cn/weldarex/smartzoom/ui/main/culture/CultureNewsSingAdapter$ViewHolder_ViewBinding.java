/*
 * Binds and unbinds the three view fields of a CultureNewsSingAdapter row holder. The constructor
 * looks up the container, the title text and the time text in the row, and unbind clears them.
 */
package cn.weldarex.smartzoom.ui.main.culture;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class CultureNewsSingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CultureNewsSingAdapter.ViewHolder target;

  public CultureNewsSingAdapter$ViewHolder_ViewBinding(CultureNewsSingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, naming the quoted field in
    // the error.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_culture_news_container, "field 'mContainer'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_culture_news_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_culture_news_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CultureNewsSingAdapter.ViewHolder target = this.target;
    // Once target is cleared below, any further unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mTvTitle = null;
    target.mTvTime = null;
  }
}
