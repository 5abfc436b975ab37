/*
 * Fetches one page of local services, ten at a time, and maps the outcome to the view: page 1
 * means refresh, later pages mean load more. An empty result or a failure on page 1 shows the
 * empty view, while on later pages it only raises a message and leaves the loaded rows in place.
 */
package cn.weldarex.smartzoom.ui.nativeservice;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.NativeServiceBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class NativeServicePresenter extends BasePresenter<NativeServiceContract.View> implements NativeServiceContract.Presenter {
    public NativeServicePresenter(NativeServiceContract.View mView) {
        super(mView);
    }

    @Override
    public void loadList(Context mContext, final int pageIndex, String zoomId, String searchContent) {
        // pageIndex is final so the observer below can still read it when the response arrives.
        HttpUtils.getInstance(mContext)
                .loadNativeServiceList(pageIndex, 10, zoomId, searchContent)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<ListContainerBean<NativeServiceBean>>(mContext, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(ListContainerBean<NativeServiceBean> data) {
                        // A null body or a total of 0 counts as no data: a total of 0 on page 1
                        // shows the empty view, but on page 3 it reaches showError, which in the
                        // activity shows a short toast and closes the load-more footer.
                        if (null != data && data.getTotal() > 0) {
                            if (pageIndex == 1) {
                                mView.refreshSuccess(data);
                            } else {
                                mView.loadMoreSuccess(data);
                            }
                        } else {
                            if (pageIndex == 1) {
                                mView.loadEmpty("暂时没有本地服务信息");
                            } else {
                                mView.showError("没有更多的本地服务信息了");
                            }
                        }
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        // Errors follow the same page split, so a failed refresh replaces the list
                        // with the empty view carrying the error text.
                        if (pageIndex == 1) {
                            mView.loadEmpty(errorMessage);
                        } else {
                            mView.showError(errorMessage);
                        }
                    }
                });
    }
}
