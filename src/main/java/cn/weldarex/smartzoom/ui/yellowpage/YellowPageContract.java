/*
 * Defines the directory screen's round trip: the presenter loads entries for a zone id, and the
 * view receives either the list or a message.
 */
package cn.weldarex.smartzoom.ui.yellowpage;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.YellowPageBean;

import java.util.List;

/**
 * 城市黄页
 */

public interface YellowPageContract {

    interface View extends IView{
        void loadSuccess(List<YellowPageBean> data);
        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter{
        void loadYellowPageList(Context context, String zoomId);
    }
}
