/*
 * Shows a city directory list for the zone id stored in preferences. initEventAndData sets up a
 * single-shot list, then either shows the empty view with an error or asks YellowPagePresenter to
 * load. The presenter answers through loadSuccess or loadEmpty, which swap visibility between the
 * list and the empty view.
 */
package cn.weldarex.smartzoom.ui.yellowpage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.YellowPageBean;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 城市黄页
 */

public class YellowPageActivity extends BaseActivity<YellowPagePresenter> implements YellowPageContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_common_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_common)
    UITDEmptyView mEmptyView;


    @Override
    public YellowPagePresenter getPresenter() {
        return new YellowPagePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        initToolbar(mToolbar, true);

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are both off, so the list shows only what one load
        // returns.
        mRvList.setPullRefreshEnabled(false);
        mRvList.setLoadingMoreEnabled(false);

        String zoomId = (String) SPUtils.get(this, "SYSTEM_SELECTED_ZOOM_ID", "");
        // An empty stored id, including the empty default used when the key is absent, skips the
        // request and shows the error message instead.
        if (TextUtils.isEmpty(zoomId)){
            loadEmpty("系统错误，请稍后重试");
        }else {
            mPresenter.loadYellowPageList(this, zoomId);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    public void loadSuccess(List<YellowPageBean> data) {

        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        // Each successful load builds a fresh adapter over the given list rather than updating an
        // existing one.
        YellowPageAdapter adapter = new YellowPageAdapter(mContext, data);
        mRvList.setAdapter(adapter);

    }

    @Override
    public void loadEmpty(String msg) {

        mRvList.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
    }
}
