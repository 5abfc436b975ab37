/*
 * Runs a paged, pull-to-refresh list of recruitment entries for the zoom id stored in SPUtils.
 * Refresh and load-more gestures on the XRecyclerView call the presenter with a page number, and
 * the presenter calls back into this fragment, which updates mAllData (shared with the adapter)
 * and the list's no-more state. pageIndex tracks the last page that loaded; it only moves forward
 * after a successful load-more.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseFragment;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.RecruitBean;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VolunteerRecruitFragment extends BaseFragment<VolunteerRecruitPresenter> implements VolunteerRecruitContract.View {
    private List<RecruitBean> mAllData;
    /**
     * Starts at 1 and is reset to 1 on refresh; a failed load-more leaves it unchanged, so the
     * next attempt asks for the same page again.
     */
    private int pageIndex;
    private VolunteerRecruitAdapter mAdapter;
    @BindView(R.id.xrv_common_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_common)
    UITDEmptyView mEmptyView;


    public VolunteerRecruitFragment() {
        mAllData = new ArrayList<>();
        pageIndex = 1;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public VolunteerRecruitPresenter getPresenter() {
        return new VolunteerRecruitPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        final String zoomId = (String) SPUtils.get(mContext, "SYSTEM_SELECTED_ZOOM_ID", "");
        // Without a zoom id no request is made and the adapter and listeners are never set up, so
        // the screen stays on the empty view.
        if (TextUtils.isEmpty(zoomId)) {
            loadEmpty("系统错误，请稍后重试");
            return;
        }
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new VolunteerRecruitAdapter(mContext, mAllData);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                mPresenter.loadData(mContext, zoomId, pageIndex);
            }

            @Override
            public void onLoadMore() {
                // The presenter reads the next page to route the result to loadMoreSuccess, where
                // the index goes up.
                mPresenter.loadData(mContext, zoomId, pageIndex + 1);
            }
        });
        // Starts the first load through the listener's onRefresh, which requests page 1.
        mRvList.refresh();
    }

    @Override
    public void showError(String msg) {
        // Both indicators are ended because the error may come from either a refresh or a
        // load-more.
        mRvList.refreshComplete();
        mRvList.loadMoreComplete();
        ToastUtils.showShort(msg);
    }

    @Override
    public void refreshSuccess(ListContainerBean<RecruitBean> data) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mAllData.clear();
        mAllData.addAll(data.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.refreshComplete();
        // Example: a total of 25 with pages of 10 leaves 10 rows after refresh, so loading more
        // stays on; after the third page 25 rows are shown and it stops.
        if (mAllData.size() < data.getTotal()) {
            mRvList.setNoMore(false);
        } else {
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadMoreSuccess(ListContainerBean<RecruitBean> data) {
        pageIndex++;
        mAllData.addAll(data.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.loadMoreComplete();
        if (mAllData.size() < data.getTotal()) {
            mRvList.setNoMore(false);
        } else {
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadEmpty(String msg) {
        mRvList.setVisibility(View.GONE);
        mRvList.refreshComplete();
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
    }
}
