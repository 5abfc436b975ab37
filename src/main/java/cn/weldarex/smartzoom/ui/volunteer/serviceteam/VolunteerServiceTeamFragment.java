/*
 * Shows a paged, pull-to-refresh list of volunteers for the area code saved in SPUtils, loaded
 * through the shared VolunteerPresenter. Refresh asks for page 1 and replaces mAllData. Load-more
 * asks for the next page and appends to it. The adapter reads mAllData directly, so every change
 * is followed by notifyDataSetChanged. After each success, the no-more flag is set by comparing
 * the loaded count with the server's total.
 */
package cn.weldarex.smartzoom.ui.volunteer.serviceteam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseFragment;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.VolunteerBean;
import cn.weldarex.smartzoom.ui.volunteer.VolunteerAdapter;
import cn.weldarex.smartzoom.ui.volunteer.VolunteerContract;
import cn.weldarex.smartzoom.ui.volunteer.VolunteerPresenter;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VolunteerServiceTeamFragment extends BaseFragment<VolunteerPresenter> implements VolunteerContract.View {
    @BindView(R.id.xrv_common_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_common)
    UITDEmptyView mEmptyView;

    private VolunteerAdapter mAdapter;
    /**
     * Last page that loaded successfully; reset to 1 on refresh and only advanced in
     * loadMoreSuccess.
     */
    private int pageIndex = 1;
    /**
     * The one list the adapter displays; it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing it.
     */
    private List<VolunteerBean> mAllData = new ArrayList<>();

    @Override
    public VolunteerPresenter getPresenter() {
        return new VolunteerPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        final String areaCode = (String) SPUtils.get(mContext, "SYSTEM_SELECTED_ZOOM_ID", "");
        // With no stored area code, the empty view is shown, and no adapter or listener is
        // installed, so no request is ever sent.
        if (TextUtils.isEmpty(areaCode)) {
            loadEmpty("系统错误，请稍后重试");
            return;
        }
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new VolunteerAdapter(mContext, mAllData);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                // The final argument 2 is passed unchanged on both refresh and load-more.
                mPresenter.loadData(mContext, pageIndex, areaCode, 2);
            }

            @Override
            public void onLoadMore() {
                // Asks for pageIndex + 1 without advancing pageIndex, so a failed load-more
                // retries the same page; after page 1, this requests page 2, and success moves
                // pageIndex to 2.
                mPresenter.loadData(mContext, pageIndex + 1, areaCode, 2);
            }
        });
        // Starts the first load through the same refresh path that a pull gesture uses.
        mRvList.refresh();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void refreshSuccess(ListContainerBean<VolunteerBean> bean) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mAllData.clear();
        mAllData.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.refreshComplete();
        // For example, with total 25 and a first page of 10 items, 10 < 25 keeps load-more on;
        // once 25 items are held, the list is marked as having no more.
        if (mAllData.size() < bean.getTotal()) {
            mRvList.setNoMore(false);
        } else {
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadMoreSuccess(ListContainerBean<VolunteerBean> bean) {
        // pageIndex is advanced only once the requested page has actually arrived.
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
    public void loadEmpty(String msg) {
        mRvList.setVisibility(View.GONE);
        // Ends any running refresh animation, since an empty result can be the answer to a
        // refresh.
        mRvList.refreshComplete();
        mEmptyView.setEmptyContent(msg);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
        // Ends the load-more footer so the user can try again; the data already shown is kept.
        mRvList.loadMoreComplete();
    }
}
