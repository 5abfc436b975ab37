/*
 * Presenter for the service screen; it only passes its view to BasePresenter and adds no behavior
 * of its own.
 */
package cn.weldarex.smartzoom.ui.main.fuwu;

import cn.weldarex.smartzoom.base.BasePresenter;

public class FuwuPresenter extends BasePresenter<FuwuContract.View> implements FuwuContract.Presenter {

    public FuwuPresenter(FuwuContract.View view) {
        super(view);
    }
}
