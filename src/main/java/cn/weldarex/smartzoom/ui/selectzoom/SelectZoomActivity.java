/*
 * Shows a two-level picker made of a list of parent ZoomBean entries and the children of whichever
 * parent was last tapped. When the screen starts, it asks the presenter to load the list. The
 * presenter's callbacks then either fill the parent list and show the list container, or hide the
 * container and show the empty view with a message. Tapping a parent copies its children into the
 * shared child list. Tapping a child posts that bean on the default EventBus, returns it to the
 * caller as a serializable "data" extra with RESULT_OK, and closes the screen.
 */
package cn.weldarex.smartzoom.ui.selectzoom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.ZoomBean;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectZoomActivity extends BaseActivity<SelectZoomPresenter> implements SelectZoomContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_zoom_list_container)
    LinearLayout mContainer;
    @BindView(R.id.empty_zoom)
    UITDEmptyView mEmptyView;
    @BindView(R.id.rv_zoom_father_list)
    RecyclerView mFatherList;
    @BindView(R.id.rv_zoom_child_list)
    RecyclerView mChildList;

    private ZoomFatherAdapter mFatherAdapter;
    private ZoomChildAdapter mChildAdapter;

    /**
     * Both lists are handed to the adapters by reference, so they must be changed in place with
     * clear and addAll and never reassigned, or the adapters would keep showing the old list.
     */
    private List<ZoomBean> mFatherData = new ArrayList<>();
    private List<ZoomBean> mChildData = new ArrayList<>();

    @Override
    public SelectZoomPresenter getPresenter() {
        return new SelectZoomPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_zoom;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);

        mFatherList.setLayoutManager(new LinearLayoutManager(this));
        mFatherAdapter = new ZoomFatherAdapter(this, mFatherData);
        mFatherAdapter.setOnFatherItemClickListener(new ZoomFatherAdapter.OnFatherItemClickListener() {
            @Override
            public void onFatherItemClicked(int position) {
                // Replaces the child list in place with the tapped parent's children.
                // mChildAdapter is assigned further down, but that happens before any tap can
                // arrive.
                List<ZoomBean> temp = mFatherData.get(position).getChild();
                mChildData.clear();
                mChildData.addAll(temp);
                mChildAdapter.notifyDataSetChanged();
            }
        });
        mFatherList.setAdapter(mFatherAdapter);

        mChildList.setLayoutManager(new LinearLayoutManager(this));
        mChildAdapter = new ZoomChildAdapter(this, mChildData);
        mChildAdapter.setOnChildItemClickListener(new ZoomChildAdapter.OnChildItemClickListener() {
            @Override
            public void onChildItemClicked(int position) {
                // The chosen bean leaves this screen two ways: as an EventBus event for any
                // subscribers, and as the activity result for the screen that started this one.
                ZoomBean bean = mChildData.get(position);
                EventBus.getDefault().post(bean);
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", bean);
                intent.putExtras(mBundle);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        mChildList.setAdapter(mChildAdapter);

        // Loading starts only after both adapters exist, because the presenter's callbacks notify
        // them.
        mPresenter.loadZoomList(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadZoomSuccess(List<ZoomBean> dataList) {
        mContainer.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        // Appends to the parent list rather than replacing it. The child list stays empty until a
        // parent is tapped.
        mFatherData.addAll(dataList);
        mFatherAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadEmpty(String msg) {
        mContainer.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
    }

}
