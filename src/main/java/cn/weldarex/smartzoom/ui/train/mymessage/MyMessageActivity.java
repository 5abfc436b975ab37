/*
 * Lists the current user's messages. The user id is read from SPUtils under "SYSTEM_USER_ID" and
 * passed to the presenter. The result then switches the screen between the RecyclerView and an
 * empty view that shows a message. mAllData is the same list the adapter reads, so every update
 * changes it in place and then notifies the adapter.
 */
package cn.weldarex.smartzoom.ui.train.mymessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.MessageBean;
import cn.weldarex.smartzoom.ui.train.MessageAdapter;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity<MyMessagePresenter> implements MyMessageContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_my_message)
    RecyclerView mRvList;
    @BindView(R.id.empty_my_message)
    UITDEmptyView mEmptyView;

    private MessageAdapter mAdapter;
    /**
     * This list is handed to the adapter. If the field were reassigned, the adapter would no
     * longer see the new data.
     */
    private List<MessageBean> mAllData = new ArrayList<>();

    @Override
    public MyMessagePresenter getPresenter() {
        return new MyMessagePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_message;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any request is made, so loadSuccess always has an adapter
        // to notify.
        mAdapter = new MessageAdapter(this, mAllData);
        mRvList.setAdapter(mAdapter);

        // SPUtils.get returns Object, and the cast relies on the value stored under this key being
        // a String. The empty default sends a missing id into the empty state below.
        String sysUserId = (String) SPUtils.get(this, "SYSTEM_USER_ID", "");
        if (TextUtils.isEmpty(sysUserId)) {
            loadEmpty("系统错误，请稍后重试");
            return;
        }
        mPresenter.loadData(this, sysUserId);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadSuccess(List<MessageBean> list) {
        // The list and the empty view are always toggled together, so exactly one of them is
        // visible after a result.
        mRvList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        // Clearing before addAll replaces the rows instead of appending to them.
        mAllData.clear();
        mAllData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadEmpty(String msg) {
        // Used both when there are no messages and when the request fails; msg carries the text
        // the user sees.
        mRvList.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
    }
}
