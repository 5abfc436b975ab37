/*
 * Binds the all-messages screen's toolbar, list view and empty view by id and sets them back to
 * null on unbind. Each lookup throws if the id is missing or the view has another type, so the
 * layout must contain all three. The one-argument constructor searches the window's decor view and
 * needs the content view already set.
 */
package cn.weldarex.smartzoom.ui.train.alllist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

public class AllMessageActivity_ViewBinding implements Unbinder {
  private AllMessageActivity target;

  @UiThread
  public AllMessageActivity_ViewBinding(AllMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMessageActivity_ViewBinding(AllMessageActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_all_message, "field 'mRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_all_message, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMessageActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
    target.mEmptyView = null;
  }
}
