/*
 * Links the message list screen to its presenter: one request, with a success callback and an
 * empty-state callback.
 */
package cn.weldarex.smartzoom.ui.train.mymessage;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.MessageBean;

import java.util.List;

public interface MyMessageContract {

    interface View extends IView {
        void loadSuccess(List<MessageBean> list);

        /**
         * Receives the text to show for both an empty result and a failure.
         */
        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        void loadData(Context context, String sysUserId);
    }
}
