/*
 * Fetches one recruitment by id through HttpUtils and hands it to the view. The request is
 * composed with RxUtils' io_main and handleResult transformers, and its subscription goes to
 * addDisposable. Each emitted bean reaches loadDetailSuccess only when it is non-null. A null bean
 * or an error becomes a showError message.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.detail;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.RecruitBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class RecruitDetailPresenter extends BasePresenter<RecruitDetailContract.View> implements RecruitDetailContract.Presenter {
    public RecruitDetailPresenter(RecruitDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context context, String recruitId) {
        HttpUtils.getInstance(context)
                .loadDetailRecruit(recruitId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<RecruitBean>(context, "正在获取详情....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(RecruitBean bean) {
                        // This check means loadDetailSuccess never receives null from this path; a
                        // null result shows a fixed failure message instead.
                        if (bean != null) {
                            mView.loadDetailSuccess(bean);
                        } else {
                            mView.showError("获取数据失败");
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
