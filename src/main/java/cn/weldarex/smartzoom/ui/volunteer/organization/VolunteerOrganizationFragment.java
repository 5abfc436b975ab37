/*
 * Shows a paged list of volunteer organizations for the area code stored in SPUtils. It binds an
 * XRecyclerView to an adapter over one shared list. A refresh requests page 1, and load-more
 * requests the page after pageIndex. The presenter answers through refreshSuccess,
 * loadMoreSuccess, loadEmpty or showError. pageIndex advances only after a load-more succeeds, so
 * a failed load-more asks for the same page again.
 */
package cn.weldarex.smartzoom.ui.volunteer.organization;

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

public class VolunteerOrganizationFragment extends BaseFragment<VolunteerPresenter>
        implements VolunteerContract.View {
    @BindView(R.id.xrv_common_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_common)
    UITDEmptyView mEmptyView;

    /**
     * The page number starts at 1. Refresh resets it to 1, and each page that load-more brings
     * increments it.
     */
    private int pageIndex = 1;
    private VolunteerAdapter mAdapter;
    /**
     * The same list object is handed to the adapter; refresh and load-more change it in place and
     * then notify the adapter.
     */
    private List<VolunteerBean> mAllData = new ArrayList<>();

    @Override
    public VolunteerPresenter getPresenter() {
        return new VolunteerPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        // With no stored area code the fragment shows the empty view and returns before any list
        // setup, so no loading listener is attached.
        final String areaCode = (String) SPUtils.get(mContext, "SYSTEM_SELECTED_ZOOM_ID", "");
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
                mPresenter.loadData(mContext, pageIndex, areaCode, 1);
            }

            @Override
            public void onLoadMore() {
                // The request asks for pageIndex + 1 without changing pageIndex; for example,
                // after page 1 it asks for page 2, and pageIndex becomes 2 only in
                // loadMoreSuccess.
                mPresenter.loadData(mContext, pageIndex + 1, areaCode, 1);
            }
        });

        // The initial data comes through the same refresh path as a pull-to-refresh.
        mRvList.refresh();
    }

    @Override
    public void refreshSuccess(ListContainerBean<VolunteerBean> listContainerBean) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        // A refresh replaces the whole list instead of appending to it.
        mAllData.clear();
        mAllData.addAll(listContainerBean.getList());
        mAdapter.notifyDataSetChanged();

        mRvList.refreshComplete();
        // More pages remain while the loaded count is below the reported total; for example, 10
        // rows of 25 keep load-more on, and 25 of 25 turns it off.
        if (mAllData.size() < listContainerBean.getTotal()) {
            mRvList.setNoMore(false);
        } else {
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadMoreSuccess(ListContainerBean<VolunteerBean> listContainerBean) {
        // The page counter moves only here, after a page has actually arrived.
        ++pageIndex;
        mAllData.addAll(listContainerBean.getList());
        mAdapter.notifyDataSetChanged();

        mRvList.loadMoreComplete();
        if (mAllData.size() < listContainerBean.getTotal()) {
            mRvList.setNoMore(false);
        } else {
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadEmpty(String empty) {
        mRvList.setVisibility(View.GONE);
        // The refresh indicator is ended even though the list is hidden.
        mRvList.refreshComplete();

        mEmptyView.setEmptyContent(empty);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        // Ending the load-more state lets the user try loading more again after the toast.
        mRvList.loadMoreComplete();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_common_list;
    }
}
