/*
 * Binds the help screen's toolbar field to the view with id common_toolbar and sets it back to
 * null on unbind. The one-argument constructor searches the window's decor view, so the activity
 * must have set its content view first or the required lookup throws.
 */
package cn.weldarex.smartzoom.ui.train;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class TrainHelpActivity_ViewBinding implements Unbinder {
  private TrainHelpActivity target;

  @UiThread
  public TrainHelpActivity_ViewBinding(TrainHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainHelpActivity_ViewBinding(TrainHelpActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainHelpActivity target = this.target;
    // Guards against unbinding twice: target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
