/*
 * Requests the directory for a zone through HttpUtils and maps the response onto the view. The
 * result passes the RxUtils transformers io_main and then handleResult before reaching the
 * observer. A null or empty list and an error both end in loadEmpty, so a response or an error
 * reaches the view through one of its two methods.
 */
package cn.weldarex.smartzoom.ui.yellowpage;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.YellowPageBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 城市黄页
 */

public class YellowPagePresenter extends BasePresenter<YellowPageContract.View> implements YellowPageContract.Presenter {

    public YellowPagePresenter(YellowPageContract.View mView) {
        super(mView);
    }

    @Override
    public void loadYellowPageList(Context context, String zoomId) {

        HttpUtils.getInstance(context).loadYellowPageList(zoomId, "2")
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<YellowPageBean>>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // The subscription is registered with BasePresenter through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<YellowPageBean> bean) {

                        // A null list is treated the same as an empty one, and both get the fixed
                        // message.
                        if (bean == null || bean.isEmpty()){
                            mView.loadEmpty("没有城市黄页信息");
                        }else {
                            mView.loadSuccess(bean);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.loadEmpty(msg);
                    }
                });
    }
}
