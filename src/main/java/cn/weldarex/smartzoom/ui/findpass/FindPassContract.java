/*
 * Pairs the password-recovery screen with its presenter: the presenter validates input and runs
 * the requests, and it reports back only through these View callbacks for countdown text,
 * countdown end and success.
 */
package cn.weldarex.smartzoom.ui.findpass;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;

public interface FindPassContract {

    interface View extends IView {
        void updateCodeContent(String countDown);

        void updateCodeComplete();

        void findPassSuccess();
    }

    interface Presenter extends IPresenter {
        void sendCode(Context mContext, String phone);

        void findPass(Context mContext, String phone, String code, String newPass, String confirmNewPass);
    }

}
