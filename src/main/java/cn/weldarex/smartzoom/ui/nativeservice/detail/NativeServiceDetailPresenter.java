/*
 * Fetches one native service record for the detail screen. The request runs on an I/O thread with
 * results delivered on the main thread, and handleResult unwraps the response. The observer then
 * forwards a record to loadDetailSuccess or a message to showError. Each subscription is handed to
 * addDisposable as soon as it starts.
 */
package cn.weldarex.smartzoom.ui.nativeservice.detail;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.NativeServiceBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class NativeServiceDetailPresenter extends BasePresenter<NativeServiceDetailContract.View>
        implements NativeServiceDetailContract.Presenter {
    public NativeServiceDetailPresenter(NativeServiceDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context context,String id) {
        HttpUtils.getInstance(context).loadNativeServiceDetail(id)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<NativeServiceBean>(context,"正在获取详情数据....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(NativeServiceBean nativeServiceBean) {
                        // A null record is reported as an error with a fixed message instead of
                        // reaching the view's success path, which reads fields from the bean
                        // without checks.
                        if (nativeServiceBean != null){
                            mView.loadDetailSuccess(nativeServiceBean);
                        }else {
                            mView.showError("获取数据失败");
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        mView.showError(error);
                    }
                });
    }
}
