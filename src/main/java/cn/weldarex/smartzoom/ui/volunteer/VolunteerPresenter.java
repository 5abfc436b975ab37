/*
 * Loads one page of volunteer entries through HttpUtils and picks a View callback from the page
 * index and the result. Page 1 is treated as a refresh and any other page as load-more, which
 * decides the success callback and also how empty or failed results are shown.
 */
package cn.weldarex.smartzoom.ui.volunteer;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.VolunteerBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class VolunteerPresenter extends BasePresenter<VolunteerContract.View> implements VolunteerContract.Presenter {

    public VolunteerPresenter(VolunteerContract.View mView) {
        super(mView);
    }

    @Override
    public void loadData(Context context, final int pageIndex, String keyword, int type) {
        HttpUtils.getInstance(context)
                .loadVolunteerList(pageIndex, 10, keyword, type)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<ListContainerBean<VolunteerBean>>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void _onNext(ListContainerBean<VolunteerBean> listContainerBean) {
                        // A page counts as having data only when getTotal is above zero; e.g.
                        // pageIndex 1 with total 25 calls refreshSuccess, while pageIndex 3 with
                        // total 0 calls showError.
                        if (listContainerBean != null && listContainerBean.getTotal() > 0) {
                            if (pageIndex == 1)
                                mView.refreshSuccess(listContainerBean);
                            else
                                mView.loadMoreSuccess(listContainerBean);
                        } else {
                            if (pageIndex == 1)
                                mView.loadEmpty("暂时没有数据");
                            else
                                mView.showError("没有更多的数据了");
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        // On failure, page 1 shows the message as the empty state and later pages
                        // only as an error.
                        if (pageIndex == 1)
                            mView.loadEmpty(message);
                        else
                            mView.showError(message);
                    }
                });
    }
}
