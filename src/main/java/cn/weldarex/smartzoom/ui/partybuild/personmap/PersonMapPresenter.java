/*
 * Fetches the party map list for one zone ID and reports it to the view. The request goes through
 * HttpUtils, switches threads via RxUtils.io_main and unwraps the server result via
 * RxUtils.handleResult. An RxObserver that shows a loading message receives the result, and its
 * subscription is registered through BasePresenter's addDisposable. A null or empty list and any
 * error both end in loadEmpty; anything else goes to loadSuccess.
 */
package cn.weldarex.smartzoom.ui.partybuild.personmap;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.PartyMapBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonMapPresenter extends BasePresenter<PersonMapContract.View> implements PersonMapContract.Presenter {

    public PersonMapPresenter(PersonMapContract.View view) {
        super(view);
    }

    @Override
    public void loadData(Context context, String zoomId) {
        HttpUtils.getInstance(context)
                .loadPartyMapList(zoomId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<PartyMapBean>>(context, "正在获取数据...") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<PartyMapBean> partyMapBeans) {
                        // Null and empty replies are treated alike, giving the view a fixed
                        // empty-state message instead of an empty list.
                        if (partyMapBeans == null || partyMapBeans.isEmpty()) {
                            mView.loadEmpty("暂时没有两长四员");
                        } else {
                            mView.loadSuccess(partyMapBeans);
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        // Errors reuse the empty state, with the error text shown in place of the
                        // usual message.
                        mView.loadEmpty(error);
                    }
                });
    }
}
