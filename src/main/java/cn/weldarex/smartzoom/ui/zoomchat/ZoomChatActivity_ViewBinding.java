package cn.weldarex.smartzoom.ui.zoomchat;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ZoomChatActivity_ViewBinding implements Unbinder {
  private ZoomChatActivity target;

  /**
   * Views are looked up from the window's decor view, so the content layout must already be set.
   */
  public ZoomChatActivity_ViewBinding(ZoomChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZoomChatActivity_ViewBinding(ZoomChatActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_zoom_chat_list, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_zoom_chat, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  public void unbind() {
    ZoomChatActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
    target.mEmptyView = null;
  }
}
