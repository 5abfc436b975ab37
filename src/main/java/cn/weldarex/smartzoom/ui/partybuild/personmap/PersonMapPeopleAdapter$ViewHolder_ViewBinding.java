/*
 * Wires the views of one people-list row into the fields of a PersonMapPeopleAdapter.ViewHolder
 * and clears them again. The constructor looks up five views under the given source view by ID and
 * casts each one to its field type. unbind drops the held holder and nulls every field, so it can
 * run only once per binding.
 */
package cn.weldarex.smartzoom.ui.partybuild.personmap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class PersonMapPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private PersonMapPeopleAdapter.ViewHolder target;

  @UiThread
  public PersonMapPeopleAdapter$ViewHolder_ViewBinding(PersonMapPeopleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the ID is absent from the row
    // layout or the view has another type.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_people_container, "field 'mContainer'", LinearLayout.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_people_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'mTvName'", TextView.class);
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_people_post, "field 'mTvPost'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_people_address, "field 'mTvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonMapPeopleAdapter.ViewHolder target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvPost = null;
    target.mTvAddress = null;
  }
}
