/*
 * Pairs the recruit list screen with its loader: the presenter fetches one page per loadData call
 * and answers through refreshSuccess, loadMoreSuccess or loadEmpty on the view.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.RecruitBean;

public interface VolunteerRecruitContract {
    interface View extends IView {
        void refreshSuccess(ListContainerBean<RecruitBean> data);

        void loadMoreSuccess(ListContainerBean<RecruitBean> data);

        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        void loadData(Context context, String zoomId, int pageIndex);
    }
}
