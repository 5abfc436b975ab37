/*
 * Loads one zone's profile for the contract's view. The request is composed with the RxUtils
 * transformers and subscribed to with an RxObserver that shows a loading message. Its disposable
 * goes to addDisposable on the base presenter. A result reaches the view through loadSuccess, and
 * any failure reaches it through loadEmpty.
 */
package cn.weldarex.smartzoom.ui.zoominfo;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.AreaProfileBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class ZoomProfilePresenter extends BasePresenter<ZoomProfileContract.View>
        implements ZoomProfileContract.Presenter {

    public ZoomProfilePresenter(ZoomProfileContract.View mView) {
        super(mView);
    }

    @Override
    public void loadProfile(Context mContext, String zoomId) {
        HttpUtils.getInstance(mContext).loadZoomProfile(zoomId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.<AreaProfileBean>handleResult())
                .subscribe(new RxObserver<AreaProfileBean>(mContext, "正在获取社区简介....") {
                    @Override
                    public void _onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void _onNext(AreaProfileBean bean) {
                        mView.loadSuccess(bean);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        // Every error, not only a missing profile, ends in the empty state, with
                        // the error text as its cause.
                        mView.loadEmpty(errorMessage);
                    }
                });
    }
}
