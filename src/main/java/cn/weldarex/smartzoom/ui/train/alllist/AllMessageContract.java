/*
 * Defines the two sides of the all-messages screen: the presenter offers a single load call taking
 * a Context, and the view receives either a list of messages or a message string to show when
 * there is nothing to list.
 */
package cn.weldarex.smartzoom.ui.train.alllist;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.MessageBean;

import java.util.List;

public interface AllMessageContract {

    interface View extends IView {
        void loadSuccess(List<MessageBean> data);
        void loadEmpty(String message);
    }

    interface Presenter extends IPresenter{
        void loadData(Context context);
    }

}
