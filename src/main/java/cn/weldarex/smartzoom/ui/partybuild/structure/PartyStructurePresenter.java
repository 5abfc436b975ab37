/*
 * Loads the party structure for the zone stored in shared preferences and passes it to the view.
 * The zone ID is read from SPUtils under SYSTEM_SELECTED_ZOOM_ID, and without one no request is
 * made. Otherwise the request goes through HttpUtils with RxUtils.io_main and
 * RxUtils.handleResult. The RxObserver's callbacks call loadDataSuccess for a non-empty list, and
 * loadEmpty for an empty list, a null or an error.
 */
package cn.weldarex.smartzoom.ui.partybuild.structure;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.PartyStructureBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.util.SPUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PartyStructurePresenter extends BasePresenter<PartyStructureContract.View> implements PartyStructureContract.Presenter {

    public PartyStructurePresenter(PartyStructureContract.View view) {
        super(view);
    }

    @Override
    public void loadData(Context context) {
        // The default "" makes a missing key fall into the empty check below. The cast assumes the
        // stored value is a String.
        String zoomId = (String) SPUtils.get(context, "SYSTEM_SELECTED_ZOOM_ID", "");
        if (TextUtils.isEmpty(zoomId)) {
            // The view is put into its empty state with a fixed message and nothing is fetched.
            mView.loadEmpty("系统错误，请稍后重试");
            return;
        }

        HttpUtils.getInstance(context)
                .loadPartyStructureList(zoomId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<PartyStructureBean>>(context, "正在获取数据....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Registers the subscription with BasePresenter through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<PartyStructureBean> partyStructureBeans) {
                        // Only a list with at least one team reaches loadDataSuccess, which reads
                        // element 0 without checking.
                        if (partyStructureBeans == null || partyStructureBeans.isEmpty()) {
                            mView.loadEmpty("没找到党组织架构");
                        } else {
                            mView.loadDataSuccess(partyStructureBeans);
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        mView.loadEmpty(error);
                    }
                });
    }
}
