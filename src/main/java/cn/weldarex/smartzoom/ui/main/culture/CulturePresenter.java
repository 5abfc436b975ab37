/*
 * Loads the data for the culture screen and passes each result to the CultureContract view. Every
 * method starts a request from HttpUtils and sends it through RxUtils.io_main and
 * RxUtils.handleResult. It then subscribes an RxObserver whose subscription is registered through
 * addDisposable from BasePresenter. Results reach the view through mView, with separate success
 * and empty callbacks for news, notifications, zoom list and banners. The weather request only
 * ever calls a success callback.
 */
package cn.weldarex.smartzoom.ui.main.culture;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.CultureNewsBean;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.WeatherDateBean;
import cn.weldarex.smartzoom.bean.ZoomBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CulturePresenter extends BasePresenter<CultureContract.View> implements CultureContract.Presenter {


    public CulturePresenter(CultureContract.View view) {
        super(view);
    }

    /**
     * Requests one page of news with a fixed page size of 5 for the given category ids and zoom
     * id. pageNum is passed through unchanged.
     */
    @Override
    public void loadNewsList(Context context, int pageNum, String catIds, int zoomId) {

        HttpUtils.getInstance(context)
                .loadNewsList(pageNum, 5, catIds, zoomId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<ListContainerBean<CultureNewsBean>>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(ListContainerBean<CultureNewsBean> value) {
                        // Success depends on getTotal(), not on the size of the returned list. A
                        // response with a total of 12 but no items on this page still goes to
                        // loadNewsSuccess, with that empty list.
                        if(null != value && value.getTotal() > 0){
                            mView.loadNewsSuccess(value.getList());

                        }else{
                            mView.loadNewsEmpty();
                        }
                    }

                    @Override
                    public void _onError(String text) {

                        // A failed request is reported to the view the same way as an empty
                        // result.
                        mView.loadNewsEmpty();
                    }
                });
    }

    /**
     * Uses the same news endpoint as loadNewsList, but always asks for page 1 with 10 items. The
     * outcome goes to the separate notification callbacks.
     */
    @Override
    public void loadNotificationList(Context context, String catIds, int zoomId) {
        HttpUtils.getInstance(context)
                .loadNewsList(1, 10, catIds, zoomId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<ListContainerBean<CultureNewsBean>>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(ListContainerBean<CultureNewsBean> value) {
                        // As with news, a positive total counts as success whatever the list size.
                        // A null value or a total of 0 or less counts as empty.
                        if(null != value && value.getTotal() > 0){
                            mView.loadNotificationSuccess(value.getList());

                        }else{
                            mView.loadNotificationEmpty();
                        }
                    }

                    @Override
                    public void _onError(String text) {

                        mView.loadNotificationEmpty();
                    }
                });
    }

    @Override
    public void loadWeather(Context context) {
        HttpUtils.getInstance(context)
                .loadWeatherDate()
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<WeatherDateBean>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(WeatherDateBean value) {
                        // A null value is dropped silently, so the view gets no callback at all.
                        if(null != value){
                            mView.loadWeatherSuccess(value);
                        }
                    }

                    // Errors are ignored. The view is not told that the weather failed.
                    @Override
                    public void _onError(String text) {

                    }
                });
    }

    @Override
    public void loadZoomList(Context context) {
        HttpUtils.getInstance(context)
                .loadZoomList()
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<ZoomBean>>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<ZoomBean> value) {
                        if(null != value && !value.isEmpty()){
                            mView.loadZoomListSuccess(value);

                        }else{
                            // An empty zoom list is reported through loadNewsEmpty, the same view
                            // callback used for an empty news page. There is no zoom-specific
                            // empty callback.
                            mView.loadNewsEmpty();
                        }
                    }

                    @Override
                    public void _onError(String text) {

                        // Failure also ends in loadNewsEmpty, so the view cannot tell a failed
                        // zoom request from an empty one.
                        mView.loadNewsEmpty();
                    }
                });
    }

    @Override
    public void loadBannerList(Context context, String catId) {
        HttpUtils.getInstance(context)
                .loadBannerList(catId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<List<String>>(context, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(List<String> value) {
                        if(null != value && !value.isEmpty()){
                            mView.loadBannerSuccess(value);

                        }else{
                            mView.loadBannerEmpty();
                        }
                    }

                    @Override
                    public void _onError(String text) {

                        mView.loadBannerEmpty();
                    }
                });
    }
}
