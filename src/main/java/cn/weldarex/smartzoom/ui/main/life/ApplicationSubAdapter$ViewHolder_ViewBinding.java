/*
 * Binds the icon, name and container views of an app cell to an ApplicationSubAdapter.ViewHolder,
 * and clears them again. Each view is looked up by id in the cell's root view and cast to its
 * field's type. unbind drops the stored target and nulls the three fields.
 */
package cn.weldarex.smartzoom.ui.main.life;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class ApplicationSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplicationSubAdapter.ViewHolder target;

  @UiThread
  public ApplicationSubAdapter$ViewHolder_ViewBinding(ApplicationSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.gridIcon = Utils.findRequiredViewAsType(source, R.id.grid_icon, "field 'gridIcon'", ImageView.class);
    target.gridName = Utils.findRequiredViewAsType(source, R.id.grid_name, "field 'gridName'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationSubAdapter.ViewHolder target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridIcon = null;
    target.gridName = null;
    target.llContainer = null;
  }
}
