/*
 * Validates registration input and submits it over HTTP, reporting the outcome to the view. The
 * checks run in the order phone, name, zone id, and the first empty value produces a toast and
 * stops. Valid input goes through RxUtils.io_main and handleResult and is observed by an
 * RxObserver that shows a submitting dialog.
 */
package cn.weldarex.smartzoom.ui.baseinfo;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.RegisterResultBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class AddBaseInfoPresenter extends BasePresenter<AddBaseInfoContract.View> implements AddBaseInfoContract.Presenter {

    public AddBaseInfoPresenter(AddBaseInfoContract.View mView) {
        super(mView);
    }

    @Override
    public void addRegisterInfo(Context context, String phone, String name, String zoneId) {
        if (TextUtils.isEmpty(phone)) {
            mView.showError("系统错误，请稍后重试");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            mView.showError("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(zoneId)) {
            mView.showError("请选择所属社区");
            return;
        }
        HttpUtils.getInstance(context).addRegisterInfo(phone, name, zoneId)
                .compose(RxUtils.<RegisterResultBean>io_main())
                .compose(RxUtils.<RegisterResultBean>handleResult())
                .subscribe(new RxObserver<RegisterResultBean>(context, "正在提交...") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // The subscription is handed to addDisposable as soon as it starts, before
                        // the progress dialog appears.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(RegisterResultBean resultBean) {
                        // A null result is ignored, so the view gets neither success nor error and
                        // the screen stays open.
                        if (resultBean != null) {
                            mView.addSuccess(resultBean.getStatus());
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        mView.showError(error);
                    }
                });

    }
}
