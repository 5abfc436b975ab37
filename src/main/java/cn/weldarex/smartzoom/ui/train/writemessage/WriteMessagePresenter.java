/*
 * Fetches the type dictionary and validates and submits letters for the write-message screen. Both
 * requests go through HttpUtils, are composed with RxUtils.io_main and handleResult, and are
 * observed by an RxObserver that is given a progress message. Each subscription is handed to
 * addDisposable. Results return to the view as loadTypeSuccess, addMessageSuccess or showError.
 */
package cn.weldarex.smartzoom.ui.train.writemessage;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.DictionaryBean;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.util.SPUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteMessagePresenter extends BasePresenter<WriteMessageContract.View> implements WriteMessageContract.Presenter {

    public WriteMessagePresenter(WriteMessageContract.View view) {
        super(view);
    }

    @Override
    public void loadTypeList(Context context, String type) {
        HttpUtils.getInstance(context)
                .loadDictionaryList(type)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<DictionaryBean>>(context, "正在获取数据....") {
                    @Override
                    public void _onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void _onNext(List<DictionaryBean> data) {
                        // A null or empty list is reported as an error, so loadTypeSuccess only
                        // receives at least one entry, and the activity's cache stays empty so the
                        // next tap loads again.
                        if (data == null || data.isEmpty()) {
                            mView.showError("获取数据失败");
                            return;
                        }
                        mView.loadTypeSuccess(data);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showError(msg);
                    }
                });
    }

    @Override
    public void addMessage(Context context, String name, String phone, String type, String title, String content) {
        // The stored user id is checked before any form field; without it no request is sent.
        String id = (String) SPUtils.get(context, "SYSTEM_USER_ID", "");
        if (TextUtils.isEmpty(id)) {
            mView.showError("系统错误，请稍后重试");
            return;
        }
        // The checks run in form order and stop at the first empty value, so one tap shows one
        // message; for example, an empty name and an empty phone report only the name.
        if (TextUtils.isEmpty(name)) {
            mView.showError("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            mView.showError("请填写联系方式");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            mView.showError("请选择办件类型");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            mView.showError("请填写标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            mView.showError("请填写内容");
            return;
        }
        // The keys are the request's parameter names, and the type code picked on screen is sent
        // as typeindex.
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("userid", id);
        map.put("telephone", phone);
        map.put("title", title);
        map.put("content", content);
        map.put("typeindex", type);
        HttpUtils.getInstance(context)
                .addMessage(map)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(context, "正在提交...") {
                    @Override
                    public void _onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void _onNext(EmptyBean data) {
                        // The EmptyBean payload is ignored; reaching onNext counts as success.
                        mView.addMessageSuccess();
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
