/*
 * Loads one page of news for a zone and routes the result to the view by page number. The request
 * goes through HttpUtils and is composed with RxUtils.io_main and RxUtils.handleResult before an
 * RxObserver subscribes. Page 1 is treated as a refresh and any other page as a load-more, so the
 * callback chosen depends only on the pageIndex the caller passed. The subscription is handed to
 * the presenter base through addDisposable.
 */
package cn.weldarex.smartzoom.ui.news;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.CultureNewsBean;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class NewsListPresenter extends BasePresenter<NewsListContract.View>
        implements NewsListContract.Presenter {

    public NewsListPresenter(NewsListContract.View view) {
        super(view);
    }

    @Override
    public void loadNewsList(Context context, final int pageIndex, String zoomId) {

        // Asks for pageIndex with a page size of 10 and a fixed 1 as the last argument.
        HttpUtils.getInstance(context).loadNewsList(pageIndex,10,zoomId,1)
                .compose(RxUtils.io_main()).compose(RxUtils.handleResult())
                .subscribe(new RxObserver<ListContainerBean<CultureNewsBean>>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Registers the subscription with the presenter base class.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(ListContainerBean<CultureNewsBean> bean) {
                        // A null result or a total of zero or less counts as no data. On page 1
                        // this replaces the list with the empty view. On a later page it only
                        // shows a message and keeps the items already loaded.
                        if (bean == null || bean.getTotal() <= 0) {
                            if (pageIndex == 1) {
                                mView.loadEmpty("暂时没有新闻资讯信息");
                            } else {
                                mView.showError("没有更多的新闻资讯了");
                            }
                        } else {
                            if (pageIndex == 1) {
                                mView.refreshSuccess(bean);
                            } else {
                                mView.loadMoreSuccess(bean);
                            }
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        // Errors follow the same split: a failed page 1 shows the error text in
                        // the empty view, while a failed later page only shows it as a message.
                        if (pageIndex == 1) {
                            mView.loadEmpty(error);
                        } else {
                            mView.showError(error);
                        }
                    }
                });
    }

}
