/*
 * Pairs the change-password screen, which is told only of success, with a presenter that takes the
 * old password, the new one and its confirmation.
 */
package cn.weldarex.smartzoom.ui.changepass;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;

/**
 * 修改密码场景类
 */

public interface ChangePassContract {

    interface View extends IView {
        void changeSuccess();
    }

    interface Presenter extends IPresenter {
        void changePass(Context context, String oldPass, String newPass, String confirmPass);
    }

}
