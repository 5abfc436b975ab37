/*
 * Fetches one page of ten ThreeAffairsBean items for an area id and sends the result to the view
 * according to the page that was requested. The subscription is passed to addDisposable so the
 * base presenter keeps track of it. For page 1, data goes to refreshSuccess, and no data or an
 * error goes to loadEmpty. For later pages, data goes to loadMoreSuccess, and no data or an error
 * goes to the showError toast.
 */
package cn.weldarex.smartzoom.ui.threeaffairs;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.ThreeAffairsBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class ThreeAffairsPresenter extends BasePresenter<ThreeAffairsContract.View> implements ThreeAffairsContract.Presenter {
    public ThreeAffairsPresenter(ThreeAffairsContract.View view) {
        super(view);
    }

    @Override
    public void loadThreeList(Context context, final int pageIndex, String areaId) {
        // The page size is fixed at 10. The activity decides that no more pages remain by
        // comparing its item count with the total, not with this size.
        HttpUtils.getInstance(context).loadThreeAffairsList(pageIndex, 10, areaId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<ListContainerBean<ThreeAffairsBean>>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(ListContainerBean<ThreeAffairsBean> bean) {
                        // No data is judged from the total, not from the list size. A later page
                        // with an empty list but a positive total still reaches loadMoreSuccess.
                        if (null == bean || bean.getTotal() <= 0) {
                            if (pageIndex == 1) {
                                mView.loadEmpty("暂时没有三务公开数据");
                            } else {
                                mView.showError("没有更多三务公开数据了");
                            }
                            return;
                        }

                        if (pageIndex == 1) {
                            mView.refreshSuccess(bean);
                        } else {
                            mView.loadMoreSuccess(bean);
                        }
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        // On page 1 the list is swapped for the empty view carrying the message.
                        // On later pages the loaded rows stay and the message is shown as a toast.
                        if (pageIndex == 1) {
                            mView.loadEmpty(errorMessage);
                        } else {
                            mView.showError(errorMessage);
                        }
                    }
                });
    }
}
