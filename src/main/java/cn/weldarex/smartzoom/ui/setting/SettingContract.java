/*
 * Declares the two sides of the settings screen's version check: the presenter's checkVersion
 * request and the view's hasUpVersion callback, which is used when a newer build is available,
 * alongside whatever IView already provides.
 */
package cn.weldarex.smartzoom.ui.setting;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.VersionBean;

public interface SettingContract {
    interface View extends IView{
        void hasUpVersion(VersionBean bean);
    }

    interface Presenter extends IPresenter{
        /**
         * 检查更新
         * @param context
         */
        void checkVersion(Context context);
    }
}
