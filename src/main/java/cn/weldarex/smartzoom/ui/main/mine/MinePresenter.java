/*
 * Logs the user out through the server and tells the view logout succeeded when the id is empty,
 * when the server answers and when the request fails, so local login state is reset in each of
 * these cases. The request is built from HttpUtils, passed through two RxUtils transformers and
 * observed by an RxObserver that carries a progress text.
 */
package cn.weldarex.smartzoom.ui.main.mine;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    public MinePresenter(MineContract.View view) {
        super(view);
    }

    @Override
    public void logout(Context mContext,String userId) {
        // An empty or null id means no one is logged in on the server side, so no request is sent.
        if (TextUtils.isEmpty(userId)) {
            mView.logOutSuccess();
            return;
        }
        HttpUtils.getInstance(mContext)
                .logout(userId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(mContext, "正在退出登录....") {

                    @Override
                    public void _onSubscribe(Disposable disposable) {
                        // Hands the subscription to the presenter's addDisposable so it is tracked
                        // with the presenter's other requests.
                        addDisposable(disposable);
                    }

                    @Override
                    public void _onNext(EmptyBean bean) {
                        mView.logOutSuccess();
                    }

                    @Override
                    public void _onError(String msg) {
                        // The error message is dropped; a failed server logout still clears the
                        // local login.
                        mView.logOutSuccess();
                    }
                });
    }
}
