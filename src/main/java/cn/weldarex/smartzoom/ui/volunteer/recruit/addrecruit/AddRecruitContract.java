package cn.weldarex.smartzoom.ui.volunteer.recruit.addrecruit;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;

import java.util.Map;

/**
 * The view and presenter roles for publishing a recruit.
 */
public interface AddRecruitContract {
    interface View extends IView {
        void addRecruitSuccess();
    }

    interface Presenter extends IPresenter {
        /**
         * The params are sent as text parts and the picture at coverPath as the file part.
         */
        void addRecruit(Context context, Map<String, String> params, String coverPath);
    }
}
