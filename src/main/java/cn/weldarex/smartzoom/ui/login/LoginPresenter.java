/*
 * Checks that the username and password are non-empty, then sends them to HttpUtils.login. The
 * result becomes onLoginSuccess or showError on the view. Each empty check returns before any
 * request with its own message. The request passes through RxUtils.io_main and handleResult, and
 * its Disposable goes to addDisposable.
 */
package cn.weldarex.smartzoom.ui.login;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.LoginBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {


    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(Context context, String userName, String password) {
        // TextUtils.isEmpty is true for null or zero-length input. Because the activity trims
        // first, a field holding only spaces also stops here with "请输入用户名" (enter your username).
        if (TextUtils.isEmpty(userName)) {
            mView.showError("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            // The message is "请输入密码" (enter your password); no request is made.
            mView.showError("请输入密码");
            return;
        }

        HttpUtils.getInstance(context)
                .login(userName, password, "awefawefawef")
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<LoginBean>(context, "正在登录....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(LoginBean s) {
                        // A null result is reported as "登录失败" (login failed) instead of being
                        // passed to onLoginSuccess.
                        if (s != null) {
                            mView.onLoginSuccess(s);
                        } else {
                            mView.showError("登录失败");
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
