/*
 * Pairs the detail screen's view, which adds a callback that receives the loaded RecruitBean, with
 * a presenter that loads one recruitment by id.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.detail;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.RecruitBean;

public interface RecruitDetailContract {
    interface View extends IView {
        void loadDetailSuccess(RecruitBean recruitBean);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context, String recruitId);
    }
}
