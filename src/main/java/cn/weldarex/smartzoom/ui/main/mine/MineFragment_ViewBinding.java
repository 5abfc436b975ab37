/*
 * Connects the profile fragment to its layout: it finds the required views, stores five of them in
 * the fragment's fields, and attaches a debounced click listener to six views that calls the
 * matching fragment method. References to the six clicked views are kept so unbind can remove each
 * listener and drop the view. unbind clears the fragment fields first and throws if it is called a
 * second time.
 */
package cn.weldarex.smartzoom.ui.main.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each of these six fields holds a view that got a click listener, kept only so unbind can
   * detach it.
   */
  private View zoomLabelView;

  private View appLabelView;

  private View logoutButtonView;

  private View userInfoView;

  private View infoView;

  private View settingView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'mIvHeader'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, and castView does
    // the same when the view has another type; the view is looked up once and used for both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.si_mine_my_country, "field 'mLabelZoom' and method 'onZoomClicked'");
    target.mLabelZoom = Utils.castView(view, R.id.si_mine_my_country, "field 'mLabelZoom'", UITDLabelView.class);
    zoomLabelView = view;
    // DebouncingOnClickListener ignores clicks that come in right after one it has just passed on,
    // so a quick double tap does not open two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZoomClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.si_mine_my_app, "field 'mLabelApp' and method 'onMyAppClicked'");
    target.mLabelApp = Utils.castView(view, R.id.si_mine_my_app, "field 'mLabelApp'", UITDLabelView.class);
    appLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyAppClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'mBtnLogout' and method 'onLogoutClicked'");
    target.mBtnLogout = Utils.castView(view, R.id.btn_exit, "field 'mBtnLogout'", Button.class);
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
    // ll_user_info has no field in the fragment, so only the view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onLoginClicked'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.si_mine_info, "method 'onInfoClicked'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.si_mine_setting, "method 'onSettingClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvUserName = null;
    target.mLabelZoom = null;
    target.mLabelApp = null;
    target.mBtnLogout = null;

    // Removing the listeners also lets go of the fragment, which each anonymous listener reaches
    // through target.
    zoomLabelView.setOnClickListener(null);
    zoomLabelView = null;
    appLabelView.setOnClickListener(null);
    appLabelView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
