/*
 * Binds the four row views of a PartyPersonAdapter.ViewHolder by ID and casts them to their field
 * types; unbind nulls those fields and the held holder. Because unbind clears target first, a
 * second unbind throws IllegalStateException.
 */
package cn.weldarex.smartzoom.ui.partybuild.structure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class PartyPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartyPersonAdapter.ViewHolder target;

  @UiThread
  public PartyPersonAdapter$ViewHolder_ViewBinding(PartyPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
    // The ImageView field is looked up under tv_header, so the layout must hold an ImageView with
    // that ID or the type check fails.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyPersonAdapter.ViewHolder target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvPost = null;
  }
}
