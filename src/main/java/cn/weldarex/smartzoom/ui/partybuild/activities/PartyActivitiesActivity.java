/*
 * Shows a paged, pull-to-refresh list of news items for the zoom ID stored in shared preferences,
 * or an empty view when nothing can be shown. initEventAndData wires the XRecyclerView to the
 * presenter, and the result of each loadNewsList call comes back through refreshSuccess,
 * loadMoreSuccess, loadEmpty or showError. These callbacks share mAllData and pageIndex: a refresh
 * replaces the list, a load-more appends to it, and both then notify the adapter.
 */
package cn.weldarex.smartzoom.ui.partybuild.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.CultureNewsBean;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.ui.main.culture.CultureNewsAdapter;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：党日活动列表
 */
public class PartyActivitiesActivity extends BaseActivity<PartyActivitiesPresenter> implements PartyActivitiesContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_common_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_common)
    UITDEmptyView mEmptyView;

    private CultureNewsAdapter mAdapter;
    /**
     * Last page loaded successfully. It only moves forward in loadMoreSuccess, so a failed
     * load-more asks for the same page again.
     */
    private int pageIndex = 1;
    private String mZoomId = "";

    /**
     * Given to the adapter once, then only cleared and filled in place, so notifyDataSetChanged is
     * enough to redraw.
     */
    private List<CultureNewsBean> mAllData = new ArrayList<>();

    @Override
    public PartyActivitiesPresenter getPresenter() {
        return new PartyActivitiesPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        mZoomId = (String) SPUtils.get(PartyActivitiesActivity.this, "SYSTEM_SELECTED_ZOOM_ID", "");
        // With no zoom ID the method returns before the adapter and loading listener are set, so
        // only the empty view with a fixed message is shown.
        if (TextUtils.isEmpty(mZoomId)) {
            loadEmpty("系统错误，请联系管理员");
            return;
        }
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CultureNewsAdapter(this, mAllData);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets before the request, so a page-1 reply is routed to refreshSuccess by the
                // presenter.
                pageIndex = 1;
                mPresenter.loadNewsList(mContext, pageIndex, mZoomId);
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page without advancing pageIndex; the counter is bumped only
                // when that page actually arrives.
                mPresenter.loadNewsList(mContext, pageIndex + 1, mZoomId);
            }
        });
        // Starts the first load through the listener's onRefresh, requesting page 1.
        mRvList.refresh();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // The error path does not say whether a refresh or a load-more failed, so both loading
        // indicators are stopped.
        mRvList.refreshComplete();
        mRvList.loadMoreComplete();
    }

    @Override
    public void refreshSuccess(ListContainerBean<CultureNewsBean> mListBean) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mAllData.clear();
        mAllData.addAll(mListBean.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.refreshComplete();
        // Example: total 25 with 10 items loaded keeps load-more enabled; once mAllData holds 25,
        // setNoMore(true) marks the end of the list.
        if (mAllData.size() < mListBean.getTotal())
            mRvList.setNoMore(false);
        else
            mRvList.setNoMore(true);
    }

    @Override
    public void loadMoreSuccess(ListContainerBean<CultureNewsBean> mListBean) {
        // Counted only on success, so pageIndex always matches the last page appended.
        pageIndex++;
        mAllData.addAll(mListBean.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.loadMoreComplete();
        if (mAllData.size() < mListBean.getTotal())
            mRvList.setNoMore(false);
        else
            mRvList.setNoMore(true);
    }

    @Override
    public void loadEmpty(String msg) {
        // Also ends the refresh spinner, because this is reached from a page-1 request or the
        // missing zoom ID check.
        mRvList.setVisibility(View.GONE);
        mRvList.refreshComplete();
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_common_list;
    }
}
