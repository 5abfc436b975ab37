/*
 * Pairs the registration screen, which is told the server's status, with a presenter that takes a
 * phone, a name and an area id.
 */
package cn.weldarex.smartzoom.ui.baseinfo;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;

public interface AddBaseInfoContract {

    interface View extends IView {
        void addSuccess(int status);
    }

    interface Presenter extends IPresenter {
        void addRegisterInfo(Context context, String phone, String name, String zoomId);
    }

}
