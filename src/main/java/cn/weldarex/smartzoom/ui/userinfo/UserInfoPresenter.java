/*
 * Sends user-info requests through the HttpUtils singleton and routes each result back to the View
 * held by BasePresenter. Each method builds an observable from HttpUtils, composes RxUtils.io_main
 * and RxUtils.handleResult, then subscribes an RxObserver typed to the expected bean. That
 * observer hands its Disposable to addDisposable, calls the success callback from _onNext and
 * passes any message from _onError to showError. updateHeader also reads the stored user id from
 * SPUtils and builds a multipart body before sending.
 */
package cn.weldarex.smartzoom.ui.userinfo;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.bean.UserHeaderBean;
import cn.weldarex.smartzoom.bean.UserInfoBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.util.SPUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    public UserInfoPresenter(UserInfoContract.View mView) {
        super(mView);
    }

    @Override
    public void loadUserInfo(Context context, String id) {
        HttpUtils.getInstance(context)
                .loadUserInfo(id)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<UserInfoBean>(context, "正在获取个人信息....") {
                    @Override
                    public void _onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void _onNext(UserInfoBean userInfoBean) {
                        // A null bean triggers no callback, so the View gets neither success nor
                        // error in that case.
                        if (userInfoBean != null) {
                            mView.loadUserInfoSuccess(userInfoBean);
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showError(message);
                    }
                });
    }

    @Override
    public void updateUserInfo(Context context, Map<String, String> map) {
        HttpUtils.getInstance(context)
                .updateUserInfo(map)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(context, "正在提交数据...") {
                    @Override
                    public void _onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void _onNext(EmptyBean emptyBean) {
                        // The EmptyBean content is ignored; reaching _onNext alone counts as
                        // success.
                        mView.updateUserInfoSuccess();
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showError(message);
                    }
                });
    }

    @Override
    public void updateHeader(Context context, String path) {
        // The id is read from SPUtils under SYSTEM_USER_ID with an empty default; a missing id
        // stops here before any body or request is built, and only showError is called.
        String id = (String) SPUtils.get(context, "SYSTEM_USER_ID", "");
        if (TextUtils.isEmpty(id)) {
            mView.showError("系统错误，请稍后重试");
            return;
        }
        Map<String, RequestBody> bodyMap = new HashMap<>();
        // The id travels as a text/plain part named userId beside the file part.
        bodyMap.put("userId",
                RequestBody.create(MediaType.parse("text/plain"), id));
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file part is named file and carries the file's own name, e.g. a path ending in
        // /photos/head.jpg sends head.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        HttpUtils.getInstance(context)
                .updateHeader(bodyMap, body)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<UserHeaderBean>(context, "正在上传头像....") {
                    @Override
                    public void _onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void _onNext(UserHeaderBean bean) {
                        // Unlike loadUserInfo, a null bean here is reported to the View as a
                        // failed avatar change.
                        if (bean != null)
                            mView.updateHeaderSuccess(bean.getUrl());
                        else
                            mView.showError("修改头像失败");
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showError(message);
                    }
                });
    }
}
