/*
 * Fills the six view fields of a VolunteerRecruitAdapter.ViewHolder from its item view and later
 * clears them. The constructor looks each view up by id in source and casts it to the field's
 * type; unbind releases the holder and its fields so they no longer hold views.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class VolunteerRecruitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind call is detected.
   */
  private VolunteerRecruitAdapter.ViewHolder target;

  @UiThread
  public VolunteerRecruitAdapter$ViewHolder_ViewBinding(VolunteerRecruitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the quoted text naming the field.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    VolunteerRecruitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIvLogo = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvAddress = null;
  }
}
