/*
 * Pairs the code-login screen with its presenter. The presenter sends the SMS code and performs
 * the login; the view receives the countdown text, the countdown end and the login result.
 */
package cn.weldarex.smartzoom.ui.login;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.LoginBean;

/**
 * 验证码登录
 */
public interface CodeLoginContract {

    interface View extends IView {
        void updateCodeContent(String s);

        void updateCodeComplete();

        void codeLoginSuccess(LoginBean loginBean);
    }

    interface Presenter extends IPresenter {
        void sendCode(Context context, String phone);

        void codeLogin(Context context, String phone, String code, String deviceid);
    }
}
