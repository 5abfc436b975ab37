/*
 * Connects the views of PartyStructureActivity to its annotated fields and releases them. The
 * one-argument constructor uses the window's decor view as the search root, so it must run after
 * the content view is set. The two-argument constructor looks up five views by ID and casts them.
 * unbind nulls every field and the held activity, and throws on a repeat call.
 */
package cn.weldarex.smartzoom.ui.partybuild.structure;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

public class PartyStructureActivity_ViewBinding implements Unbinder {
  private PartyStructureActivity target;

  @UiThread
  public PartyStructureActivity_ViewBinding(PartyStructureActivity target) {
    // The decor view covers the whole window, so IDs from the layout set as content view are found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyStructureActivity_ViewBinding(PartyStructureActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the ID is missing or the view is of
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_party_structure_container, "field 'mContainer'", LinearLayout.class);
    target.mRvTeamList = Utils.findRequiredViewAsType(source, R.id.rv_party_structure_team, "field 'mRvTeamList'", RecyclerView.class);
    target.mRvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_party_structure_person, "field 'mRvPersonList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_party_structure, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyStructureActivity target = this.target;
    // Reached on a second unbind, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContainer = null;
    target.mRvTeamList = null;
    target.mRvPersonList = null;
    target.mEmptyView = null;
  }
}
