/*
 * Pairs the apply screen's view, which adds a success callback to IView, with a presenter whose
 * submit takes a context and the request parameters.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.apply;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;

import java.util.Map;

public interface VolunteerApplyContract {
    interface View extends IView {
        void applySuccess();
    }

    interface Presenter extends IPresenter {
        void submit(Context context, Map<String, Object> params);
    }
}
