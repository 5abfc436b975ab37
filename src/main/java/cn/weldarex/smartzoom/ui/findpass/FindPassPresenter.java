/*
 * Checks password-recovery input and runs the two network calls for it through HttpUtils, turning
 * each result into a call on the View. Both requests go through RxUtils.io_main and
 * RxUtils.handleResult and then to an RxObserver that shows a loading message. Each subscription
 * is registered with addDisposable. A successfully sent code starts a one-second countdown that
 * feeds the send-code button's label.
 */
package cn.weldarex.smartzoom.ui.findpass;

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

public class FindPassPresenter extends BasePresenter<FindPassContract.View> implements FindPassContract.Presenter {

    public FindPassPresenter(FindPassContract.View mView) { super(mView); }


    @Override
    public void sendCode(Context mContext, String phone) {
        // An invalid number stops here with a toast, and no request is made.
        if (!CommonUtils.isMobile(phone)) {
            mView.showError("手机号码不正确");
            return;
        }
        HttpUtils.getInstance(mContext).sendCode(phone).compose(RxUtils.io_main()).compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(mContext,"正在发送短信....") {
                    @Override
                    public void _onSubscribe(Disposable d) { addDisposable(d); }

                    @Override
                    public void _onNext(EmptyBean emptyBean) {
                        mView.showError("短信发送成功");
                        // The countdown starts only after the server has accepted the request, not
                        // when the button is pressed.
                        sendCodeSuccess(mContext);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        mView.showError(errorMessage);
                    }
                });
    }

    @Override
    public void findPass(Context mContext, String phone, String code, String newPass, String confirmNewPass) {
        // Checks run in field order and stop at the first failure, so only one message is shown;
        // for example, an empty code with both passwords empty reports only the missing code.
        if (TextUtils.isEmpty(phone)) {
            mView.showError("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showError("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(newPass)) {
            mView.showError("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmNewPass)) {
            mView.showError("请再次输入新密码");
            return;
        }
        if (!newPass.equals(confirmNewPass)) {
            mView.showError("两次密码不一致");
            return;
        }
        // HttpUtils.findPass takes the new password before the code, unlike this method's
        // parameter order.
        HttpUtils.getInstance(mContext).findPass(phone, newPass, code).compose(RxUtils.io_main()).compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(mContext,"正在重置密码....") {
                    @Override
                    public void _onSubscribe(Disposable d) { addDisposable(d); }

                    @Override
                    public void _onNext(EmptyBean emptyBean) {
                        mView.findPassSuccess();
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        mView.showError(errorMessage);
                    }
                });

    }

    private void sendCodeSuccess(Context mContext) {
        // interval(0, 1s) emits 0 at once and then one more value each second; take(61) keeps 0
        // through 60, which map turns into 60 down to 0. The label therefore starts at 60s and the
        // countdown finishes after 60 seconds. observeOn moves the emissions to the main thread so
        // the View can update its widgets.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return 60 - aLong;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<Long>(mContext, "") {
            @Override
            public void _onSubscribe(Disposable d) { addDisposable(d); }

            @Override
            public void _onNext(Long aLong) {
                // Zero marks the last tick and restores the button; any other value becomes a
                // label such as "59s" plus the fixed suffix.
                if (0 == aLong) {mView.updateCodeComplete();} else {mView.updateCodeContent(aLong + "s重新发送");}
            }

            @Override
            public void _onError(String errorMessage) { mView.showError(errorMessage); }
        });
    }
}
