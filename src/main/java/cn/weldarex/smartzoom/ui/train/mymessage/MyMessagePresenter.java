/*
 * Requests the user's message list through HttpUtils, RxUtils.io_main and RxUtils.handleResult,
 * and registers the subscription with addDisposable. Each outcome ends in one of the view's two
 * callbacks.
 */
package cn.weldarex.smartzoom.ui.train.mymessage;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.MessageBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyMessagePresenter extends BasePresenter<MyMessageContract.View> implements MyMessageContract.Presenter {

    public MyMessagePresenter(MyMessageContract.View view) {
        super(view);
    }

    @Override
    public void loadData(Context context, String sysUserId) {
        HttpUtils.getInstance(context).loadMessageList(sysUserId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<MessageBean>>(context, "正在获取信件列表") {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<MessageBean> been) {
                        // A null or empty list counts as "no messages" and shows the empty view
                        // rather than an error.
                        if (been == null || been.isEmpty()) {
                            mView.loadEmpty("暂时没有信件");
                        } else {
                            mView.loadSuccess(been);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // Failures reuse the empty state, so the error text replaces the list
                        // instead of appearing as a toast.
                        mView.loadEmpty(msg);
                    }
                });
    }
}
