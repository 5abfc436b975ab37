/*
 * Collects a name and a community area for a phone number supplied by the caller, and submits them
 * as registration details through the presenter. The area comes back from SelectZoomActivity
 * through onActivityResult. Its code is stored for submission and its name is shown on the label.
 * After the server answers, the screen shows a toast for the returned status, posts an event only
 * for status 1, and then finishes.
 */
package cn.weldarex.smartzoom.ui.baseinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.RegisterResultBean;
import cn.weldarex.smartzoom.bean.ZoomBean;
import cn.weldarex.smartzoom.ui.selectzoom.SelectZoomActivity;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEditView;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

import org.greenrobot.eventbus.EventBus;

public class AddBaseInfoActivity extends BaseActivity<AddBaseInfoPresenter> implements AddBaseInfoContract.View {

    /**
     * Intent extra key under which the launching screen must put the phone number;
     * initEventAndData reads it.
     */
    public static final String KEY_USER_PHONE = "system_user_register_phone";
    private static final int REQUEST_SELECT_AREA = 1000;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ev_account_name)
    UITDEditView mEvName;
    @BindView(R.id.label_account_area)
    UITDLabelView mLabelArea;

    private String mPhone = "";
    /**
     * Stays empty until an area is picked, and the presenter rejects an empty id, so submitting
     * before picking only shows a prompt.
     */
    private String mSelectedZoomId = "";

    @Override
    public int getLayout() {
        return R.layout.activity_add_base_info;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        mPhone = getIntent().getStringExtra(KEY_USER_PHONE);
        // A missing phone only shows a toast and the screen stays open; a later submit is stopped
        // by the presenter's own empty-phone check.
        if (TextUtils.isEmpty(mPhone)) {
            showError("系统错误，请稍后重试");
        }
    }

    @OnClick(R.id.label_account_area)
    void onAreaClicked() {
        Intent intent = new Intent(this, SelectZoomActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_AREA);
    }

    @OnClick(R.id.btn_account_register)
    void onAddRegisterInfoClicked() {
        String name = mEvName.getContent();
        mPresenter.addRegisterInfo(this, mPhone, name, mSelectedZoomId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the area request that came back with RESULT_OK are read; a cancelled
        // pick leaves the earlier selection untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_AREA) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null){
                return;
            }
            // The picked ZoomBean is read from the "data" extra. Its code is what gets submitted,
            // while its name is only displayed.
            ZoomBean zoomBean = (ZoomBean) extras.get("data");
            mSelectedZoomId = zoomBean.getCode();
            mLabelArea.setContent(zoomBean.getName());
        }
        // super is called for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public AddBaseInfoPresenter getPresenter() {
        return new AddBaseInfoPresenter(this);
    }

    @Override
    public void addSuccess(int status) {
        // Status 1 shows the "registered, please log in" toast and posts a RegisterResultBean on
        // the default EventBus. Any other status shows the "registered, account frozen" toast and
        // posts nothing.
        if (status == 1) {
            showError("注册成功，请登录");
            EventBus.getDefault().post(new RegisterResultBean());
        } else {
            showError("注册成功，账户冻结");
        }
        // Finishes whichever branch ran, so the user is returned to the previous screen in both
        // cases.
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
