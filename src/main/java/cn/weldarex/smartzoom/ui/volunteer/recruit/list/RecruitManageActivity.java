/*
 * Shows the recruitment postings of the stored user id as a paged list, with pull-to-refresh,
 * load-more, opening a posting's detail screen and deleting a posting after a confirmation dialog.
 * The activity reads the user id, wires up the adapter and the list's loading listener, then
 * triggers a refresh. Each request goes through the presenter, which calls back refreshSuccess,
 * loadMoreSuccess, loadEmpty, showError or deleteSuccess. mAllData is the one list shared with the
 * adapter, so every change is made in place and followed by notifyDataSetChanged. pageIndex
 * advances only after a later page has actually arrived.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.list;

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
import cn.weldarex.smartzoom.bean.RecruitBean;
import cn.weldarex.smartzoom.ui.volunteer.recruit.detail.RecruitDetailActivity;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 招募管理
 */
public class RecruitManageActivity extends BaseActivity<RecruitManagePresenter> implements RecruitManageContract.View{
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_recruit_manage_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_recruit_manage)
    UITDEmptyView mEmptyView;

    /**
     * Last page successfully shown. A refresh sets it to 1, and only loadMoreSuccess raises it, so
     * a failed load-more retries the same next page.
     */
    private int pageIndex = 1;
    private RecruitManageAdapter mAdapter;
    /**
     * Backing list handed to the adapter as this same object. It is cleared and refilled rather
     * than replaced, so the adapter keeps reading the current rows.
     */
    private List<RecruitBean> mAllData = new ArrayList<>();

    @Override
    public RecruitManagePresenter getPresenter() {
        return new RecruitManagePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar,true);
        // The stored user id is read with an empty-string default. When it is missing, the empty
        // view is shown and the method returns before the adapter and loading listener are set, so
        // no request is made.
        String userId = (String) SPUtils.get(this,"SYSTEM_USER_ID","");
        if(TextUtils.isEmpty(userId)){
            loadEmpty("系统错误，请稍后重试");
            return;
        }

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecruitManageAdapter(this,mAllData);
        mAdapter.setOnRecruitManageClickListener(new RecruitManageAdapter.OnRecruitManageClickListener() {
            @Override
            public void onItemDetailClicked(int position) {
                // The position comes from the adapter and indexes this same mAllData list, so the
                // id belongs to the tapped row.
                String recruitId = mAllData.get(position).getId();
                Intent intent = new Intent(mContext, RecruitDetailActivity.class);
                intent.putExtra("system_recruit_detail_id",recruitId);
                // Extra flag telling the detail screen it was opened from the management list.
                intent.putExtra("system_recruit_from_manager",true);
                startActivity(intent);
            }

            @Override
            public void onItemDeleteClicked(int position) {
                String recruitId = mAllData.get(position).getId();
                showDeleteDialog(recruitId,position);
            }
        });

        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, which makes the presenter route the result
                // to refreshSuccess or loadEmpty.
                pageIndex = 1;
                mPresenter.loadData(mContext,pageIndex,userId);
            }

            @Override
            public void onLoadMore() {
                // The next page is asked for, so the presenter sees a value above 1 and appends;
                // the page is advanced once it has come.
                mPresenter.loadData(mContext,pageIndex + 1,userId);
            }
        });

        // Starts the first load through onRefresh, so the list stays empty until page 1 returns.
        mRvList.refresh();
    }

    private void showDeleteDialog(String recruitId,int position){
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("您确定要删除这条招募吗?")
                .positiveText("删除")
                .onPositive((MaterialDialog dialog1, DialogAction which) -> {
                    // Deletion is requested only on the positive button. The row is removed later,
                    // in deleteSuccess, not here.
                    mPresenter.deleteData(mContext,recruitId,position);
                })
                .negativeText("取消")
                .build();
        dialog.show();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recruit_manage;
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        // Both indicators are stopped because this path serves both load-more and delete failures.
        mRvList.refreshComplete();
        mRvList.loadMoreComplete();
    }

    @Override
    public void refreshSuccess(ListContainerBean<RecruitBean> data) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        // Earlier pages are dropped before page 1 is added, so a refresh never duplicates rows.
        mAllData.clear();
        mAllData.addAll(data.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.refreshComplete();
        // More pages remain while fewer rows are shown than the server's total. For example, with
        // 10 rows per page and a total of 23, page 1 leaves 10 < 23, so load-more stays enabled.
        if(mAllData.size() < data.getTotal()){
            mRvList.setNoMore(false);
        }else{
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadMoreSuccess(ListContainerBean<RecruitBean> data) {
        // Continuing the example, page 2 brings 20 rows, still below 23, so loading stays on. Page
        // 3 brings 23, which ends it.
        pageIndex ++;
        mAllData.addAll(data.getList());
        mAdapter.notifyDataSetChanged();
        mRvList.loadMoreComplete();
        if(mAllData.size() < data.getTotal()){
            mRvList.setNoMore(false);
        }else{
            mRvList.setNoMore(true);
        }
    }

    @Override
    public void loadEmpty(String emptyMsg) {
        // Used for no data, for a failed first page and for a missing user id. The list is hidden
        // and its refresh spinner stopped.
        mRvList.setVisibility(View.GONE);
        mRvList.refreshComplete();
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(emptyMsg);
    }

    @Override
    public void deleteSuccess(int position) {
        //删除成功后，需要更新UI
        //移除数据源数据
        mAllData.remove(position);
        // The row is removed locally without reloading; later rows shift down by one and are
        // rebound by the full notify.
        mAdapter.notifyDataSetChanged();
    }
}
