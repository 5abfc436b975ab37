/*
 * Shows the detail of one message whose id arrives as an intent extra. Loading runs in two steps:
 * the activity asks the presenter for the "td_appeals_type" dictionary, and only when that list
 * arrives does it ask for the detail itself. The dictionary is kept in mTypeData so that
 * loadDetailSuccess can turn the detail's type code into a readable name. Every failure, including
 * a missing id, ends in a toast and leaves the fields unfilled.
 */
package cn.weldarex.smartzoom.ui.train.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.DictionaryBean;
import cn.weldarex.smartzoom.bean.MessageDetailBean;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> implements MessageDetailContract.View {

    /**
     * The caller must put a non-empty message id under this extra key, or the screen stops after a
     * toast and loads nothing.
     */
    public static final String KEY_DETAIL_ID = "system_message_detail_id";

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ev_name)
    UITDLabelView mLabelName;
    @BindView(R.id.ev_phone)
    UITDLabelView mLabelPhone;
    @BindView(R.id.label_type)
    UITDLabelView mLabelType;
    @BindView(R.id.ev_title)
    UITDLabelView mLabelTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_result)
    TextView mTvResult;

    /**
     * Overwritten from the intent in initEventAndData. It may become null there when the extra is
     * absent, and TextUtils.isEmpty catches that case too.
     */
    private String mDetailId = "";
    /**
     * Filled before loadDetail is ever issued, so the code-to-name lookup in loadDetailSuccess
     * always runs against a loaded dictionary.
     */
    private List<DictionaryBean> mTypeData = new ArrayList<>();

    @Override
    public MessageDetailPresenter getPresenter() {
        return new MessageDetailPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        mDetailId = getIntent().getStringExtra(KEY_DETAIL_ID);
        // Returning here skips both requests, so no later callback ever fires for this screen.
        if (TextUtils.isEmpty(mDetailId)) {
            showError("系统错误，请稍后重试");
            return;
        }
        // The type dictionary is loaded first; the detail is requested once it arrives
        mPresenter.loadTypeList(this, "td_appeals_type");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(MessageDetailBean bean) {
        mLabelName.setContent(bean.getName());
        mLabelPhone.setContent(bean.getTelephone());
        // Scans the dictionary for an entry whose code equals the bean's type index. If none
        // matches, the type label is never set. If several match, the last one's name remains.
        for (DictionaryBean type : mTypeData) {
            if (type.getCode().equals(bean.getTypeIndex())) {
                mLabelType.setContent(type.getName());
            }
        }
        mLabelTitle.setContent(bean.getTitle());
        mTvContent.setText(bean.getContent());
        mTvResult.setText(bean.getResult());
    }

    @Override
    public void loadTypeListSuccess(List<DictionaryBean> list) {
        // Clearing first makes the list a replacement, so a repeated callback cannot double the
        // entries.
        mTypeData.clear();
        mTypeData.addAll(list);
        // Issued only after the dictionary is stored. This is the second half of the two-step
        // load.
        mPresenter.loadDetail(this, mDetailId);
    }
}
