/*
 * Loads one page of ten recruitment entries per call for a zoom id and reports the result to the
 * view. The page number alone decides the route: page 1 means a refresh, any other page means a
 * load-more, for success, empty and error alike.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.RecruitBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class VolunteerRecruitPresenter extends BasePresenter<VolunteerRecruitContract.View> implements VolunteerRecruitContract.Presenter {
    public VolunteerRecruitPresenter(VolunteerRecruitContract.View view) {
        super(view);
    }

    @Override
    public void loadData(Context context, String zoomId, final int pageIndex) {
        HttpUtils.getInstance(context).loadAllRecruitList(pageIndex, 10, zoomId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<ListContainerBean<RecruitBean>>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter's addDisposable so it is
                        // tracked there.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(ListContainerBean<RecruitBean> data) {
                        // A null result or a total of 0 or less counts as empty, even if the list
                        // itself has items.
                        if (data != null && data.getTotal() > 0) {
                            if (pageIndex == 1) {
                                mView.refreshSuccess(data);
                            } else {
                                mView.loadMoreSuccess(data);
                            }
                        } else {
                            if (pageIndex == 1) {
                                mView.loadEmpty("暂时没有招募数据");
                            } else {
                                // An empty later page keeps the rows already shown and only ends
                                // the loading indicators with a message.
                                mView.showError("没有更多的招募信息了");
                            }
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        // On page 1 an error replaces the list with the empty view showing the
                        // error text.
                        if (pageIndex == 1) {
                            mView.loadEmpty(error);
                        } else {
                            mView.showError(error);
                        }
                    }
                });
    }
}
