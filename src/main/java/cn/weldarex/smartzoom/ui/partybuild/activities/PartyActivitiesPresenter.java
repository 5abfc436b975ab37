/*
 * Loads one page of news items for a zoom ID and routes the result to the view. The request is
 * passed through two RxUtils transformers and its subscription is handed to addDisposable. The
 * page number captured in the observer decides the branch: page 1 goes to refreshSuccess or
 * loadEmpty, later pages to loadMoreSuccess or showError.
 */
package cn.weldarex.smartzoom.ui.partybuild.activities;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.CultureNewsBean;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class PartyActivitiesPresenter extends BasePresenter<PartyActivitiesContract.View> implements PartyActivitiesContract.Presenter {

    public PartyActivitiesPresenter(PartyActivitiesContract.View mView) {
        super(mView);
    }

    /**
     * pageIndex is final so the anonymous observer can read it when the reply arrives.
     */
    @Override
    public void loadNewsList(final Context context, final int pageIndex, String mId) {
        // news type 3: party day activities
        HttpUtils.getInstance(context).loadNewsList(pageIndex, 10, mId, 3)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<ListContainerBean<CultureNewsBean>>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(ListContainerBean<CultureNewsBean> bean) {
                        // A null bean or a total of zero counts as no data, whatever the list
                        // holds.
                        if (bean != null && bean.getTotal() > 0) {
                            if (pageIndex == 1)
                                mView.refreshSuccess(bean);
                            else
                                mView.loadMoreSuccess(bean);
                        } else {
                            // An empty first page swaps in the empty view; an empty later page
                            // only shows a toast and keeps the loaded items.
                            if (pageIndex == 1)
                                mView.loadEmpty("暂时没有党日活动信息");
                            else
                                mView.showError("没有更多的党日活动了");
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // Errors follow the same split: page 1 shows the message in the empty
                        // view, later pages as a toast.
                        if (pageIndex == 1)
                            mView.loadEmpty(msg);
                        else
                            mView.showError(msg);
                    }
                });
    }


}
