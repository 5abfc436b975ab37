/*
 * Binds YellowPageActivity's toolbar, list and empty view fields to views looked up by id, and
 * nulls them again on unbind.
 */
package cn.weldarex.smartzoom.ui.yellowpage;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YellowPageActivity_ViewBinding implements Unbinder {
  private YellowPageActivity target;

  public YellowPageActivity_ViewBinding(YellowPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is missing from source or the view found is not
   * of the expected class.
   */
  public YellowPageActivity_ViewBinding(YellowPageActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_common_list, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_common, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  public void unbind() {
    YellowPageActivity target = this.target;
    // Clearing target first makes any repeat call throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
    target.mEmptyView = null;
  }
}
