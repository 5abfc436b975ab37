/*
 * Presenter for the web page screen; it only passes its view to BasePresenter and adds no
 * behaviour.
 */
package cn.weldarex.smartzoom.ui.webview;

import cn.weldarex.smartzoom.base.BasePresenter;

/**
 * 公用的webview
 */

public class WebViewPresenter extends BasePresenter<WebViewContract.View> implements WebViewContract.Presenter {

    public WebViewPresenter(WebViewContract.View mView) {
        super(mView);
    }
}
