/*
 * Links the detail screen to its presenter. The presenter issues both requests with a Context, and
 * the view receives the type dictionary first and the detail afterwards.
 */
package cn.weldarex.smartzoom.ui.train.detail;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.DictionaryBean;
import cn.weldarex.smartzoom.bean.MessageDetailBean;

import java.util.List;

public interface MessageDetailContract {

    interface View extends IView {
        void loadDetailSuccess(MessageDetailBean bean);

        void loadTypeListSuccess(List<DictionaryBean> list);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context, String id);

        /**
         * dictCode selects which dictionary to fetch. The activity passes "td_appeals_type".
         */
        void loadTypeList(Context context, String dictCode);
    }
}
