/*
 * Defines the two sides of the recruitment list screen. The presenter loads a page or deletes a
 * posting. The view receives a first page, an appended page, an empty state, an error or a removed
 * position.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.list;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.RecruitBean;

public interface RecruitManageContract {
    interface Presenter extends IPresenter{
        /**
         * pageIndex starts at 1, and that value alone decides whether the result is treated as a
         * refresh or a load-more.
         */
        void loadData(Context mContext,int pageIndex,String userId);
        void deleteData(Context mContext,String recruitId,int position);
    }

    interface View extends IView{
        void refreshSuccess(ListContainerBean<RecruitBean> data);
        void loadMoreSuccess(ListContainerBean<RecruitBean> data);
        void loadEmpty(String emptyMsg);
        void deleteSuccess(int position);
    }
}
