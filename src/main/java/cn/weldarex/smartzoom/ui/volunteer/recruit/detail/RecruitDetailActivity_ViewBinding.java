/*
 * Binds RecruitDetailActivity's annotated views from a source view, routes three clicks to its
 * handlers, and releases all of it in unbind. Each lookup goes through ButterKnife's Utils, which
 * throws if the id is missing or the view is not of the field's type, so the layout must contain
 * every id used here. The count label, the sponsor label and the apply button each serve as both a
 * field and a click source, so each is found once and then cast. unbind may run only once; it
 * nulls the target, every bound field and the three listeners.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class RecruitDetailActivity_ViewBinding implements Unbinder {
    private RecruitDetailActivity target;

    /**
     * Held only so unbind can detach the listeners, each of which captures the activity.
     */
    private View personCountView;
    private View personNameView;
    private View applyButtonView;

    public RecruitDetailActivity_ViewBinding(RecruitDetailActivity target) {
        // Uses the window's decor view as the source, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public RecruitDetailActivity_ViewBinding(final RecruitDetailActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Found as a plain View first because the same view serves as the field and the click
        // source; the description names both for the error message.
        View viewlabel_person_count = Utils.findRequiredView(source, R.id.label_person_count, "field 'mLabelPersonCount' and method 'onPersonClicked'");
        target.mLabelPersonCount = Utils.castView(viewlabel_person_count, R.id.label_person_count, "field 'mLabelPersonCount'", UITDLabelView.class);
        personCountView = viewlabel_person_count;
        // Debouncing stops a quick double tap from starting the person screen twice.
        viewlabel_person_count.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
            target.onPersonClicked();
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mLabelSubmitEndTime = Utils.findRequiredViewAsType(source, R.id.label_submit_end_time, "field 'mLabelSubmitEndTime'", UITDLabelView.class);
        View viewlabel_person_name = Utils.findRequiredView(source, R.id.label_person_name, "field 'mLabelPersonName' and method 'callPhone'");
        target.mLabelPersonName = Utils.castView(viewlabel_person_name, R.id.label_person_name, "field 'mLabelPersonName'", UITDLabelView.class);
        personNameView = viewlabel_person_name;
        // Taps on the sponsor label dial whatever mDetailPhone holds at that moment.
        viewlabel_person_name.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
            target.callPhone();
            }
        });
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        View viewbtn_apply_recruit = Utils.findRequiredView(source, R.id.btn_apply_recruit, "field 'mBtnSubmit' and method 'onApplyClicked'");
        target.mBtnSubmit = Utils.castView(viewbtn_apply_recruit, R.id.btn_apply_recruit, "field 'mBtnSubmit'", Button.class);
        applyButtonView = viewbtn_apply_recruit;
        // The listener reacts to taps only while the button is enabled, and loadDetailSuccess
        // disables it for closed recruitments.
        viewbtn_apply_recruit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
            target.onApplyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RecruitDetailActivity target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so this binding no longer holds the activity.
        this.target = null;

        target.mToolbar = null;
        target.mIvLogo = null;
        target.mTvStatus = null;
        target.mTvTitle = null;
        target.mLabelPersonCount = null;
        target.mTvTime = null;
        target.mTvAddress = null;
        target.mLabelSubmitEndTime = null;
        target.mLabelPersonName = null;
        target.mTvContent = null;
        target.mBtnSubmit = null;

        // Detaching the listeners breaks the view-to-activity reference that each anonymous
        // listener holds.
        personCountView.setOnClickListener(null);
        personCountView = null;
        personNameView.setOnClickListener(null);
        personNameView = null;
        applyButtonView.setOnClickListener(null);
        applyButtonView = null;
    }
}
