/*
 * Fetches the menu entries under the fixed code app_my_application for a given user id and routes
 * the outcome to MyAppContract.View, following the same pattern as ShopPresenter.
 */
package cn.weldarex.smartzoom.ui.myapp;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.WorkAppBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyAppPresenter extends BasePresenter<MyAppContract.View> implements MyAppContract.Presenter {

    public MyAppPresenter(MyAppContract.View view) {
        super(view);
    }

    @Override
    public void loadMyApp(Context context, String userId) {
        HttpUtils.getInstance(context).loadMenuList(userId,"app_my_application")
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
                        // Null and empty results both end in loadEmpty with a fixed
                        // no-applications message, which MyAppActivity shows in place of the grid.
                        if (workAppBeans == null || workAppBeans.isEmpty()) {
                            mView.loadEmpty("暂时没有应用");
                        } else {
                            mView.loadSuccess(workAppBeans);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // Failures reuse loadEmpty with the error text, and nothing is toasted
                        // here.
                        mView.loadEmpty(msg);
                    }
                });
    }
}
