/*
 * Pairs the volunteer detail screen with its presenter: loadDetailId fetches a team by id, and the
 * view receives the team through loadSuccess or an error through IView.
 */
package cn.weldarex.smartzoom.ui.volunteer.detail;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.VolunteerBean;

public interface VolunteerDetailContract {
    interface View extends IView {

        void loadSuccess(VolunteerBean bean);
    }

    interface Presenter extends IPresenter {

        void loadDetailId(Context mContext, String detailId);
    }
}
