/*
 * Loads the message list through HttpUtils and reports the result to the view. The request is
 * passed through RxUtils.io_main and RxUtils.handleResult before an RxObserver subscribes. The
 * subscription is handed to the base presenter. A non-empty list goes to loadSuccess; an empty or
 * null list and every error go to loadEmpty.
 */
package cn.weldarex.smartzoom.ui.train.alllist;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.MessageBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AllMessagePresenter extends BasePresenter<AllMessageContract.View> implements AllMessageContract.Presenter{

    public AllMessagePresenter(AllMessageContract.View view) {
        super(view);
    }

    @Override
    public void loadData(Context context) {
        HttpUtils.getInstance(context).loadMessageList("")
        .compose(RxUtils.io_main())
        .compose(RxUtils.handleResult())
        .subscribe(new RxObserver<List<MessageBean>>(context, "正在获取信件列表") {

            @Override
            public void _onSubscribe(Disposable d) {
                // Hands the subscription to BasePresenter's addDisposable.
                addDisposable(d);
            }

            @Override
            public void _onNext(List<MessageBean> messageBeans) {
                // A null list and an empty list both go to loadEmpty, so loadSuccess only ever
                // receives at least one item.
                if (messageBeans != null && !messageBeans.isEmpty()) {
                    mView.loadSuccess(messageBeans);
                } else {
                    mView.loadEmpty("暂时没有信件");
                }
            }

            @Override
            public void _onError(String errorMsg) {
                // Errors reuse the empty state and show errorMsg there; showError is not called on
                // this path.
                mView.loadEmpty(errorMsg);
            }
        });
    }
}
