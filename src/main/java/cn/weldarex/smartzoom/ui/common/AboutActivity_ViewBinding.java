/*
 * Connects AboutActivity to its layout. The constructor looks up the toolbar and three clickable
 * views in the source view, stores the toolbar into the activity's field, and attaches debouncing
 * click listeners that call the activity's handlers. The clickable views are kept in fields so
 * that unbind can detach their listeners and drop every reference.
 */
package cn.weldarex.smartzoom.ui.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View labelTechPhone;

  private View tvProtocol;

  private View tvSelfNote;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With only an activity given, the window's decor view is the lookup root, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // findRequiredView throws, naming the bound method in its message, when the id is not found
    // under the source view.
    view = Utils.findRequiredView(source, R.id.label_tech_phone, "method 'onPhoneClicked'");
    labelTechPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'protocolClicked'");
    tvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protocolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_note, "method 'onSecretClicked'");
    tvSelfNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecretClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    labelTechPhone.setOnClickListener(null);
    labelTechPhone = null;
    tvProtocol.setOnClickListener(null);
    tvProtocol = null;
    tvSelfNote.setOnClickListener(null);
    tvSelfNote = null;
  }
}
