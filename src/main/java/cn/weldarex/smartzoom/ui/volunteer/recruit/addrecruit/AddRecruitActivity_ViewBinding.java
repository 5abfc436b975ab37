package cn.weldarex.smartzoom.ui.volunteer.recruit.addrecruit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEditView;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

/**
 * Connects AddRecruitActivity to its views and its five click handlers. unbind releases them and
 * may run only once.
 */
public class AddRecruitActivity_ViewBinding implements Unbinder {
    private AddRecruitActivity target;

    private View coverClickView;
    private View startTimeClickView;
    private View endTimeClickView;
    private View registEndTimeClickView;
    private View submitClickView;

    public AddRecruitActivity_ViewBinding(AddRecruitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddRecruitActivity_ViewBinding(final AddRecruitActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEvTitle = Utils.findRequiredViewAsType(source, R.id.ev_title, "field 'mEvTitle'", UITDEditView.class);
        View view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mIvCover' and method 'onCoverClicked'");
        target.mIvCover = Utils.castView(view, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        coverClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCoverClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.label_start_time, "field 'mLabelStartTime' and method 'onStartTimeClicked'");
        target.mLabelStartTime = Utils.castView(view, R.id.label_start_time, "field 'mLabelStartTime'", UITDLabelView.class);
        startTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartTimeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.label_end_time, "field 'mLabelEndTime' and method 'onEndTimeClicked'");
        target.mLabelEndTime = Utils.castView(view, R.id.label_end_time, "field 'mLabelEndTime'", UITDLabelView.class);
        endTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEndTimeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.label_regist_end_time, "field 'mLabelRegistEndTime' and method 'onRegistEndTimeClicked'");
        target.mLabelRegistEndTime = Utils.castView(view, R.id.label_regist_end_time, "field 'mLabelRegistEndTime'", UITDLabelView.class);
        registEndTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRegistEndTimeClicked();
            }
        });
        target.mEvAddress = Utils.findRequiredViewAsType(source, R.id.ev_address, "field 'mEvAddress'", UITDEditView.class);
        target.mEvNeedNumber = Utils.findRequiredViewAsType(source, R.id.ev_need_number, "field 'mEvNeedNumber'", UITDEditView.class);
        target.mEvSponsor = Utils.findRequiredViewAsType(source, R.id.ev_sponsor, "field 'mEvSponsor'", UITDEditView.class);
        target.mEvPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'mEvPhone'", UITDEditView.class);
        target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'mEtDescription'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_add_recruit_submit, "method 'onSubmitClicked'");
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddRecruitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mEvTitle = null;
        target.mIvCover = null;
        target.mLabelStartTime = null;
        target.mLabelEndTime = null;
        target.mLabelRegistEndTime = null;
        target.mEvAddress = null;
        target.mEvNeedNumber = null;
        target.mEvSponsor = null;
        target.mEvPhone = null;
        target.mEtDescription = null;

        coverClickView.setOnClickListener(null);
        coverClickView = null;
        startTimeClickView.setOnClickListener(null);
        startTimeClickView = null;
        endTimeClickView.setOnClickListener(null);
        endTimeClickView = null;
        registEndTimeClickView.setOnClickListener(null);
        registEndTimeClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
