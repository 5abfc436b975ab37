/*
 * Connects FuwuFragment's title and grid fields to views in the fragment's root view, and wires
 * three containers to its dial handlers. The constructor looks up each view by id and fails if one
 * is missing. It keeps the clickable containers so that unbind can later remove their listeners.
 * unbind then nulls every stored reference and may run only once.
 */
package cn.weldarex.smartzoom.ui.main.fuwu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class FuwuFragment_ViewBinding implements Unbinder {
  private FuwuFragment target;

  /**
   * Kept only so unbind can detach the listener set on this container; the same holds for the two
   * fields below.
   */
  private View viewContainer110;

  private View viewContainer119;

  private View viewContainer120;

  @UiThread
  public FuwuFragment_ViewBinding(final FuwuFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_center_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_fuwu_container, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_110, "method 'on110Clicked'");
    viewContainer110 = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post has run on the
    // main thread, so rapid repeated taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.on110Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_119, "method 'on119Clicked'");
    viewContainer119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.on119Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_120, "method 'on120Clicked'");
    viewContainer120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.on120Clicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FuwuFragment target = this.target;
    // Throws on a repeated call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;

    // Removing the listeners releases their references to the fragment, so the views no longer
    // keep it reachable.
    viewContainer110.setOnClickListener(null);
    viewContainer110 = null;
    viewContainer119.setOnClickListener(null);
    viewContainer119 = null;
    viewContainer120.setOnClickListener(null);
    viewContainer120 = null;
  }
}
