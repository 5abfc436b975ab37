package cn.weldarex.smartzoom.ui.partybuild.personmap;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.PartyMapBean;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import java.util.List;

/**
 * 两长四员: the selected zone's groups, each with its name and its members.
 */
public class PersonMapActivity extends BaseActivity<PersonMapPresenter> implements PersonMapContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_person_map)
    RecyclerView mRvList;
    @BindView(R.id.empty_person_map)
    UITDEmptyView mEmptyView;

    @Override
    public PersonMapPresenter getPresenter() {
        return new PersonMapPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_person_map;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);

        mRvList.setLayoutManager(new LinearLayoutManager(this));

        // With no stored zone id, no request is sent and the empty view shows the message instead.
        String zoomId = (String) SPUtils.get(this, "SYSTEM_SELECTED_ZOOM_ID", "");
        if (TextUtils.isEmpty(zoomId)) {
            loadEmpty("系统错误，请稍后重试");
        } else {
            mPresenter.loadData(this, zoomId);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadSuccess(List<PartyMapBean> data) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        mRvList.setAdapter(new PersonMapAdapter(mContext, data));
    }

    @Override
    public void loadEmpty(String msg) {
        mRvList.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
    }
}
