/*
 * Pairs the list screen and its presenter: the presenter loads one page per call and reports back
 * through one of the view's three methods or the inherited showError.
 */
package cn.weldarex.smartzoom.ui.nativeservice;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.NativeServiceBean;

/**
 * 本地服务列表 的 契约类
 */
public interface NativeServiceContract {
    /**
     * View 抽象规则
     */
    interface View extends IView {
        void refreshSuccess(ListContainerBean<NativeServiceBean> data); //刷新成功

        void loadMoreSuccess(ListContainerBean<NativeServiceBean> data); //加载更多成功

        void loadEmpty(String emptyMsg); //加载为空
    }

    /**
     * Presenter 抽象规则
     */
    interface Presenter extends IPresenter {
        /**
         * pageIndex starts at 1; the implementation treats 1 as a refresh and anything higher as
         * loading more.
         */
        void loadList(Context mContext, int pageIndex, String zoomId, String searchContent); //加载列表
    }
}
