/*
 * Declares the my-applications callbacks, a list or an empty-state message, and the presenter
 * request that loads a user's applications by user id.
 */
package cn.weldarex.smartzoom.ui.myapp;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.WorkAppBean;

import java.util.List;

public interface MyAppContract {

    interface View extends IView {
        void loadSuccess(List<WorkAppBean> list);
        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        void loadMyApp(Context context, String userId);
    }
}
