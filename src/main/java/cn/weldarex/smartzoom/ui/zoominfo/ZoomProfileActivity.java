package cn.weldarex.smartzoom.ui.zoominfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.AreaProfileBean;
import cn.weldarex.smartzoom.util.GlideUtils;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

/**
 * 社区简介
 */
public class ZoomProfileActivity extends BaseActivity<ZoomProfilePresenter> implements ZoomProfileContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sv_zoom_profile)
    View mContent;
    @BindView(R.id.iv_zoom_profile_image)
    ImageView mIvImage;
    @BindView(R.id.tv_zoom_profile_name)
    TextView mTvName;
    @BindView(R.id.tv_zoom_profile_content)
    TextView mTvContent;
    @BindView(R.id.empty_zoom_profile)
    UITDEmptyView mEmptyView;

    @Override
    public ZoomProfilePresenter getPresenter() {
        return new ZoomProfilePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        String zoomId = (String) SPUtils.get(this, "SYSTEM_SELECTED_ZOOM_ID", "");
        if (TextUtils.isEmpty(zoomId)) {
            loadEmpty("系统错误，请稍后重试");
            return;
        }
        mPresenter.loadProfile(this, zoomId);
    }

    @Override
    public void loadSuccess(AreaProfileBean bean) {
        mContent.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mTvName.setText(bean.getName());
        GlideUtils.loadImage(this, bean.getImgUrl(), mIvImage);
        mTvContent.setText(bean.getContent());
    }

    @Override
    public void loadEmpty(String cause) {
        mContent.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(cause);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_zoom_profile;
    }
}
