/*
 * Collects a letter's sender name, phone, type, title and body and passes them to
 * WriteMessagePresenter, which validates and sends them. The type options are fetched only on the
 * first tap of the type label, kept in mTypeData and reused on later taps. Picking an entry stores
 * its code for submission and shows its name, and a successful submit closes the screen.
 */
package cn.weldarex.smartzoom.ui.train.writemessage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.DictionaryBean;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEditView;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class WriteMessageActivity extends BaseActivity<WriteMessagePresenter> implements WriteMessageContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ev_name)
    UITDEditView mEvName;
    @BindView(R.id.ev_phone)
    UITDEditView mEvPhone;
    @BindView(R.id.label_type)
    UITDLabelView mLabelType;
    @BindView(R.id.ev_title)
    UITDEditView mEvTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;

    /**
     * Cached type entries; whether this list is empty decides if a tap on the type label makes a
     * request or only opens the dialog.
     */
    private List<DictionaryBean> mTypeData = new ArrayList<>();
    /**
     * Code of the picked type; it stays empty until a dialog pick, and the presenter rejects an
     * empty type.
     */
    private String mSelectedType = "";


    @Override
    public WriteMessagePresenter getPresenter() {
        return new WriteMessagePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
    }


    @OnClick(R.id.btn_message_submit)
    void onSubmitClicked() {
        String name = mEvName.getContent();
        String phone = mEvPhone.getContent();
        String title = mEvTitle.getContent();
        // The body comes from a plain EditText, so it is trimmed here; whitespace-only content
        // reaches the presenter as empty.
        String content = mEtContent.getText().toString().trim();
        mPresenter.addMessage(this, name, phone, mSelectedType, title, content);
    }

    @OnClick(R.id.label_type)
    void onTypeClicked() {
        if (mTypeData.isEmpty()) {
            // The list arrives in loadTypeSuccess, which opens the dialog itself.
            mPresenter.loadTypeList(this, "td_appeals_type");
        } else {
            showTypeList();
        }
    }

    private void showTypeList() {
        new MaterialDialog.Builder(this)
                .items(mTypeData)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // position indexes mTypeData directly, which is valid because the dialog
                        // was built from that same list.
                        mSelectedType = mTypeData.get(position).getCode();
                        mLabelType.setContent(mTypeData.get(position).getName());
                    }
                })
                .build().show();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadTypeSuccess(List<DictionaryBean> data) {
        // Clearing before adding keeps a repeated load from duplicating entries.
        mTypeData.clear();
        mTypeData.addAll(data);
        showTypeList();
    }

    @Override
    public void addMessageSuccess() {
        showError("信件提交成功");
        // The toast is shown first, then the screen closes.
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_write_message;
    }
}
