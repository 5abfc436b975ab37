/*
 * Declares the view and presenter roles of the service screen; neither adds a method to its base
 * interface.
 */
package cn.weldarex.smartzoom.ui.main.fuwu;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;

public interface FuwuContract {

    interface View extends IView {

    }

    interface Presenter extends IPresenter {

    }
}
