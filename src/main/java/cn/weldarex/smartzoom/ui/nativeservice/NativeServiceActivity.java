/*
 * Shows a paged list of local service entries for the zoom id kept in shared preferences and the
 * search value passed in the intent. Setup checks both values, wires the list to an adapter that
 * shares mAllData, and starts the first load. The presenter then calls back refreshSuccess,
 * loadMoreSuccess, loadEmpty or showError, depending on the page requested and the result. The
 * current page lives only in pageIndex, which the loading callbacks read and the success callbacks
 * advance.
 */
package cn.weldarex.smartzoom.ui.nativeservice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.NativeServiceBean;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NativeServiceActivity extends BaseActivity<NativeServicePresenter> implements NativeServiceContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_native_service)
    XRecyclerView mRvList;
    @BindView(R.id.empty_native_service)
    UITDEmptyView mEmptyView;

    /**
     * Intent extra key whose string value is sent to the presenter as the search content; a
     * missing or empty value ends setup with the empty view.
     */
    public static final String KEY_NATIVE_SERVICE_TYPE = "system_native_service_type";
    private String mZoomId = "";
    /**
     * Page number starting at 1. Refresh resets it to 1 and a loaded next page increments it, and
     * the presenter treats page 1 as a refresh.
     */
    private int pageIndex = 1;
    private String mSearchContent = "";
    private NativeServiceAdapter mAdapter;
    /**
     * Same list instance the adapter reads, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<NativeServiceBean> mAllData = new ArrayList<>();

    @Override
    public NativeServicePresenter getPresenter() {
        return new NativeServicePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_native_service;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        mZoomId = (String) SPUtils.get(mContext, "SYSTEM_SELECTED_ZOOM_ID", "");
        // Either check failing returns before the adapter and listener are set, so the list never
        // loads and only the empty view shows.
        if (TextUtils.isEmpty(mZoomId)) {
            loadEmpty("系统错误，请稍后重试");
            return;
        }
        mSearchContent = getIntent().getStringExtra(KEY_NATIVE_SERVICE_TYPE);
        if (TextUtils.isEmpty(mSearchContent)) {
            loadEmpty("系统错误，请稍后重试");
            return;
        }
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NativeServiceAdapter(this, mAllData);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                mPresenter.loadList(mContext, pageIndex, mZoomId, mSearchContent);
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page without advancing pageIndex; only loadMoreSuccess moves
                // it, so a failed or empty page is requested again next time.
                mPresenter.loadList(mContext, pageIndex + 1, mZoomId, mSearchContent);
            }
        });
        // Starts the first load through the refresh callback, which requests page 1.
        mRvList.refresh();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        // The presenter only sends errors here for pages after the first, so closing the load-more
        // footer is enough.
        mRvList.loadMoreComplete();
    }


    @Override
    public void refreshSuccess(ListContainerBean<NativeServiceBean> data) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mAllData.clear();
        mAllData.addAll(data.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.refreshComplete();
        if (mAllData.size() < data.getTotal()) {
            mRvList.setNoMore(false);
        } else {
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadMoreSuccess(ListContainerBean<NativeServiceBean> data) {
        pageIndex++;
        mAllData.addAll(data.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.loadMoreComplete();
        // Example with pages of 10 and a total of 25: pages 1 and 2 give 20 items, so more stays
        // on; page 3 adds 5, reaching 25, and setNoMore(true) stops further requests.
        if (mAllData.size() < data.getTotal()) {
            mRvList.setNoMore(false);
        } else {
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadEmpty(String emptyMsg) {
        mRvList.setVisibility(View.GONE);
        mRvList.refreshComplete();
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(emptyMsg);
    }
}
