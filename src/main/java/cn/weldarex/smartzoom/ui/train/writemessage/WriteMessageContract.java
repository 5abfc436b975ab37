/*
 * Pairs the write-message screen with its presenter: the Presenter loads type options and submits
 * a letter, and the View receives the results through loadTypeSuccess and addMessageSuccess.
 */
package cn.weldarex.smartzoom.ui.train.writemessage;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.DictionaryBean;

import java.util.List;

public interface WriteMessageContract {
    interface View extends IView {
        void loadTypeSuccess(List<DictionaryBean> data);

        void addMessageSuccess();
    }

    interface Presenter extends IPresenter {
        void loadTypeList(Context context, String type);

        void addMessage(Context context, String name, String phone, String type, String title, String content);
    }
}
