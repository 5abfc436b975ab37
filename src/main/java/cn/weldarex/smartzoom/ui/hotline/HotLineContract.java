/*
 * Pairs the hotline screen with its presenter: the presenter loads the list for an id and reports
 * either the rows or a message for the empty state.
 */
package cn.weldarex.smartzoom.ui.hotline;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.HotLineBean;

import java.util.List;

public interface HotLineContract {

    interface View extends IView{
        void loadListSuccess(List<HotLineBean> lineList);
        void loadEmpty(String emptyMessage);
    }

    interface Presenter extends IPresenter{
        void loadHotLineList(Context mContext, String id);
    }
}
