package cn.weldarex.smartzoom.ui.partybuild.job;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

/**
 * Binds the toolbar, the content views and the empty view, and the content container's tap.
 */
public class PartyJobActivity_ViewBinding implements Unbinder {
  private PartyJobActivity target;

  private View viewContainer;

  @UiThread
  public PartyJobActivity_ViewBinding(PartyJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyJobActivity_ViewBinding(final PartyJobActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_party_job_container, "field 'mContainer' and method 'onContentClicked'");
    target.mContainer = Utils.castView(view, R.id.ll_party_job_container, "field 'mContainer'", LinearLayout.class);
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_party_job_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_party_job_content, "field 'mTvContent'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_party_job, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContainer = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mEmptyView = null;

    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
