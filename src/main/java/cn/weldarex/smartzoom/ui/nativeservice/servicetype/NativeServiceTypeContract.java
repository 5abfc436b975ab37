/*
 * Declares the service type screen's contract: loadTypeList fetches the types, and the view
 * receives either a non-empty list through loadTypeSuccess or a message through loadEmpty.
 */
package cn.weldarex.smartzoom.ui.nativeservice.servicetype;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.DictionaryBean;

import java.util.List;

public interface NativeServiceTypeContract {

    interface View extends IView{
        void loadTypeSuccess(List<DictionaryBean> mData);

        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter{
        void loadTypeList(Context context);
    }
}
