/*
 * Fetches the recruited-person list for a detail id and routes the result to the view. The request
 * passes through the RxUtils transformers io_main and handleResult, then an RxObserver that shows
 * a loading message. Its subscription is registered through addDisposable.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.person;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.RecruitPersonBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecruitPersonPresenter extends BasePresenter<RecruitPersonContract.View> implements RecruitPersonContract.Presenter {

    public RecruitPersonPresenter(RecruitPersonContract.View mView) {
        super(mView);
    }

    @Override
    public void loadData(Context context, String detailId) {
        HttpUtils.getInstance(context)
                .loadRecruitPersonList(detailId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.<List<RecruitPersonBean>>handleResult())
                .subscribe(new RxObserver<List<RecruitPersonBean>>(context,"正在获取人员列表....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Registering the Disposable with the base presenter lets that presenter
                        // end the request later.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<RecruitPersonBean> data) {
                        // A null or empty list goes to loadEmpty with a fixed message, so
                        // loadDataSuccess only ever receives at least one item.
                        if (data == null || data.isEmpty()) {
                            mView.loadEmpty("暂时没有招募人员");
                        } else {
                            mView.loadDataSuccess(data);
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        // Errors go to loadEmpty rather than showError, so the error text appears
                        // in the empty view instead of a toast.
                        mView.loadEmpty(error);
                    }
                });
    }
}
