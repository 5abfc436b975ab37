/*
 * Binds the hub screen's toolbar and attaches a click listener to each of its four entries, each
 * forwarding to the matching handler on the activity. Each clicked view is kept in a field so that
 * unbind can remove its listener and drop the reference. The listeners extend ButterKnife's
 * DebouncingOnClickListener, which drops quick repeat taps.
 */
package cn.weldarex.smartzoom.ui.train;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class TrainManagerActivity_ViewBinding implements Unbinder {
  private TrainManagerActivity target;

  /**
   * These four fields exist only so unbind can detach each listener; there is one per click
   * target.
   */
  private View writeMessageView;
  private View myListView;
  private View allListView;
  private View helpView;

  @UiThread
  public TrainManagerActivity_ViewBinding(TrainManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainManagerActivity_ViewBinding(final TrainManagerActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // findRequiredView throws if the id is absent; the string names the handler for that error
    // message.
    writeMessageView = Utils.findRequiredView(source, R.id.ll_train_write_message, "method 'onWriteMessageClicked'");
    writeMessageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_train_my_list, "method 'onMyListClicked'");
    myListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_train_all_list, "method 'onAllListClicked'");
    allListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_train_help, "method 'onHelpClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Removing the listeners breaks the path from each view back to the activity through the
    // captured target.
    writeMessageView.setOnClickListener(null);
    writeMessageView = null;
    myListView.setOnClickListener(null);
    myListView = null;
    allListView.setOnClickListener(null);
    allListView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
