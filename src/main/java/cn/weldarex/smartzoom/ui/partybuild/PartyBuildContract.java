/*
 * View and presenter interfaces for the party-building screen that add nothing to IView and
 * IPresenter.
 */
package cn.weldarex.smartzoom.ui.partybuild;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;

public interface PartyBuildContract {

    interface View extends IView {
    }


    interface Presenter extends IPresenter {
    }

}
