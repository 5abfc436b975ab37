/*
 * Binds the container and name views of one PartyTeamAdapter row by ID, casting each to its field
 * type; unbind nulls both fields and the held holder. Since target is cleared first, calling
 * unbind twice throws IllegalStateException.
 */
package cn.weldarex.smartzoom.ui.partybuild.structure;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class PartyTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartyTeamAdapter.ViewHolder target;

  @UiThread
  public PartyTeamAdapter$ViewHolder_ViewBinding(PartyTeamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
    // Throws with the field name if tv_team_name is absent or is not a TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyTeamAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mTvName = null;
  }
}
