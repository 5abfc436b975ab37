/*
 * Sends a volunteer application through HttpUtils and routes the result to the view. submit builds
 * the request from the given map, composes it with RxUtils' io_main and handleResult transformers,
 * and subscribes. The subscription is registered with addDisposable. An emitted value triggers
 * applySuccess, and an error message is shown through showError.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.apply;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class VolunteerApplyPresenter extends BasePresenter<VolunteerApplyContract.View> implements VolunteerApplyContract.Presenter {
    public VolunteerApplyPresenter(VolunteerApplyContract.View view) {
        // The view is passed to BasePresenter, and the callbacks below reach it through mView.
        super(view);
    }

    @Override
    public void submit(Context context, Map<String, Object> params) {
        HttpUtils.getInstance(context)
                .addVolunteerApply(params)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(context, "正在申请....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(EmptyBean bean) {
                        // The EmptyBean content is ignored, so any emitted value counts as
                        // success.
                        mView.applySuccess();
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
