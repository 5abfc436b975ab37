package cn.weldarex.smartzoom.base;

/**
 * Super type of every contract Presenter; detach drops its requests when the view goes.
 */
public interface IPresenter {

    void detachView();
}
