/*
 * Pairs the password login screen with its presenter. The presenter takes the credentials, and the
 * view receives the LoginBean on success or an error message through showError.
 */
package cn.weldarex.smartzoom.ui.login;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.LoginBean;

public interface LoginContract {

    interface View extends IView {
        void onLoginSuccess(LoginBean loginBean);
    }

    interface Presenter extends IPresenter {
        void login(Context context, String userName, String password);
    }

}
