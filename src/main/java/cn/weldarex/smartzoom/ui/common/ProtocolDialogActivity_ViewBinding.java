/*
 * Binds ProtocolDialogActivity to its layout. The constructor finds the content text view and
 * stores it in the activity, then attaches debouncing click listeners on the reject and agree
 * views that call onRejectClicked and onAgreeClicked. Those two views are held so unbind can
 * remove their listeners and clear all references.
 */
package cn.weldarex.smartzoom.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class ProtocolDialogActivity_ViewBinding implements Unbinder {
  private ProtocolDialogActivity target;

  private View tvProtocolReject;

  private View tvProtocolAgree;

  public ProtocolDialogActivity_ViewBinding(ProtocolDialogActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must run first, as it
    // does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolDialogActivity_ViewBinding(final ProtocolDialogActivity target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_protocol_reject, "method 'onRejectClicked'");
    tvProtocolReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_agree, "method 'onAgreeClicked'");
    tvProtocolAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolDialogActivity target = this.target;
    // Unbinding twice throws here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    tvProtocolReject.setOnClickListener(null);
    tvProtocolReject = null;
    tvProtocolAgree.setOnClickListener(null);
    tvProtocolAgree = null;
  }
}
