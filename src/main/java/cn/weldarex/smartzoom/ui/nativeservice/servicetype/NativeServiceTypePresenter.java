/*
 * Loads the service type dictionary for the type grid by requesting the dictionary list under a
 * fixed key. The request runs on an I/O thread and delivers on the main thread, and handleResult
 * unwraps the response. The subscription is passed to addDisposable when it starts. Unlike the
 * detail presenter, failures here go to loadEmpty rather than showError, so the grid is replaced
 * by the empty view carrying the message.
 */
package cn.weldarex.smartzoom.ui.nativeservice.servicetype;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.DictionaryBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NativeServiceTypePresenter extends BasePresenter<NativeServiceTypeContract.View> implements NativeServiceTypeContract.Presenter {

    public NativeServiceTypePresenter(NativeServiceTypeContract.View mView) {
        super(mView);
    }

    @Override
    public void loadTypeList(Context context) {
        HttpUtils.getInstance(context).loadDictionaryList("td_nativeService_type")
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<DictionaryBean>>(context,"正在获取服务类型...") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<DictionaryBean> dictionaryBeans) {
                        // Only a non-empty list reaches loadTypeSuccess. A null or empty list
                        // shows the empty view in place of the grid.
                        if (dictionaryBeans != null && !dictionaryBeans.isEmpty()){
                            mView.loadTypeSuccess(dictionaryBeans);
                        }else {
                            mView.loadEmpty("获取服务类型失败");
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        // The error text goes straight into the empty view, so a failed request
                        // and an empty result look the same apart from the message shown.
                        mView.loadEmpty(error);
                    }
                });
    }
}
