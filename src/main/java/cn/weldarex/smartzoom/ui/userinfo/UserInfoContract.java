/*
 * Defines how the user-info screen and its presenter talk: the presenter takes load, update and
 * avatar-upload requests with a Context, and reports each outcome through a matching View callback
 * or the inherited showError.
 */
package cn.weldarex.smartzoom.ui.userinfo;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.UserInfoBean;

import java.util.Map;

public interface UserInfoContract {

    interface View extends IView {
        void loadUserInfoSuccess(UserInfoBean userInfoBean);
        void updateUserInfoSuccess();
        /**
         * Receives the url read from the upload response bean.
         */
        void updateHeaderSuccess(String url);
    }

    interface Presenter extends IPresenter {
        void loadUserInfo(Context context, String id);
        void updateUserInfo(Context context, Map<String, String> map);
        void updateHeader(Context context, String path);
    }
}
