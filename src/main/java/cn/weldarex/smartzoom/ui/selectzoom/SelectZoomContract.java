/*
 * Declares the two sides of the zoom selection screen. The presenter can be asked to load the
 * list, and the view receives either a non-empty list or a message to show when there is nothing.
 */
package cn.weldarex.smartzoom.ui.selectzoom;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.ZoomBean;

import java.util.List;

public interface SelectZoomContract {
    interface Presenter extends IPresenter {
        void loadZoomList(Context context);
    }

    interface View extends IView {
        void loadZoomSuccess(List<ZoomBean> data);

        void loadEmpty(String msg);
    }
}
