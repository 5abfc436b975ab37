/*
 * Shows the online business list. On setup it titles the screen, attaches ShopAdapter to the
 * recycler over the fragment's own list, and asks ShopPresenter for entries under the fixed code
 * app_smart_business. A non-empty result replaces the list contents and shows the recycler. An
 * empty result or a failure hides the recycler and shows the empty view, and tapping that view
 * repeats the same request.
 */
package cn.weldarex.smartzoom.ui.main.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseFragment;
import cn.weldarex.smartzoom.bean.WorkAppBean;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment<ShopPresenter> implements ShopContract.View {

    @BindView(R.id.tv_common_center_title)
    TextView mTvTitle;
    @BindView(R.id.rv_shop_list)
    RecyclerView mRvList;
    @BindView(R.id.empty_shop)
    UITDEmptyView mEmptyView;

    private ShopAdapter mAdapter;
    /**
     * The adapter holds this list by reference, so it must be changed in place and never
     * reassigned, or the adapter keeps showing the old list.
     */
    private List<WorkAppBean> mAllData = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.fragment_main_shop;
    }

    @Override
    public ShopPresenter getPresenter() {
        return new ShopPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        mTvTitle.setText("在线商圈");

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopAdapter(mContext,mAllData);
        mRvList.setAdapter(mAdapter);

        mPresenter.loadShopList(mContext,"app_smart_business");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadSuccess(List<WorkAppBean> datas) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        // Clearing before adding replaces the rows rather than appending to them, so a retry after
        // an earlier load does not duplicate rows.
        mAllData.clear();
        mAllData.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadEmpty(String msg) {
        mRvList.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
        mEmptyView.setOnEmptyViewClickListener(new UITDEmptyView.OnEmptyViewClickListener() {
            @Override
            public void onEmptyViewClicked() {
                mPresenter.loadShopList(mContext,"app_smart_business");
            }
        });
    }
}
