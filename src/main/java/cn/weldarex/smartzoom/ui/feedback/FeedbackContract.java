/*
 * Pairs the feedback screen with its presenter: the presenter submits content, and the view is
 * told only of success.
 */
package cn.weldarex.smartzoom.ui.feedback;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;

public interface FeedbackContract {

    interface View extends IView {
        void addFeedbackSuccess();
    }

    interface Presenter extends IPresenter {
        void addFeedback(Context context,String content);
    }
}
