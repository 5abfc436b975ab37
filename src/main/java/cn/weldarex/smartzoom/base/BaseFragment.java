/*
 * Inflates the subclass layout and binds its views with ButterKnife. It then sets mContext and
 * creates the presenter before passing control to initEventAndData. When the view is torn down, it
 * detaches the presenter and unbinds the views; both are made again on each view creation.
 */
package cn.weldarex.smartzoom.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment with a presenter; mContext is the hosting Activity.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {

    protected P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        mPresenter = getPresenter();
        // Runs last, so bound views, mContext and mPresenter are all ready for the subclass.
        initEventAndData(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching before unbinding stops the presenter's pending work while the bound views
        // still exist.
        mPresenter.detachView();
        mUnbinder.unbind();
    }

    public abstract int getLayout();

    public abstract P getPresenter();

    public abstract void initEventAndData(Bundle savedInstanceState);
}
