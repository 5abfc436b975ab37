package cn.weldarex.smartzoom.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the requests it started, so that they end when the view is destroyed.
 */
public class BasePresenter<V extends IView> implements IPresenter {

    protected V mView;

    private CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(V view) {
        this.mView = view;
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void detachView() {
        mDisposables.clear();
    }
}
