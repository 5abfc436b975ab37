/*
 * Fetches the smart-life menu from the server and reports the outcome to the view. loadLifeList
 * requests menus under the "app_smart_life" code from HttpUtils and passes the stream through
 * RxUtils.io_main and handleResult. It subscribes with an RxObserver that shows a loading message.
 * Every outcome reaches the view as either loadLifeSuccess with a non-empty list or loadEmpty with
 * a message.
 */
package cn.weldarex.smartzoom.ui.main.life;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.WorkAppBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LifePresenter extends BasePresenter<LifeContract.View> implements LifeContract.Presenter {
    public LifePresenter(LifeContract.View view) {
        super(view);
    }

    @Override
    public void loadLifeList(final Context context) {
        HttpUtils.getInstance(context)
                .loadMenuList("", "app_smart_life")
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<WorkAppBean>>(context, "正在获取数据....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // The subscription goes to BasePresenter through addDisposable, so the
                        // base class holds it.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<WorkAppBean> bean) {
                        // A null or empty list is handled like an error: the view gets loadEmpty
                        // with a fixed message instead of an empty list.
                        if (bean == null || bean.isEmpty()) {
                            mView.loadEmpty("没找到应用");
                            return;
                        }
                        mView.loadLifeSuccess(bean);
                    }

                    @Override
                    public void _onError(String msg) {
                        // Errors arrive as a message string and go to the empty view, where a tap
                        // retries the request.
                        mView.loadEmpty(msg);
                    }
                });
    }
}
