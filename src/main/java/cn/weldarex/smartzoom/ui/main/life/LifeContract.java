/*
 * Declares the smart-life screen's roles. The presenter loads the app list for a context, and the
 * view receives either a list to show or a message to show in its place.
 */
package cn.weldarex.smartzoom.ui.main.life;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.WorkAppBean;

import java.util.List;

public interface LifeContract {

    interface View extends IView {
        void loadLifeSuccess(List<WorkAppBean> bean);
        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        void loadLifeList(Context context);
    }
}
