/*
 * Runs the settings screen's version check. It requests the latest version from HttpUtils,
 * switches threads and unwraps the result through the RxUtils transformers, then compares the
 * server's version number with the installed version code. A higher server number goes to the
 * view's hasUpVersion. Otherwise, and on any error, the view gets a message through showError. The
 * subscription is registered with addDisposable so the base presenter holds it.
 */
package cn.weldarex.smartzoom.ui.setting;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.VersionBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.util.AppVersionUtils;

import io.reactivex.disposables.Disposable;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter{
    public SettingPresenter(SettingContract.View view) {
        super(view);
    }

    @Override
    public void checkVersion(Context context) {
        HttpUtils.getInstance(context).checkVersion()
                .compose(RxUtils.<VersionBean>io_main())
                .compose(RxUtils.<VersionBean>handleResult())
                .subscribe(new RxObserver<VersionBean>(context,"正在检查更新....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter's disposable collection as
                        // soon as the request starts.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(VersionBean bean) {
                        // 检查当前版本号
                        if (AppVersionUtils.getAppVersionCode(context) < Integer.parseInt(bean.getAppVersion())) {
                            // Reached only when the installed version code is lower than the
                            // server's appVersion parsed as an integer, for example code 5 against
                            // "6". Equal or lower values such as "5" or "4" go to showError
                            // instead.
                            mView.hasUpVersion(bean);
                        } else {
                            mView.showError("您已经是最新版本了");
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showError(msg);
                    }
                });


    }
}
