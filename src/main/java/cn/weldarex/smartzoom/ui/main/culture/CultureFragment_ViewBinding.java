/*
 * Connects CultureFragment to a view tree with ButterKnife: the constructor finds each required
 * view by id, casts it into the matching field, and attaches click listeners that call
 * onSelectZoomClicked and onMoreNewsClicked. unbind reverses this, nulling the fields and removing
 * both listeners, and may run only once per binding.
 */
package cn.weldarex.smartzoom.ui.main.culture;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.NoticeView;

import com.youth.banner.Banner;

public class CultureFragment_ViewBinding implements Unbinder {
  private CultureFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the target fields
   * are cleared.
   */
  private View locationView;
  private View moreNewsView;

  @UiThread
  public CultureFragment_ViewBinding(CultureFragment target, View source) {
    this.target = target;

    View view;
    // The location label is both a bound field and a click source, so it is found once, cast into
    // the field, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_culture_location, "field 'mTvLocation' and method 'onSelectZoomClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_culture_location, "field 'mTvLocation'", TextView.class);
    locationView = view;
    // DebouncingOnClickListener drops further clicks until the current frame ends, so one quick
    // double tap opens the zone picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectZoomClicked();
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_culture_image, "field 'mBanner'", Banner.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mNvNotification = Utils.findRequiredViewAsType(source, R.id.nv_main_notification, "field 'mNvNotification'", NoticeView.class);
    target.mRvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_culture_function, "field 'mRvFunctionList'", RecyclerView.class);
    target.mRvNewsList = Utils.findRequiredViewAsType(source, R.id.rv_culture_news_list, "field 'mRvNewsList'", RecyclerView.class);
    target.mNewsContainer = Utils.findRequiredViewAsType(source, R.id.ll_news_container, "field 'mNewsContainer'", LinearLayout.class);
    // The more-news label has no field; it is found only to take the listener.
    view = Utils.findRequiredView(source, R.id.tv_culture_news_more, "method 'onMoreNewsClicked'");
    moreNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreNewsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CultureFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocation = null;
    target.mBanner = null;
    target.mTvTemperature = null;
    target.mTvWeather = null;
    target.mTvDate = null;
    target.mNvNotification = null;
    target.mRvFunctionList = null;
    target.mRvNewsList = null;
    target.mNewsContainer = null;

    // Removing the listeners drops the views' references to the fragment held by those anonymous
    // listeners.
    locationView.setOnClickListener(null);
    locationView = null;
    moreNewsView.setOnClickListener(null);
    moreNewsView = null;
  }
}
