/*
 * Pairs the recruit-person screen's View callbacks with its Presenter's single load call. The
 * presenter answers each loadData with either loadDataSuccess or loadEmpty.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.person;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.RecruitPersonBean;

import java.util.List;

public interface RecruitPersonContract {
    interface View extends IView {
        void loadDataSuccess(List<RecruitPersonBean> data);

        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        /**
         * context is needed for the HTTP client and loading dialog; detailId selects whose
         * recruits are listed.
         */
        void loadData(Context context, String detailId);
    }
}
