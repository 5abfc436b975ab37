package cn.weldarex.smartzoom.ui.hotline;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the list, the empty view and the three dial containers. The containers get click handlers
 * only, with no fields.
 */
public class HotLineActivity_ViewBinding implements Unbinder {
  private HotLineActivity target;

  private View view7f0900de;

  private View view7f0900df;

  private View view7f0900e0;

  public HotLineActivity_ViewBinding(HotLineActivity target) {
    // The decor view is the search root, so all ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public HotLineActivity_ViewBinding(final HotLineActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_line_list, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_line, "field 'mEmptyView'", UITDEmptyView.class);
    // The quoted description appears only in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_container_110, "method 'on110Clicked'");
    // Kept so unbind can remove this listener later.
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on110Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_119, "method 'on119Clicked'");
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on119Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_120, "method 'on120Clicked'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on120Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    HotLineActivity target = this.target;
    // Unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
    target.mEmptyView = null;

    // Removing the listeners releases their captured reference to the activity.
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
  }
}
