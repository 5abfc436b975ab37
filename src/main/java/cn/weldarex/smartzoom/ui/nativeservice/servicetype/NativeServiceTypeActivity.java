/*
 * Lists the native service types as a two-column grid. The activity owns mServiceData and shares
 * that same list with NativeServiceTypeAdapter. Results from the presenter are copied into the
 * list and the adapter is told to refresh. An empty or failed load hides the grid and shows a
 * message in the empty view instead.
 */
package cn.weldarex.smartzoom.ui.nativeservice.servicetype;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.DictionaryBean;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import java.util.ArrayList;
import java.util.List;

public class NativeServiceTypeActivity extends BaseActivity<NativeServiceTypePresenter> implements NativeServiceTypeContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_native_service_type)
    RecyclerView mRvList;
    @BindView(R.id.empty_native_service_type)
    UITDEmptyView mEmptyView;

    private NativeServiceTypeAdapter mAdapter;
    /**
     * Created once and never replaced, because the adapter holds this reference. Updates must
     * change its contents, not assign a new list.
     */
    private List<DictionaryBean> mServiceData = new ArrayList<>();

    @Override
    public NativeServiceTypePresenter getPresenter() {
        return new NativeServiceTypePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle mSavedInstanceState) {
        initToolbar(mToolbar,true);
        mRvList.setLayoutManager(new GridLayoutManager(this,2));
        // The adapter is attached before loadTypeList, so an empty grid is already in place while
        // the request is in flight.
        mAdapter = new NativeServiceTypeAdapter(this,mServiceData);
        mRvList.setAdapter(mAdapter);
        mPresenter.loadTypeList(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_native_service_type;
    }

    @Override
    public void loadTypeSuccess(List<DictionaryBean> mData) {
        // Both visibilities are reset because an earlier loadEmpty may have hidden the grid.
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mServiceData.clear();
        mServiceData.addAll(mData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadEmpty(String msg) {
        mRvList.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }
}
