/*
 * Fetches the zoom list over HTTP and reports the outcome to its view. The request passes through
 * the RxUtils io_main and handleResult transformers before reaching an RxObserver, which carries a
 * context and a loading message. Its subscription is registered through addDisposable on the base
 * presenter.
 */
package cn.weldarex.smartzoom.ui.selectzoom;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.ZoomBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SelectZoomPresenter extends BasePresenter<SelectZoomContract.View> implements SelectZoomContract.Presenter {

    public SelectZoomPresenter(SelectZoomContract.View view) {
        super(view);
    }

    @Override
    public void loadZoomList(Context context) {
        HttpUtils.getInstance(context).loadZoomList()
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<ZoomBean>>(context, "正在获取社区列表....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<ZoomBean> bean) {
                        // A null or empty list is treated as no data and reported with a fixed
                        // message rather than as an empty list.
                        if (bean != null && !bean.isEmpty()) {
                            mView.loadZoomSuccess(bean);
                        }else {
                            mView.loadEmpty("暂时没有社区信息");
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // Failures take the same empty-view path with the error text as the
                        // message; they do not go through showError.
                        mView.loadEmpty(msg);
                    }
                });
    }
}
