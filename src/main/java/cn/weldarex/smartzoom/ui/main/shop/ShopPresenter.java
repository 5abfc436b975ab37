/*
 * Loads shop entries for an app code and reports the outcome to the view. The menu request passes
 * through RxUtils.io_main and RxUtils.handleResult. Each list or error is then mapped to
 * loadSuccess or loadEmpty.
 */
package cn.weldarex.smartzoom.ui.main.shop;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.WorkAppBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShopPresenter extends BasePresenter<ShopContract.View> implements ShopContract.Presenter {

    public ShopPresenter(ShopContract.View view) {
        super(view);
    }

    @Override
    public void loadShopList(Context context, String appCode) {
        HttpUtils.getInstance(context).loadMenuList("",appCode)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<WorkAppBean>>(context,"正在获取数据....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Hands the subscription to BasePresenter's addDisposable so it is tracked
                        // along with the presenter's other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<WorkAppBean> workAppBeans) {
                        // A null or empty list is treated like a failure and shown as the empty
                        // state with a fixed message, rather than as an empty recycler.
                        if (workAppBeans == null || workAppBeans.isEmpty()) {
                            mView.loadEmpty("没找到商圈数据");
                        } else {
                            mView.loadSuccess(workAppBeans);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // Errors also go to loadEmpty, so the user sees the message and gets the
                        // retry tap, not just a toast.
                        mView.loadEmpty(msg);
                    }
                });
    }
}
