/*
 * Fetches the user's recruitment postings ten per page and deletes single postings. Each request
 * is switched to the main thread and its result unwrapped before the view is called back. Whether
 * a page counts as a refresh or a load-more depends only on pageIndex being 1, so the view must
 * pass 1 to refresh. Each subscription is registered through addDisposable.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.list;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.RecruitBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class RecruitManagePresenter extends BasePresenter<RecruitManageContract.View> implements RecruitManageContract.Presenter {
    public RecruitManagePresenter(RecruitManageContract.View view) {
        super(view);
    }

    @Override
    public void loadData(Context mContext, final int pageIndex, String userId) {
        // The page size of 10 is fixed here. The activity compares rows shown against the total to
        // decide when loading stops.
        HttpUtils.getInstance(mContext).loadMyRecruitList(pageIndex,10,userId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<ListContainerBean<RecruitBean>>(mContext,"") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(ListContainerBean<RecruitBean> result) {
                        // No data is judged by total, not by the page's list: a null result or a
                        // total of 0 counts as empty. For example, page 1 with total 0 shows the
                        // empty view, while page 3 with total 0 only reports a message.
                        if(result != null && result.getTotal() > 0){
                            if(pageIndex == 1){
                                mView.refreshSuccess(result);
                            }else{
                                mView.loadMoreSuccess(result);
                            }
                        }else{
                            if(pageIndex == 1){
                                mView.loadEmpty("暂时没有招募数据");
                            }else{
                                mView.showError("没有更多的招募信息了");
                            }
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        // A failed first page replaces the list with the empty view carrying the
                        // error. A failed later page keeps the rows already shown and only reports
                        // the error.
                        if(pageIndex == 1){
                            mView.loadEmpty(message);
                        }else{
                            mView.showError(message);
                        }
                    }
                });
    }

    @Override
    public void deleteData(Context mContext, String recruitId, int position) {
        HttpUtils.getInstance(mContext).deleteRecruit(recruitId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(mContext,"正在删除招募....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(EmptyBean result) {
                        // The position passed in comes back unchanged, so the view removes the row
                        // it asked about.
                        mView.deleteSuccess(position);
                    }

                    @Override
                    public void _onError(String message) {
                        // A failed delete leaves the list untouched and only reports the message.
                        mView.showError(message);
                    }
                });
    }
}
