/*
 * Wraps an RxJava Observer so that subclasses get three simpler callbacks, and a progress dialog
 * shows while a request runs. onSubscribe passes the Disposable on first, then shows the dialog
 * only when a non-empty message was given. onError and onComplete both hide the dialog.
 */
package cn.weldarex.smartzoom.http.util;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.http.ApiException;
import cn.weldarex.smartzoom.util.DialogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 加载Dialog提示框以及正常返回数据逻辑处理
 *
 */

public abstract class RxObserver<T> implements Observer<T> {
    private Context mContext;
    private String message;

    public RxObserver(Context context, String msg) {
        this.mContext = context;
        message = msg;
    }

    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
        if (!TextUtils.isEmpty(message)) {
            DialogUtils.showProgress(mContext, message);
        }
    }

    @Override
    public void onNext(T bean) {
        _onNext(bean);
    }

    @Override
    public void onError(Throwable e) {
        // Timeouts and refused connections map to the same retry text. An ApiException keeps its
        // own message, any other Exception gets a generic server-error text, and only
        // non-Exception Throwables pass their raw message through.
        if (e instanceof SocketTimeoutException) {
            _onError("请求超时，请稍后重试");
        } else if (e instanceof ConnectException) {
            _onError("请求超时，请稍后重试");
        } else if (e instanceof ApiException) {
            _onError(e.getMessage());
        } else if (e instanceof Exception) {
            _onError("服务器错误，请稍后重试");
        } else {
            _onError(e.getMessage());
        }
        // The dialog is hidden only after _onError has run.
        DialogUtils.hideProgress();

    }


    @Override
    public void onComplete() {
        DialogUtils.hideProgress();
    }


    /**
     * 正确回调则调用抽象类
     */
    public abstract void _onNext(T t);

    public abstract void _onError(String error);

    public abstract void _onSubscribe(Disposable d);

}
