/*
 * Pairs a screen that shows a zone's profile, or an empty state with a cause, with a presenter
 * that loads that profile by zone id.
 */
package cn.weldarex.smartzoom.ui.zoominfo;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.AreaProfileBean;

public interface ZoomProfileContract {
    interface View extends IView {

        /**
         * 加载简介成功
         */
        void loadSuccess(AreaProfileBean bean);

        /**
         * 没有简介
         */
        void loadEmpty(String cause);
    }

    interface Presenter extends IPresenter {

        /**
         * 加载社区简介
         */
        void loadProfile(Context mContext, String zoomId);
    }
}
