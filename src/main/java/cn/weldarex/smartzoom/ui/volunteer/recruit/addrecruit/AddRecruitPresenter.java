package cn.weldarex.smartzoom.ui.volunteer.recruit.addrecruit;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends a new recruit with its cover picture and reports either success or a message to the view.
 */
public class AddRecruitPresenter extends BasePresenter<AddRecruitContract.View> implements AddRecruitContract.Presenter {

    public AddRecruitPresenter(AddRecruitContract.View view) {
        super(view);
    }

    @Override
    public void addRecruit(Context context, Map<String, String> params, String coverPath) {
        // Each text field travels as a plain-text multipart part under its own key.
        Map<String, RequestBody> bodyMap = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bodyMap.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        File file = new File(coverPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        HttpUtils.getInstance(context)
                .addRecruit(bodyMap, body)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(context, "正在发布招募....") {
                    @Override
                    public void _onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void _onNext(EmptyBean emptyBean) {
                        mView.addRecruitSuccess();
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
