package cn.weldarex.smartzoom.ui.partybuild.personmap;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

/**
 * Binds the group row's name and member list.
 */
public class PersonMapAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonMapAdapter.ViewHolder target;

  @UiThread
  public PersonMapAdapter$ViewHolder_ViewBinding(PersonMapAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_person_map_name, "field 'mTvName'", TextView.class);
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_person_map_people, "field 'mRvPeople'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonMapAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mRvPeople = null;
  }
}
