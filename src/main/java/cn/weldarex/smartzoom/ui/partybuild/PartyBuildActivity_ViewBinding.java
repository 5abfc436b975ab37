/*
 * Fills PartyBuildActivity's toolbar and RecyclerView fields by looking up their ids, starting
 * from the window's decor view when only the activity is given. A missing or wrongly typed view
 * makes findRequiredViewAsType fail. unbind clears both fields and can run only once, because a
 * second call finds target null and throws.
 */
package cn.weldarex.smartzoom.ui.partybuild;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class PartyBuildActivity_ViewBinding implements Unbinder {
  private PartyBuildActivity target;

  public PartyBuildActivity_ViewBinding(PartyBuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartyBuildActivity_ViewBinding(PartyBuildActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_party_build, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartyBuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
  }
}
