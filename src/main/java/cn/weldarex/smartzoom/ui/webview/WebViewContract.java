/*
 * Declares empty view and presenter roles for the web page screen, adding nothing beyond IView and
 * IPresenter.
 */
package cn.weldarex.smartzoom.ui.webview;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;

/**
 * 公用的webview
 */
public interface WebViewContract {

    interface View extends IView{

    }

    interface Presenter extends IPresenter {

    }
}
