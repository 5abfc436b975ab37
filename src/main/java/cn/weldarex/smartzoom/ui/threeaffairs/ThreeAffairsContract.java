/*
 * Declares the two halves of the list screen. The presenter loads one page for a zone id, and the
 * view receives a first page, a later page, an empty state, or an error through showError from
 * IView.
 */
package cn.weldarex.smartzoom.ui.threeaffairs;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.ThreeAffairsBean;

public interface ThreeAffairsContract {
    interface View extends IView {
        void refreshSuccess(ListContainerBean<ThreeAffairsBean> bean);
        void loadMoreSuccess(ListContainerBean<ThreeAffairsBean> bean);
        void loadEmpty(String message);
    }

    interface Presenter extends IPresenter {
        /**
         * A pageIndex of 1 is treated as a refresh, and any other value as a load more.
         */
        void loadThreeList(Context context, int pageIndex, String zoomId);
    }
}
