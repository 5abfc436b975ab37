/*
 * Pairs the splash screen's presenter and view: checkVersion reports its outcome to the view
 * through either hasUpVersion, carrying the server's version record, or hasNoVersion.
 */
package cn.weldarex.smartzoom.ui.splash;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.VersionBean;

/**
 * 启动界面的验证
 */
public interface SplashContract {

    interface Presenter extends IPresenter{

        /**
         * 检查版本更新信息
         */
        void checkVersion(Context mContext);

    }

    interface View extends IView{

        /**
         * 拥有新版本
         * @param updateInfor
         */
        void hasUpVersion(VersionBean updateInfor);

        /**
         * 没有新版本
         */
        void hasNoVersion();
    }

}
