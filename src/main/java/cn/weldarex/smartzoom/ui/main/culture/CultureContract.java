/*
 * Pairs the culture screen's view callbacks with the presenter requests that trigger them: each
 * Presenter load answers through a View success method. The news, banner and notification loads
 * also have an empty callback, so the view can hide or replace that section. Weather and the zone
 * list have only success callbacks here.
 */
package cn.weldarex.smartzoom.ui.main.culture;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.CultureNewsBean;
import cn.weldarex.smartzoom.bean.WeatherDateBean;
import cn.weldarex.smartzoom.bean.ZoomBean;

import java.util.List;

public interface CultureContract {

    interface View extends IView {
        void loadNewsSuccess(List<CultureNewsBean> data);

        void loadBannerSuccess(List<String> data);

        void loadBannerEmpty();

        void loadNewsEmpty();

        void loadWeatherSuccess(WeatherDateBean data);

        void loadZoomListSuccess(List<ZoomBean> data);

        void loadNotificationSuccess(List<CultureNewsBean> data);

        void loadNotificationEmpty();
    }

    interface Presenter extends IPresenter {

        void loadNewsList(Context mContext, int i, String id, int size);

        void loadBannerList(Context mContext, String id);

        void loadWeather(Context mContext);

        void loadZoomList(Context mContext);

        void loadNotificationList(Context mContext, String selectedZoomId, int size);
    }

}
