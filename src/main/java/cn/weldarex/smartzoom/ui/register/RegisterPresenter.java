/*
 * Validates registration input and runs two network calls, the SMS code request and the account
 * registration, and reports each result to the view. Both requests come from HttpUtils, are
 * composed with RxUtils.io_main and RxUtils.handleResult, and every subscription is passed to
 * addDisposable. A successful code request also starts a one-second countdown that rewrites the
 * send label until it is enabled again.
 */
package cn.weldarex.smartzoom.ui.register;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RegisterPresenter extends BasePresenter<RegisterContract.View>
        implements RegisterContract.Presenter {

    public RegisterPresenter(RegisterContract.View view) {
        super(view);
    }

    @Override
    public void sendCode(final Context mContext, String phone) {

        // Checked again here even though the activity enables the label only for valid numbers; an
        // invalid number shows an error and makes no request.
        if (!CommonUtils.isMobile(phone)) {
            mView.showError("手机号码不正确");
        } else {
            HttpUtils.getInstance(mContext)
                    .sendCode(phone)
                    .compose(RxUtils.io_main())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxObserver<EmptyBean>(mContext, "正在发送短信....") {

                        @Override
                        public void _onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void _onNext(EmptyBean bean) {
                            mView.sendCodeSuccess();
                            // The countdown starts only after the server accepted the request; on
                            // failure only the error is shown and the label is left as it was.
                            sendCodeSuccess(mContext);
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            mView.showError(errorMsg);
                        }
                    });
        }
    }

    @Override
    public void register(final Context mContext, final String phone, String code, String password, String confirmPassword) {

        // Checks run in form order and stop at the first failure, so only one message is shown: an
        // empty code together with mismatched passwords reports just the missing code.
        if (TextUtils.isEmpty(phone)) {
            mView.showError("请填写注册手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            mView.showError("请填写手机验证码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            mView.showError("请填写密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            mView.showError("请填写确认密码");
            return;
        }

        // Only reached when both values are non-empty; the comparison is exact and case-sensitive
        // on the trimmed text.
        if (!password.equals(confirmPassword)) {
            mView.showError("两次密码不一致");
            return;
        }

        // userRegister takes the password before the code, unlike this method's own parameter
        // order.
        HttpUtils.getInstance(mContext)
                .userRegister(phone, password, code)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(mContext, "正在注册....") {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(EmptyBean bean) {
                        // phone is final so this observer can hand it back to the view.
                        mView.registerSuccess(phone);
                    }

                    @Override
                    public void _onError(String errorMsg) {
                        mView.showError(errorMsg);
                    }
                });
    }

    // 60 秒倒计时，结束后恢复发送按钮
    private void sendCodeSuccess(Context mContext) {
        // interval emits 0, 1, 2, … with the first value at once; take(61) keeps 0 to 60 and the
        // map turns them into 60 down to 0. The label therefore shows "60s" immediately and
        // reaches 0 after 60 seconds. interval ticks off the main thread, which is why observeOn
        // moves the view updates to the main thread.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61L)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long in) throws Exception {
                        return 60L - in;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<Long>(mContext, "") {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(Long time) {
                        // Zero is the final value, so only the last tick restores the label; every
                        // earlier tick shows text such as "45s重新发送".
                        if (0L == time.longValue()) {
                            mView.updateCodeComplete();
                        } else {
                            mView.updateCodeContent(time + "s重新发送");
                        }
                    }

                    @Override
                    public void _onError(String errorMsg) {
                        mView.showError(errorMsg);
                    }
                });
    }
}
