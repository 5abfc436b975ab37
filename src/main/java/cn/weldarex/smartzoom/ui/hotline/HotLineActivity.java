/*
 * Shows the hotline list for the id stored under SYSTEM_SELECTED_ZOOM_ID, and dials a number when
 * a row or one of three fixed containers is tapped. The activity and HotLineAdapter share one
 * list, mAllData, which loadListSuccess refills in place, so the adapter and the row-click handler
 * index the same data. With no stored id, or when the presenter reports an empty result or an
 * error, the list is hidden and the empty view shows a message.
 */
package cn.weldarex.smartzoom.ui.hotline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.HotLineBean;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HotLineActivity extends BaseActivity<HotLinePresenter> implements HotLineContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_line_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_line)
    UITDEmptyView mEmptyView;

    private HotLineAdapter mAdapter;
    /**
     * Owned by the activity and handed to the adapter by reference; replace its contents rather
     * than the object, or the adapter keeps drawing the old list.
     */
    private List<HotLineBean> mAllData = new ArrayList<>();

    @Override
    public HotLinePresenter getPresenter() { return new HotLinePresenter(this); }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HotLineAdapter(this, mAllData);
        mAdapter.setOnHotLineClickListener(new HotLineAdapter.OnHotLineClickListener() {
            @Override
            public void onLineClicked(int position) {
                // The position comes from the adapter's binding and indexes mAllData, the same
                // list the adapter draws from.
                HotLineBean bean = mAllData.get(position);
                String phone = bean.getPhone();
                CommonUtils.callPhone(mContext, phone);
            }
        });
        mRvList.setAdapter(mAdapter);
        // The list is loaded once, with both pull-to-refresh and load-more turned off.
        mRvList.setPullRefreshEnabled(false);
        mRvList.setLoadingMoreEnabled(false);

        String selectedZoomId = (String) SPUtils.get(this, "SYSTEM_SELECTED_ZOOM_ID", "");
        // An empty string is the default read back when no id was saved, and no request is sent in
        // that case.
        if (TextUtils.isEmpty(selectedZoomId)) {
            loadEmpty("系统错误，请稍后重试");
        } else {
            mPresenter.loadHotLineList(this, selectedZoomId);
        }

    }

    @OnClick(R.id.ll_container_110)
    void on110Clicked() {
        CommonUtils.callPhone(this, "110");
    }

    @OnClick(R.id.ll_container_119)
    void on119Clicked() {
        CommonUtils.callPhone(this, "119");
    }

    @OnClick(R.id.ll_container_120)
    void on120Clicked() {
        CommonUtils.callPhone(this, "120");
    }

    @Override
    public void showError(String errorMessage) { ToastUtils.showShort(errorMessage); }

    @Override
    public void loadListSuccess(List<HotLineBean> lineList) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        // Cleared and refilled rather than reassigned, so the adapter's reference stays valid;
        // notifyDataSetChanged then rebinds every row.
        mAllData.clear();
        mAllData.addAll(lineList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadEmpty(String emptyMessage) {
        mRvList.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(emptyMessage);
    }

    @Override
    public int getLayout() { return R.layout.activity_hot_line; }

}
