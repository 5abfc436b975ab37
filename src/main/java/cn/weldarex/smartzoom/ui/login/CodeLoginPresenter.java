/*
 * Sends a login SMS code and logs in with it through HttpUtils, reporting each outcome to the
 * view. A successful send starts a one-second countdown that drives the view's resend button from
 * 60 down to 0. Each subscription's Disposable, including the countdown's, is passed to
 * addDisposable. Requests go through RxUtils.io_main and handleResult before reaching an
 * RxObserver, whose _onNext and _onError callbacks turn results into view calls.
 */
package cn.weldarex.smartzoom.ui.login;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.bean.LoginBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class CodeLoginPresenter extends BasePresenter<CodeLoginContract.View> implements CodeLoginContract.Presenter {

    public CodeLoginPresenter(CodeLoginContract.View view) {
        super(view);
    }

    @Override
    public void sendCode(Context context, String phone) {
        // Repeats the activity's text-watcher check so an invalid number never reaches HttpUtils.
        // The user sees "手机号错误" (wrong phone number) instead.
        if (!CommonUtils.isMobile(phone)) {
            mView.showError("手机号错误");
            return;
        }
        HttpUtils.getInstance(context)
                .sendCode(phone)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(context, "正在发送短信...") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(EmptyBean emptyBean) {
                        mView.showError("短信发送成功");
                        // The countdown starts only after the send succeeds, so a failed request
                        // leaves the button state unchanged.
                        sendCodeSuccess(context);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showError(msg);
                    }
                });
    }

    @Override
    public void codeLogin(Context context, String phone, String code, String deviceid) {
        HttpUtils.getInstance(context)
                .codeLogin(phone, code, deviceid)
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
                        // passed to codeLoginSuccess.
                        if (s != null) {
                            mView.codeLoginSuccess(s);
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

    /**
     * 短信发送成功后开始60秒倒计时
     */
    private void sendCodeSuccess(Context context) {
        // With zero initial delay, interval emits 0 at once and then one value per second.
        // take(61) stops after 0 through 60, about 60 seconds in all.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Converts the tick index into seconds left: tick 0 gives 60, tick 59
                        // gives 1, and tick 60 gives 0.
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<Long>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(Long aLong) {
                        // Only the final value 0 re-enables the button. Every other value shows
                        // text such as "60s重新发送" and keeps the button disabled.
                        if (0 == aLong) {
                            mView.updateCodeComplete();
                        } else {
                            mView.updateCodeContent(aLong + "s重新发送");
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
