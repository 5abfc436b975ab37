package cn.weldarex.smartzoom.ui.partybuild.personmap;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

/**
 * Binds the toolbar, the group list and the empty view of PersonMapActivity.
 */
public class PersonMapActivity_ViewBinding implements Unbinder {
  private PersonMapActivity target;

  @UiThread
  public PersonMapActivity_ViewBinding(PersonMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonMapActivity_ViewBinding(PersonMapActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_person_map, "field 'mRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_person_map, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
    target.mEmptyView = null;
  }
}
