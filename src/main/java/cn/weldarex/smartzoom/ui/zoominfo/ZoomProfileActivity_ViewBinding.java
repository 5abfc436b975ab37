package cn.weldarex.smartzoom.ui.zoominfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

public class ZoomProfileActivity_ViewBinding implements Unbinder {
  private ZoomProfileActivity target;

  public ZoomProfileActivity_ViewBinding(ZoomProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZoomProfileActivity_ViewBinding(ZoomProfileActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContent = Utils.findRequiredView(source, R.id.sv_zoom_profile, "field 'mContent'");
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_zoom_profile_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_zoom_profile_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_zoom_profile_content, "field 'mTvContent'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_zoom_profile, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  public void unbind() {
    ZoomProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContent = null;
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mEmptyView = null;
  }
}
