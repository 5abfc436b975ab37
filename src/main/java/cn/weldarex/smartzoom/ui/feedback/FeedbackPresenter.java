/*
 * Validates and submits feedback. Empty content is rejected locally. Otherwise the stored user id
 * and the text are posted through HttpUtils, RxUtils switches threads and unwraps the result, and
 * the outcome is passed back to the view.
 */
package cn.weldarex.smartzoom.ui.feedback;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.util.SPUtils;

import io.reactivex.disposables.Disposable;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    public FeedbackPresenter(FeedbackContract.View view) {
        super(view);
    }

    @Override
    public void addFeedback(Context context, String content) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the network.
        if (TextUtils.isEmpty(content)) {
            mView.showError("请输入反馈内容");
            return;
        }
        // The user id falls back to an empty string when none is saved, and the request is still
        // sent with it.
        String userId = (String) SPUtils.get(context, "SYSTEM_USER_ID", "");
        HttpUtils.getInstance(context).addFeedback(userId, content)
                .compose(RxUtils.<EmptyBean>io_main())
                .compose(RxUtils.<EmptyBean>handleResult())
                .subscribe(new RxObserver<EmptyBean>(context, "正在提交....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter's addDisposable so it is
                        // held there.
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(EmptyBean emptyBean) {
                        mView.addFeedbackSuccess();
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        // The observer supplies the message as a string, and the view shows it as
                        // is.
                        mView.showError(errorMessage);
                    }
                });
    }
}
