package cn.weldarex.smartzoom.http.util;

import cn.weldarex.smartzoom.bean.BaseBean;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.http.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Requests run on the io scheduler and answer on the main thread.
     */
    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the data of a success; a failure becomes an ApiException with the server's message.
     * A success without data emits an EmptyBean, since RxJava 2 emits no null.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<BaseBean<T>, T> handleResult() {
        return upstream -> upstream.flatMap(bean -> {
            if (bean.getCode() != 0) {
                return Observable.error(new ApiException(bean.getMessage()));
            }
            if (bean.getData() == null) {
                return Observable.just((T) new EmptyBean());
            }
            return Observable.just(bean.getData());
        });
    }
}
