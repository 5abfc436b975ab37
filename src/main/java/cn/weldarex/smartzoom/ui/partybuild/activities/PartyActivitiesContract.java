/*
 * Pairs the view callbacks of the paged news list screen with the presenter call that feeds them.
 * showError, which the presenter also calls, is inherited through IView.
 */
package cn.weldarex.smartzoom.ui.partybuild.activities;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.CultureNewsBean;
import cn.weldarex.smartzoom.bean.ListContainerBean;

public interface PartyActivitiesContract {
    interface View extends IView {
        /**
         * Called for page 1 with a non-empty result; replaces the shown list.
         */
        void refreshSuccess(ListContainerBean<CultureNewsBean> mListBean);

        void loadMoreSuccess(ListContainerBean<CultureNewsBean> mListBean);

        /**
         * Shown when page 1 is empty or fails, or when setup cannot start.
         */
        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        void loadNewsList(Context context, int pageIndex, String mId);
    }
}
