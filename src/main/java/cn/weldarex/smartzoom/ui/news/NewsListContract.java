/*
 * Pairs the news list screen with its presenter: the presenter takes a page number and zone id and
 * answers through refreshSuccess, loadMoreSuccess, loadEmpty or the inherited showError.
 */
package cn.weldarex.smartzoom.ui.news;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.CultureNewsBean;
import cn.weldarex.smartzoom.bean.ListContainerBean;

public interface NewsListContract {

    interface View extends IView {
        void refreshSuccess(ListContainerBean<CultureNewsBean> bean);

        void loadMoreSuccess(ListContainerBean<CultureNewsBean> bean);

        void loadEmpty(String content);
    }


    interface Presenter extends IPresenter {
        void loadNewsList(Context context, int pageIndex, String zoomId);
    }

}
