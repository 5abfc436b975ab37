/*
 * Runs the smart-life tab. The fragment asks the presenter for the app list when it starts, then
 * shows whichever outcome comes back. A successful load fills the RecyclerView through
 * WorkAppAdapter and hides the empty view. An empty or failed load hides the list and shows the
 * message in UITDEmptyView, where a tap repeats the request.
 */
package cn.weldarex.smartzoom.ui.main.life;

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

import java.util.List;

public class LifeFragment extends BaseFragment<LifePresenter> implements LifeContract.View {

    @BindView(R.id.tv_common_center_title)
    TextView mTvTitle;

    @BindView(R.id.rv_life_list)
    RecyclerView mRvList;

    @BindView(R.id.empty_life)
    UITDEmptyView mEmptyView;

    @Override
    public LifePresenter getPresenter() {
        return new LifePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_main_life;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mTvTitle.setText("智慧生活");
        // The layout manager is set before the request, so the list can lay out as soon as an
        // adapter arrives.
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mPresenter.loadLifeList(mContext);
    }

    @Override
    public void loadLifeSuccess(List<WorkAppBean> bean) {
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        // Each success builds a new adapter, replacing whatever list an earlier load showed.
        WorkAppAdapter adapter = new WorkAppAdapter(mContext, bean);
        mRvList.setAdapter(adapter);
    }

    @Override
    public void loadEmpty(String msg) {
        mRvList.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
        // Each empty or failed result sets the listener again, replacing the previous one. A tap
        // then calls loadLifeList once more, which can end in either callback.
        mEmptyView.setOnEmptyViewClickListener(new UITDEmptyView.OnEmptyViewClickListener() {
            @Override
            public void onEmptyViewClicked() {
                mPresenter.loadLifeList(mContext);
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
