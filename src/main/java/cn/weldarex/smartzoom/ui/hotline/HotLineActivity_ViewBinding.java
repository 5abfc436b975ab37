/*
 * Links HotLineActivity's toolbar, list and empty-view fields to its layout, and routes taps on
 * three containers to the activity's fixed-number dial methods. Lookups throw when a required view
 * is missing or has the wrong type, and clicks go through debouncing listeners. The container
 * views are held only so unbind can detach their listeners. After unbind the activity's fields are
 * null, and a repeated unbind throws.
 */
package cn.weldarex.smartzoom.ui.hotline;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotLineActivity_ViewBinding implements Unbinder {
  private HotLineActivity target;

  private View viewContainer110;

  private View viewContainer119;

  private View viewContainer120;

  public HotLineActivity_ViewBinding(HotLineActivity target) {
    // The decor view is the search root, covering every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public HotLineActivity_ViewBinding(final HotLineActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_line_list, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_line, "field 'mEmptyView'", UITDEmptyView.class);
    // These containers have no fields in the activity; they are looked up only to attach the click
    // handlers.
    view = Utils.findRequiredView(source, R.id.ll_container_110, "method 'on110Clicked'");
    viewContainer110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on110Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_119, "method 'on119Clicked'");
    viewContainer119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on119Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_120, "method 'on120Clicked'");
    viewContainer120 = view;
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
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
    target.mEmptyView = null;

    // Listeners are removed before the references are dropped, because after that the views could
    // no longer be reached to clear them.
    viewContainer110.setOnClickListener(null);
    viewContainer110 = null;
    viewContainer119.setOnClickListener(null);
    viewContainer119 = null;
    viewContainer120.setOnClickListener(null);
    viewContainer120 = null;
  }
}
