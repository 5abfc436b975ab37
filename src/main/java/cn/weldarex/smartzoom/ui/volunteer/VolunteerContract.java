/*
 * Defines how the volunteer list screen and its presenter talk: loadData requests one page by
 * index, keyword and type, and the View gets a refresh, load-more, empty or error callback.
 */
package cn.weldarex.smartzoom.ui.volunteer;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.VolunteerBean;

public interface VolunteerContract {

    interface View extends IView {
        void loadEmpty(String message);
        void refreshSuccess(ListContainerBean<VolunteerBean> listContainerBean);
        void loadMoreSuccess(ListContainerBean<VolunteerBean> listContainerBean);
    }

    interface Presenter extends IPresenter {
        void loadData(Context context, int pageIndex, String keyword, int type);
    }
}
