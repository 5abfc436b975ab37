/*
 * Shows one volunteer team's details. It reads the team id from the launching intent and asks the
 * presenter to fetch that team. When the presenter calls back loadSuccess, it fills the logo,
 * name, contact person, phone and introduction views. Any error, including a missing id, goes to a
 * short toast through showError. Tapping the phone label passes the number shown there to
 * CommonUtils.callPhone.
 */
package cn.weldarex.smartzoom.ui.volunteer.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.VolunteerBean;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.GlideUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class VolunteerDetailActivity extends BaseActivity<VolunteerDetailPresenter>
        implements VolunteerDetailContract.View {
    /**
     * Callers must put the team id under this extra key; without it the screen shows only an error
     * toast and its views stay unfilled.
     */
    public static final String KEY_DETAIL_ID = "system_volunteer_detail_id";

    @BindView(R.id.tv_volunteer_team_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_volunteer_team_name)
    TextView mTvTeamName;
    @BindView(R.id.label_team_person)
    UITDLabelView mLabelPerson;
    @BindView(R.id.label_team_phone)
    UITDLabelView mLabelPhone;
    @BindView(R.id.tv_team_desc)
    TextView mTvDesc;

    /**
     * Starts as an empty string and is replaced by the intent value, which is null when the extra
     * is absent.
     */
    private String mDetailId = "";

    @Override
    public VolunteerDetailPresenter getPresenter() {
        return new VolunteerDetailPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        mDetailId = getIntent().getStringExtra(KEY_DETAIL_ID);
        // isEmpty is true for both null and "", so a missing or blank id stops here and the
        // presenter is never called.
        if (TextUtils.isEmpty(mDetailId)) {
            showError("系统错误，请稍后重试");
            return;
        }
        mPresenter.loadDetailId(this, mDetailId);
    }

    @OnClick(R.id.tv_volunteer_back)
    void onBackClicked() {
        finish();
    }

    @OnClick(R.id.label_team_phone)
    void onPhoneClicked() {
        // The number is read back from the label, not from the bean, so it is whatever loadSuccess
        // last set there.
        CommonUtils.callPhone(this, mLabelPhone.getContent());
    }

    @Override
    public void loadSuccess(VolunteerBean bean) {
        // Each bean field goes straight into its view with no null check in this method.
        GlideUtils.loadVolunteerLogo(this, bean.getLogo(), mIvLogo);
        mTvTeamName.setText(bean.getName());
        mLabelPerson.setContent(bean.getChargePerson());
        mLabelPhone.setContent(bean.getPhone());
        mTvDesc.setText(bean.getIntroduction());
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_volunteer_detail;
    }
}
