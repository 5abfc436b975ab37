/*
 * Shows a paged list of news items for the zone id passed in the launching intent, with
 * pull-to-refresh and load-more. initEventAndData reads the id and, if it is empty, shows the
 * empty view and stops. Otherwise it attaches an adapter over mAllData and a loading listener that
 * asks the presenter for page 1 or the page after pageIndex, then starts a refresh. The presenter
 * answers through refreshSuccess, loadMoreSuccess, loadEmpty or showError. The success callbacks
 * change the shared mAllData list the adapter draws, and turn load-more off by comparing its size
 * with the server's total.
 */
package cn.weldarex.smartzoom.ui.news;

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
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity<NewsListPresenter> implements
        NewsListContract.View {

    /**
     * Intent extra key whose string value is the zone id sent with every page request; an absent
     * or empty value ends setup early.
     */
    public static final String KEY_ZOOM_ID = "system_user_select_zoom_id";

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_news_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_zoom_list)
    UITDEmptyView mEmptyView;

    private CultureNewsAdapter mAdapter;
    /**
     * The page number of the last page shown, from 1. Refresh resets it to 1 and load-more asks
     * for the one after it, so the presenter sees 1 only for a refresh.
     */
    private int pageIndex = 1;

    /**
     * Set once in initEventAndData and passed unchanged to each loadNewsList call.
     */
    private String mZoomId = "";

    /**
     * The only list behind the adapter: refreshSuccess replaces its contents and loadMoreSuccess
     * appends to it, so the adapter must keep this same instance.
     */
    private List<CultureNewsBean> mAllData = new ArrayList<>();


    @Override
    public int getLayout() {
        return R.layout.activity_news_list;
    }

    @Override
    public NewsListPresenter getPresenter() {
        return new NewsListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        mZoomId = getIntent().getStringExtra(KEY_ZOOM_ID);
        // Returning here leaves the adapter and loading listener unset, so no request is ever made
        // and only the message shows.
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
                pageIndex = 1;
                mPresenter.loadNewsList(mContext, pageIndex, mZoomId);
            }

            @Override
            public void onLoadMore() {
                // pageIndex is not raised here but in loadMoreSuccess, so a failed load-more asks
                // for the same page again next time.
                mPresenter.loadNewsList(mContext, pageIndex + 1, mZoomId);
            }
        });
        // Starts the refresh, which reaches onRefresh above and loads page 1.
        mRvList.refresh();
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
        // Ends the load-more indicator; this is the path a failed later page takes.
        mRvList.loadMoreComplete();
    }

    @Override
    public void refreshSuccess(ListContainerBean<CultureNewsBean> bean) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mAllData.clear();
        mAllData.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.refreshComplete();
        // With a total of 25 and 10 items per page, the first page leaves 10 < 25 so load-more
        // stays on; after pages 2 and 3 the list holds 25, which is not less than 25, so no more
        // is set.
        if (mAllData.size() < bean.getTotal()) {
            mRvList.setNoMore(false);
        } else {
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadMoreSuccess(ListContainerBean<CultureNewsBean> bean) {
        // Raised only on success, keeping pageIndex equal to the last page actually appended.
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
    public void loadEmpty(String content) {
        mRvList.setVisibility(View.GONE);
        // Ends the pull-to-refresh indicator, since this is reached from an empty or failed first
        // page.
        mRvList.refreshComplete();
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(content);
    }


}
