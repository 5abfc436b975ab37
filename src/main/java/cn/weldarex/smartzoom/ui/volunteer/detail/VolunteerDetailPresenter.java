/*
 * Fetches one volunteer team's details over HTTP and reports the outcome to the view. The request
 * goes through two RxUtils transformers and then to an RxObserver. A non-null result becomes
 * loadSuccess; a null result or a request error becomes showError. The subscription is handed to
 * BasePresenter through addDisposable.
 */
package cn.weldarex.smartzoom.ui.volunteer.detail;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.VolunteerBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

public class VolunteerDetailPresenter extends BasePresenter<VolunteerDetailContract.View>
        implements VolunteerDetailContract.Presenter {

    public VolunteerDetailPresenter(VolunteerDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetailId(Context mContext, String detailId) {
        HttpUtils.getInstance(mContext).loadVolunteerDetail(detailId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.<VolunteerBean>handleResult())
                .subscribe(new RxObserver<VolunteerBean>(mContext, "正在获取详情....") {
                    @Override
                    public void _onSubscribe(Disposable disposable) {
                        // Registering the subscription with BasePresenter lets the presenter
                        // dispose of it later.
                        addDisposable(disposable);
                    }

                    @Override
                    public void _onNext(VolunteerBean volunteerBean) {
                        // A null bean is reported as an error, so loadSuccess never receives null.
                        if (volunteerBean != null) {
                            mView.loadSuccess(volunteerBean);
                        } else {
                            mView.showError("获取详情数据失败");
                        }
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        // The error text is passed to the view unchanged.
                        mView.showError(errorMessage);
                    }
                });
    }
}
