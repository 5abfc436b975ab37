/*
 * Pairs the shop screen's view callbacks, a filled list or an empty-state message, with the
 * presenter request that loads shop entries for an app code.
 */
package cn.weldarex.smartzoom.ui.main.shop;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.WorkAppBean;

import java.util.List;

public interface ShopContract {
    interface View extends IView {
        void loadSuccess(List<WorkAppBean> datas);
        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        void loadShopList(Context context,String appCode);
    }
}
