/*
 * Connects NativeServiceDetailActivity to its layout. The constructor looks up each annotated view
 * by id in the source view, checks its type and stores it in the activity field. It also attaches
 * a debounced click listener to the phone label that calls onPhoneClicked. unbind reverses this by
 * clearing the fields and the listener. It may run only once, since a second call finds target
 * null and throws.
 */
package cn.weldarex.smartzoom.ui.nativeservice.detail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class NativeServiceDetailActivity_ViewBinding implements Unbinder {
  private NativeServiceDetailActivity target;

  /**
   * Kept so unbind can detach the click listener; the phone label is the only view here that has
   * one.
   */
  private View phoneLabelView;

  public NativeServiceDetailActivity_ViewBinding(NativeServiceDetailActivity target) {
    // With no source given, lookups search the whole window through the decor view, so the
    // activity's content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NativeServiceDetailActivity_ViewBinding(final NativeServiceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLabelName = Utils.findRequiredViewAsType(source, R.id.label_service_name, "field 'mLabelName'", UITDLabelView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.label_service_type, "field 'mLabelType'", UITDLabelView.class);
    // The phone view is found untyped first because the same reference is both cast into the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.label_service_phone, "field 'mLabelPhone' and method 'onPhoneClicked'");
    target.mLabelPhone = Utils.castView(view, R.id.label_service_phone, "field 'mLabelPhone'", UITDLabelView.class);
    phoneLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPhoneClicked();
      }
    });
    target.mLabelAddress = Utils.findRequiredViewAsType(source, R.id.label_service_address, "field 'mLabelAddress'", UITDLabelView.class);
    target.mLabelNote = Utils.findRequiredViewAsType(source, R.id.label_service_note, "field 'mLabelNote'", UITDLabelView.class);
    target.mRvFileList = Utils.findRequiredViewAsType(source, R.id.rv_native_service_file, "field 'mRvFileList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NativeServiceDetailActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the fields are cleared, so a repeated
    // unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLabelName = null;
    target.mLabelType = null;
    target.mLabelPhone = null;
    target.mLabelAddress = null;
    target.mLabelNote = null;
    target.mRvFileList = null;

    phoneLabelView.setOnClickListener(null);
    phoneLabelView = null;
  }
}
