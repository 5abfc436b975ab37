package cn.weldarex.smartzoom.ui.partybuild.job;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.PartyBuildBean;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

/**
 * 重点党务: the title and text of the key party work. Content given only as a page opens it in
 * WebViewActivity on a tap.
 */
public class PartyJobActivity extends BaseActivity<PartyJobPresenter> implements PartyJobContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_party_job_container)
    LinearLayout mContainer;
    @BindView(R.id.tv_party_job_title)
    TextView mTvTitle;
    @BindView(R.id.tv_party_job_content)
    TextView mTvContent;
    @BindView(R.id.empty_party_job)
    UITDEmptyView mEmptyView;

    private PartyBuildBean mBean;

    @Override
    public PartyJobPresenter getPresenter() {
        return new PartyJobPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_party_job;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        // The type is the id of this screen's entry in party_build.json.
        mPresenter.loadContent(this, "party_build_major_job");
    }

    @OnClick(R.id.ll_party_job_container)
    void onContentClicked() {
        if (mBean == null || !TextUtils.isEmpty(mBean.getContent()) || TextUtils.isEmpty(mBean.getDetailUrl())) {
            return;
        }
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("system_webview_load_title", mBean.getTitle());
        intent.putExtra("system_webview_load_url", mBean.getDetailUrl());
        startActivity(intent);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadSuccess(PartyBuildBean bean) {
        mContainer.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mBean = bean;
        mTvTitle.setText(bean.getTitle());
        mTvContent.setText(bean.getContent());
    }

    @Override
    public void loadEmpty(String msg) {
        mContainer.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
    }
}
