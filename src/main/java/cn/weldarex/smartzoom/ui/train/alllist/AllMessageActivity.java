/*
 * Lists all messages. Setup gives the list view an adapter backed by mAllData and asks the
 * presenter to load. The presenter then calls loadSuccess, loadEmpty or showError. A success
 * refills the list in place and shows it; an empty or failed load hides the list and shows the
 * empty view with a message.
 */
package cn.weldarex.smartzoom.ui.train.alllist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.MessageBean;
import cn.weldarex.smartzoom.ui.train.MessageAdapter;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import java.util.ArrayList;
import java.util.List;

public class AllMessageActivity extends BaseActivity<AllMessagePresenter> implements AllMessageContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.rv_all_message)
    RecyclerView mRvList;

    @BindView(R.id.empty_all_message)
    UITDEmptyView mEmptyView;

    private MessageAdapter mAdapter;
    /**
     * The adapter keeps this same list instance, so it is cleared and refilled, never replaced;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<MessageBean> mAllData = new ArrayList<>();

    @NonNull
    @Override
    public AllMessagePresenter getPresenter() {
        // Builds a presenter that reports back to this activity through the contract's View
        // methods.
        return new AllMessagePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageAdapter(this, mAllData);
        mRvList.setAdapter(mAdapter);
        // The adapter is attached before loading, so loadSuccess always has one to notify.
        mPresenter.loadData(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadSuccess(List<MessageBean> data) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mAllData.clear();
        mAllData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadEmpty(String message) {
        mRvList.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(message);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_all_message;
    }
}
