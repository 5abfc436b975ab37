/*
 * Shows the people recruited for one recruitment detail as a single, non-paged list. The detail id
 * comes from the launching intent under KEY_DETAIL_ID and is handed to the presenter. The
 * presenter then calls back either loadDataSuccess, which swaps in a fresh adapter and shows the
 * list, or loadEmpty, which shows the empty view instead.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.person;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.RecruitPersonBean;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class RecruitPersonActivity extends BaseActivity<RecruitPersonPresenter> implements RecruitPersonContract.View {
    /**
     * Intent extra key whose string value is the detail id that initEventAndData reads and passes
     * to the presenter's loadData.
     */
    public static final String KEY_DETAIL_ID = "system_recruit_detail_id";
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_common_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_common)
    UITDEmptyView mEmptyView;

    @Override
    public RecruitPersonPresenter getPresenter() {
        return new RecruitPersonPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        String detailId = getIntent().getStringExtra(KEY_DETAIL_ID);
        // mPresenter is inherited from BaseActivity; the request is started here and its result is
        // handled through the View callbacks below.
        mPresenter.loadData(this, detailId);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are both switched off because the presenter delivers the
        // whole list in one response.
        mRvList.setPullRefreshEnabled(false);
        mRvList.setLoadingMoreEnabled(false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    public void loadDataSuccess(List<RecruitPersonBean> data) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        // Each success builds a new adapter over the given list rather than updating an existing
        // one.
        RecruitPersonAdapter adapter = new RecruitPersonAdapter(this, data);
        mRvList.setAdapter(adapter);
    }

    @Override
    public void loadEmpty(String msg) {
        mRvList.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }
}
