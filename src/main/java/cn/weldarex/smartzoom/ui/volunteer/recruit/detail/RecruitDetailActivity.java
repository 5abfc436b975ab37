/*
 * Shows one recruitment's details, loaded by an id from the intent, and links to applying, calling
 * the sponsor and, for managers, the applicant list. initEventAndData reads the manager flag and
 * the id, then asks the presenter to load the detail. loadDetailSuccess fills the views and sets
 * the status text and apply button from the out-of-date flag. Clicks on the count label, the
 * sponsor label and the apply button start other screens or a phone call.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.RecruitBean;
import cn.weldarex.smartzoom.ui.volunteer.recruit.apply.VolunteerApplyActivity;
import cn.weldarex.smartzoom.ui.volunteer.recruit.person.RecruitPersonActivity;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.GlideUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class RecruitDetailActivity extends BaseActivity<RecruitDetailPresenter> implements RecruitDetailContract.View {
    public static final String KEY_DETAIL_ID = "system_recruit_detail_id";
    /**
     * When true, the apply button is hidden and the person-count label opens
     * RecruitPersonActivity; otherwise that label does nothing.
     */
    public static final String KEY_IS_FROM_MANAGER = "system_recruit_from_manager";
    private boolean isFromManage = false;
    private String detailId;
    /**
     * Empty until a detail loads, so tapping the sponsor label before then passes an empty number.
     */
    private String mDetailPhone = "";
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.label_person_count)
    UITDLabelView mLabelPersonCount;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.label_submit_end_time)
    UITDLabelView mLabelSubmitEndTime;
    @BindView(R.id.label_person_name)
    UITDLabelView mLabelPersonName;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.btn_apply_recruit)
    Button mBtnSubmit;

    @Override
    public RecruitDetailPresenter getPresenter() {
        return new RecruitDetailPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        isFromManage = getIntent().getBooleanExtra(KEY_IS_FROM_MANAGER, false);
        if (isFromManage) {
            // Only visibility is set here; loadDetailSuccess later changes the button's enabled
            // state and text but never its visibility, so the button stays hidden for managers.
            mBtnSubmit.setVisibility(View.GONE);
        }

        detailId = getIntent().getStringExtra(KEY_DETAIL_ID);
        // With no id, nothing is loaded and the views keep their layout defaults.
        if (!TextUtils.isEmpty(detailId)) {
            mPresenter.loadDetail(this, detailId);
        }
    }

    @OnClick(R.id.label_person_count)
    void onPersonClicked() {
        if (isFromManage) {
            Intent intent = new Intent(this, RecruitPersonActivity.class);
            // Forwards the id under this class's KEY_DETAIL_ID key.
            intent.putExtra(KEY_DETAIL_ID, detailId);
            startActivity(intent);
        }
    }

    @OnClick(R.id.label_person_name)
    void callPhone() {
        CommonUtils.callPhone(this, mDetailPhone);
    }

    @OnClick(R.id.btn_apply_recruit)
    void onApplyClicked() {
        Intent intent = new Intent(this, VolunteerApplyActivity.class);
        // The id may be null if none arrived; VolunteerApplyActivity then reports an error and
        // closes.
        intent.putExtra(VolunteerApplyActivity.KEY_TEAM_ID, detailId);
        startActivity(intent);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recruit_detail;
    }

    @Override
    public void loadDetailSuccess(RecruitBean recruit) {
        mDetailPhone = recruit.getPhone();
        GlideUtils.loadImage(this, recruit.getUrl(), mIvLogo);
        mTvTitle.setText(recruit.getTitle());
        // Shows applicants over places; for example, total 3 and needNumber 10 give "3/10".
        mLabelPersonCount.setContent(recruit.getTotal() + "/" + recruit.getNeedNumber());
        mTvTime.setText(recruit.getStartTime() + "----" + recruit.getEndTime());
        mTvAddress.setText(recruit.getAddress());
        mLabelSubmitEndTime.setContent(recruit.getRegistEndTime());
        mLabelPersonName.setContent(recruit.getSponsor() + "(" + recruit.getPhone() + ")");
        mTvContent.setText(recruit.getDescription());
        // Only a value of exactly 1 marks the recruitment as closed and disables the button; any
        // other value is treated as open.
        if (recruit.getIsOutDate() == 1) {
            mTvStatus.setText("申报已结束");
            mBtnSubmit.setEnabled(false);
            mBtnSubmit.setText("报名已结束");
        } else {
            mTvStatus.setText("申报进行中");
            mBtnSubmit.setEnabled(true);
            mBtnSubmit.setText("申请招募");
        }
    }
}
