/*
 * MVP contract for registration: the presenter takes the raw form input and a Context for network
 * calls, and the view receives code-sent, countdown and success callbacks.
 */
package cn.weldarex.smartzoom.ui.register;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;

public interface RegisterContract {

    interface View extends IView {
        void sendCodeSuccess();

        void registerSuccess(String phone);

        /**
         * content is the ready-to-show countdown label text.
         */
        void updateCodeContent(String content);

        void updateCodeComplete();
    }

    interface Presenter extends IPresenter {

        void sendCode(Context mContext, String phone);

        void register(Context mContext, String phone, String code, String password, String confirmPassword);
    }
}
