package cn.weldarex.smartzoom.ui.partybuild.job;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.PartyBuildBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

/**
 * Loads the party-building content of one type and hands it to the view.
 */
public class PartyJobPresenter extends BasePresenter<PartyJobContract.View> implements PartyJobContract.Presenter {

    public PartyJobPresenter(PartyJobContract.View view) {
        super(view);
    }

    @Override
    public void loadContent(Context context, String type) {
        HttpUtils.getInstance(context)
                .loadPartyContent(type)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<PartyBuildBean>(context, "正在获取数据...") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(PartyBuildBean bean) {
                        // Content with neither text nor a page counts as none.
                        if (bean == null || (TextUtils.isEmpty(bean.getContent()) && TextUtils.isEmpty(bean.getDetailUrl()))) {
                            mView.loadEmpty("暂时没有重点党务");
                        } else {
                            mView.loadSuccess(bean);
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        mView.loadEmpty(error);
                    }
                });
    }
}
