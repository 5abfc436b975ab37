/*
 * Shows the stored user's applications as a three-column grid. Setup reads the user id saved under
 * SYSTEM_USER_ID and asks MyAppPresenter for the list only when that id is non-empty. Otherwise it
 * goes straight to the empty state with an error message. A loaded list gets a fresh MyAppAdapter,
 * while an empty result or a failure hides the grid and shows the message, and no retry action is
 * offered here.
 */
package cn.weldarex.smartzoom.ui.myapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.WorkAppBean;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;

public class MyAppActivity extends BaseActivity<MyAppPresenter> implements MyAppContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.xrv_common_list)
    XRecyclerView mRvList;

    @BindView(R.id.empty_common)
    UITDEmptyView mEmptyView;

    @Override
    public MyAppPresenter getPresenter() {
        return new MyAppPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);

        // Pull-to-refresh and load-more are both turned off, so the list is filled once from the
        // single request.
        mRvList.setPullRefreshEnabled(false);
        mRvList.setLoadingMoreEnabled(false);
        mRvList.setLayoutManager(new GridLayoutManager(this, 3));
        // The span count given to the spacing decoration matches the layout manager's 3 columns.
        mRvList.addItemDecoration(new GridSpacingItemDecoration(3, 4, false));

        String userId = (String) SPUtils.get(mContext,"SYSTEM_USER_ID","");

        if (!TextUtils.isEmpty(userId)) {
            mPresenter.loadMyApp(this,userId);
        } else {
            loadEmpty("系统错误，请稍后重试");
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadSuccess(List<WorkAppBean> datas) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        // A new adapter is built for each result, so a repeated load replaces the previous list
        // outright.
        MyAppAdapter adapter = new MyAppAdapter(this, datas);
        mRvList.setAdapter(adapter);
    }

    @Override
    public void loadEmpty(String msg) {
        mRvList.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
    }
}
