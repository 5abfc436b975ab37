/*
 * Pairs the profile screen, which is told when logout has finished, with a presenter that logs out
 * a given user id.
 */
package cn.weldarex.smartzoom.ui.main.mine;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;

public interface MineContract {
    interface View extends IView {

        void logOutSuccess();
    }

    interface Presenter extends IPresenter {
        void logout(Context mContext, String userId);
    }
}
