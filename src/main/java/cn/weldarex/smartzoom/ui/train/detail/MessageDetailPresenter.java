/*
 * Fetches the message detail and a dictionary list for the detail screen. Both requests follow the
 * same path: an HttpUtils call, then RxUtils.io_main, then RxUtils.handleResult, then an
 * RxObserver built with a loading text. Each subscription is passed to addDisposable. A null or
 * empty result is reported through showError and never reaches a success callback.
 */
package cn.weldarex.smartzoom.ui.train.detail;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.DictionaryBean;
import cn.weldarex.smartzoom.bean.MessageDetailBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MessageDetailPresenter extends BasePresenter<MessageDetailContract.View> implements MessageDetailContract.Presenter {

    public MessageDetailPresenter(MessageDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context context, String id) {
        // The server answers with a list even for a single id. For example, if two beans come
        // back, only been.get(0) is shown.
        HttpUtils.getInstance(context).loadMessageDetail(id)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<MessageDetailBean>>(context, "正在获取详情....") {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Hands the subscription to addDisposable, so it is tracked together with
                        // the presenter's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<MessageDetailBean> been) {
                        // When the result is null or empty, only a toast appears, and the labels
                        // keep whatever they held before.
                        if (been == null || been.isEmpty()) {
                            mView.showError("没找到详情数据...");
                        } else {
                            mView.loadDetailSuccess(been.get(0));
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // The error text goes to the view unchanged, so it appears as a toast.
                        mView.showError(msg);
                    }
                });
    }

    @Override
    public void loadTypeList(final Context context, String dictCode) {
        // The view's loadTypeListSuccess starts the detail request, so this call begins the whole
        // load chain.
        HttpUtils.getInstance(context).loadDictionaryList(dictCode)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<DictionaryBean>>(context, "正在获取数据....") {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<DictionaryBean> been) {
                        // An empty dictionary goes to showError, and loadTypeListSuccess is not
                        // called. Because of that, the detail request is never made.
                        if (been == null || been.isEmpty()) {
                            mView.showError("获取数据失败");
                        } else {
                            mView.loadTypeListSuccess(been);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // An error here also stops the chain before any detail is requested.
                        mView.showError(msg);
                    }
                });
    }
}
