/*
 * Validates a password change and sends it to the server for the stored user. The user id is read
 * through SPUtils under "SYSTEM_USER_ID". Then the old, new and confirmation values are checked in
 * that order, and the first failure is shown as a toast. A passing request runs through io_main
 * and handleResult under a progress dialog, and any delivered result counts as success.
 */
package cn.weldarex.smartzoom.ui.changepass;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.util.SPUtils;

import io.reactivex.disposables.Disposable;

/**
 * 修改密码MVP
 */

public class ChangePassPresenter extends BasePresenter<ChangePassContract.View> implements ChangePassContract.Presenter {

    public ChangePassPresenter(ChangePassContract.View mView) {
        super(mView);
    }

    @Override
    public void changePass(final Context context, String oldPass, String newPass, String confirmPass) {

        // Read before the input is checked, so a missing stored id stops the change with a system
        // error whatever was typed. The cast requires the stored value to be a String.
        String employeeId = (String) SPUtils.get(context, "SYSTEM_USER_ID", "");
        if (TextUtils.isEmpty(employeeId)) {
            mView.showError("系统错误，请稍后重试");
            return;
        }
        if (TextUtils.isEmpty(oldPass)) {
            mView.showError("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPass)) {
            mView.showError("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPass)) {
            mView.showError("请再次输入新密码");
            return;
        }
        // Exact, case-sensitive comparison. For example, "Abc1" against "abc1" is rejected as a
        // mismatch.
        if (!newPass.equals(confirmPass)) {
            mView.showError("两次新密码不一致");
            return;
        }

        // Only the id, the old password and the new password are sent; the confirmation is used
        // solely for the local check.
        HttpUtils.getInstance(context).changePass(employeeId, oldPass, newPass)
                .compose(RxUtils.<EmptyBean>io_main())
                .compose(RxUtils.<EmptyBean>handleResult())
                .subscribe(new RxObserver<EmptyBean>(context, "正在修改密码....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(EmptyBean emptyBean) {
                        // The EmptyBean carries nothing that is read; its arrival alone triggers
                        // changeSuccess.
                        mView.changeSuccess();
                    }

                    @Override
                    public void _onError(String error) {
                        mView.showError(error);
                    }
                });
    }


}
