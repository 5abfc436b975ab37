/*
 * Shows a paged list of ThreeAffairsBean items for the zone id stored under
 * SYSTEM_SELECTED_ZOOM_ID, and opens an item's detail URL in WebViewActivity when it is tapped.
 * The activity gives its mAllData list to the adapter and asks the presenter for page 1 on refresh
 * or pageIndex + 1 on load more. The presenter answers through refreshSuccess, loadMoreSuccess,
 * loadEmpty or showError. pageIndex moves forward only after a page arrives, so a failed load more
 * asks for the same page again.
 */
package cn.weldarex.smartzoom.ui.threeaffairs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.ThreeAffairsBean;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ThreeAffairsActivity extends BaseActivity<ThreeAffairsPresenter> implements ThreeAffairsContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_three_affairs)
    XRecyclerView mRvList;
    @BindView(R.id.empty_three_affairs)
    UITDEmptyView mEmptyView;

    /**
     * The last page that has been shown. onRefresh resets it to 1 and loadMoreSuccess is the only
     * place that raises it.
     */
    private int pageIndex = 1;//翻页页码
    private ThreeAffairsAdapter mAdapter;
    private String mZoomId = "";
    /**
     * The adapter holds this same list instance, so it is only ever changed in place with clear
     * and addAll. If it were reassigned, the adapter would keep drawing the old list.
     */
    private List<ThreeAffairsBean> mAllData = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_three_affairs_list;
    }

    @Override
    public ThreeAffairsPresenter getPresenter() {
        return new ThreeAffairsPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);

        // An empty id ends setup here, before the adapter and listeners exist, and shows the empty
        // view instead.
        String zoomId = (String) SPUtils.get(mContext, "SYSTEM_SELECTED_ZOOM_ID", "");
        mZoomId = zoomId;
        if (TextUtils.isEmpty(zoomId)) {
            loadEmpty("系统错误，请联系管理员");
            return;
        }

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ThreeAffairsAdapter(mAllData);
        mAdapter.setOnItemClickListener(new ThreeAffairsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter shares mAllData, so the position it reports indexes this list
                // directly.
                ThreeAffairsBean bean = mAllData.get(position);

                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("system_webview_load_title", bean.getTitle());
                intent.putExtra("system_webview_load_url", bean.getDetailUrl());
                startActivity(intent);
            }
        });
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                mPresenter.loadThreeList(mContext, pageIndex, mZoomId);
            }

            @Override
            public void onLoadMore() {
                // Incremented once the page has come; the presenter checks this page to decide
                // between appending and a toast.
                mPresenter.loadThreeList(mContext, pageIndex + 1, mZoomId);
            }
        });
        // Starts the first load with the refresh indicator, so page 1 comes back through
        // refreshSuccess.
        mRvList.refresh();
    }

    @Override
    public void refreshSuccess(ListContainerBean<ThreeAffairsBean> bean) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        // A refresh replaces the whole list and does not append to it.
        mAllData.clear();
        mAllData.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.refreshComplete();

        // Example with pages of 10 and a total of 25: after the refresh, 10 < 25 and loading stays
        // on. After two load mores the count is 30, which is not below 25, so no more is set.
        if (mAllData.size() < bean.getTotal()) {
            mRvList.setNoMore(false);
        } else {
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadMoreSuccess(ListContainerBean<ThreeAffairsBean> bean) {
        // Raised only now that the page has come, so pageIndex + 1 is always the next unread page.
        pageIndex++;
        mAllData.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.loadMoreComplete();

        if (mAllData.size() < bean.getTotal()) {
            mRvList.setNoMore(false);
        } else {
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadEmpty(String message) {
        mRvList.setVisibility(View.GONE);
        // Ends the refresh indicator as well, because a first-page empty result or a first-page
        // error lands here rather than in refreshSuccess.
        mRvList.refreshComplete();
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(message);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        // Load-more errors and the no-more toast arrive here. Ending the load-more state lets the
        // user try again, and pageIndex is unchanged, so the same page is requested.
        mRvList.loadMoreComplete();
    }
}
