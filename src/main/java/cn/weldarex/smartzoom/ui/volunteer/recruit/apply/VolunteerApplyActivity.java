/*
 * Collects a volunteer application for one team and submits it. The team id arrives as an intent
 * extra under KEY_TEAM_ID and is checked when the screen starts. submitClicked validates the name,
 * gender, phone and address fields, packs them with the stored user id into a map and hands it to
 * the presenter. The presenter answers through showError or applySuccess, and applySuccess shows a
 * dialog that closes the screen once the user confirms.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.apply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEditView;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Map;

public class VolunteerApplyActivity extends BaseActivity<VolunteerApplyPresenter> implements VolunteerApplyContract.View {
    /**
     * Extra key that callers use for the team id; RecruitDetailActivity puts its detail id under
     * this key.
     */
    public static final String KEY_TEAM_ID = "system_volunteer_team_id";
    /**
     * Both start empty, and mSelectedGender stays empty until the user picks an item from the
     * dialog, which is the condition submitClicked checks.
     */
    private String mSelectedTeamId = "", mSelectedGender = "";
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ev_name)
    UITDEditView mEvName;
    @BindView(R.id.ev_address)
    UITDEditView mEvAddress;
    @BindView(R.id.ev_phone)
    UITDEditView mEvPhone;
    @BindView(R.id.label_gender)
    UITDLabelView mLabelGender;

    @Override
    public VolunteerApplyPresenter getPresenter() {
        return new VolunteerApplyPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        mSelectedTeamId = getIntent().getStringExtra(KEY_TEAM_ID);
        // A missing or empty id leaves nothing to apply to, so the screen shows an error and
        // closes at once; finish() does not return early, but no code follows it.
        if (TextUtils.isEmpty(mSelectedTeamId)) {
            showError("系统错误");
            finish();
        }
    }

    @OnClick(R.id.label_gender)
    void genderClicked() {
        final String[] genders = new String[]{"男", "女"};
        new MaterialDialog.Builder(this)
                .items(genders)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        mLabelGender.setContent(genders[position]);
                        // Stores the 1-based position as a string, so the first item sends "1" as
                        // the sex value and the second sends "2".
                        mSelectedGender = (position + 1) + "";
                    }
                }).build().show();
    }

    @OnClick(R.id.btn_apply_submit)
    void submitClicked() {
        // The user id is read from SPUtils under SYSTEM_USER_ID with an empty default, so a
        // missing id is caught by the same empty check.
        String userId = (String) SPUtils.get(this, "SYSTEM_USER_ID", "");
        if (TextUtils.isEmpty(userId)) {
            showError("系统错误，请稍后重试");
            return;
        }
        // Fields are checked in form order, and the first empty one stops the submit with its own
        // message.
        String name = mEvName.getContent();
        if (TextUtils.isEmpty(name)) {
            showError("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(mSelectedGender)) {
            showError("请选择性别");
            return;
        }
        String phone = mEvPhone.getContent();
        if (TextUtils.isEmpty(phone)) {
            showError("请填写联系电话");
            return;
        }
        String address = mEvAddress.getContent();
        if (TextUtils.isEmpty(address)) {
            showError("请填写居住地");
            return;
        }
        // The presenter passes this map straight to addVolunteerApply; mainId carries the team id
        // from the intent.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("mainId", mSelectedTeamId);
        map.put("name", name);
        map.put("sex", mSelectedGender);
        map.put("phone", phone);
        map.put("address", address);
        mPresenter.submit(this, map);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_volunteer_apply;
    }

    @Override
    public void applySuccess() {
        // The dialog cannot be cancelled, so the user must press the positive button, which closes
        // the screen.
        new MaterialDialog.Builder(this)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .title("温馨提示").content("您的申请已提交，请等候工作人员电话联系")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        finish();
                    }
                })
                .build().show();
    }
}
