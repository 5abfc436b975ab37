package cn.weldarex.smartzoom.base;

/**
 * Every contract View shows request errors through this.
 */
public interface IView {

    void showError(String msg);
}
