/*
 * Attaches the fragment's list and empty-state views from its layout and detaches them on unbind.
 * Lookups fail with the quoted field name if an id is absent or has the wrong type, and unbind
 * clears target first so a second call throws.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VolunteerRecruitFragment_ViewBinding implements Unbinder {
  private VolunteerRecruitFragment target;

  @UiThread
  public VolunteerRecruitFragment_ViewBinding(VolunteerRecruitFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_common_list, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_common, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  public void unbind() {
    VolunteerRecruitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mEmptyView = null;
  }
}
