/*
 * Fetches the latest version record over HTTP, passing it through the RxUtils io_main and
 * handleResult transformers, and compares it with the installed version code. A newer server
 * version goes to the view's hasUpVersion. An equal or older version, or any error reported to
 * _onError, goes to hasNoVersion.
 */
package cn.weldarex.smartzoom.ui.splash;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.VersionBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.util.AppVersionUtils;

import io.reactivex.disposables.Disposable;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    public SplashPresenter(SplashContract.View mView) {
        super(mView);
    }

    /**
     * 检查当前App版本号
     */
    @Override
    public void checkVersion(Context mContext) {
        HttpUtils.getInstance(mContext)
                .checkVersion()
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<VersionBean>(mContext,"正在检查更新....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter through addDisposable
                        // instead of keeping it here.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(VersionBean appVersionBean) {
                        // 比较本地的版本号 和返回的版本号
                        if (AppVersionUtils.getAppVersionCode(mContext) < Integer.parseInt(appVersionBean.getAppVersion())){
                            mView.hasUpVersion(appVersionBean);
                        }
                        else{
                            mView.hasNoVersion();
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // A failed check is treated as having no update, so an error still lets
                        // the user reach the main screen.
                        mView.hasNoVersion();
                    }
                });
    }
}
