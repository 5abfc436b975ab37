package cn.weldarex.smartzoom.base;

import android.content.Context;

/**
 * Activity with a presenter, created before initEventAndData and detached on destroy.
 */
public abstract class BaseActivity<P extends IPresenter> extends SimpleActivity {

    protected P mPresenter;
    protected Context mContext;

    @Override
    protected void onViewCreated() {
        mContext = this;
        mPresenter = getPresenter();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    public abstract P getPresenter();
}
