/*
 * Looks up the title text and the nested list inside one row view of the work-app list and stores
 * them on the holder's fields, then clears those fields again on unbind.
 */
package cn.weldarex.smartzoom.ui.main.life;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class WorkAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkAppAdapter.ViewHolder target;

  public WorkAppAdapter$ViewHolder_ViewBinding(WorkAppAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.recyclerFunctionItem = Utils.findRequiredViewAsType(source, R.id.recycler_function_item, "field 'recyclerFunctionItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkAppAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind call fail the check above
    // instead of running twice.
    this.target = null;

    target.tvHomeTitle = null;
    target.recyclerFunctionItem = null;
  }
}
