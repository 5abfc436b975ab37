/*
 * Fetches hotlines for an id through HttpUtils and sorts the outcome into the View's two states,
 * list or empty. The request runs through RxUtils.io_main and RxUtils.handleResult to an
 * RxObserver that shows a loading message. Its subscription is kept with addDisposable.
 */
package cn.weldarex.smartzoom.ui.hotline;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.HotLineBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HotLinePresenter extends BasePresenter<HotLineContract.View> implements HotLineContract.Presenter {

    public HotLinePresenter(HotLineContract.View mView) { super(mView); }

    @Override
    public void loadHotLineList(Context mContext, String id) {
        HttpUtils.getInstance(mContext).loadHotLineList(id, "1").compose(RxUtils.io_main()).compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<HotLineBean>>(mContext,"正在获取列表....") {
                    @Override
                    public void _onSubscribe(Disposable d) { addDisposable(d); }

                    @Override
                    public void _onNext(List<HotLineBean> lineBeans) {
                        // A null or empty result goes to the empty state rather than showing an
                        // empty list, and request errors take the same path with their own
                        // message.
                        if (null == lineBeans || lineBeans.isEmpty()) {
                            mView.loadEmpty("暂时没有便民热线");
                        } else {
                            mView.loadListSuccess(lineBeans);
                        }
                    }

                    @Override
                    public void _onError(String errorMessage) { mView.loadEmpty(errorMessage); }
                });
    }

}
