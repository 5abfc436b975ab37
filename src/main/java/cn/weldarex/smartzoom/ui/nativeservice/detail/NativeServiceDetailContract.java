/*
 * Pairs the detail screen with its presenter: loadDetail fetches a record by id and delivers it to
 * the view through loadDetailSuccess.
 */
package cn.weldarex.smartzoom.ui.nativeservice.detail;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.NativeServiceBean;

public interface NativeServiceDetailContract {
    interface View extends IView{
        void loadDetailSuccess(NativeServiceBean mBean);
    }

    interface Presenter extends IPresenter{
        void loadDetail(Context context, String id);
    }
}
