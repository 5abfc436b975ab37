/*
 * Connects UserInfoActivity's view fields and click handlers to its layout and releases them. The
 * constructor finds each required view by id and casts the ones that are stored in typed fields.
 * It gives six views a debouncing click listener that forwards to the matching handler on the
 * activity, and it keeps each of those views so unbind can remove the listener. unbind nulls the
 * eight fields and detaches all six listeners, and a second call throws.
 */
package cn.weldarex.smartzoom.ui.userinfo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEditView;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class UserInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null means the binding has been released.
     */
    private UserInfoActivity target;

    /**
     * These views are held only so unbind can remove their listeners; the back and save views have
     * no matching field on the activity.
     */
    private View headerClickView;
    private View genderClickView;
    private View birthdayClickView;
    private View zoomClickView;
    private View backClickView;
    private View saveClickView;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // With no explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // The header, gender, birthday and area views are each both a field and a click target, so
        // one lookup feeds castView and the listener.
        View view = Utils.findRequiredView(source, R.id.iv_user_info_header, "field 'mIvHeader' and method 'onHeaderClicked'");
        target.mIvHeader = Utils.castView(view, R.id.iv_user_info_header, "field 'mIvHeader'", ImageView.class);
        headerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderClicked();
            }
        });
        target.mEvName = Utils.findRequiredViewAsType(source, R.id.ev_user_info_name, "field 'mEvName'", UITDEditView.class);
        target.mEvIdcard = Utils.findRequiredViewAsType(source, R.id.ev_user_info_idcard, "field 'mEvIdcard'", UITDEditView.class);
        // The ev_ prefix of this id does not set the type; castView is given UITDLabelView for
        // mLabelGender.
        view = Utils.findRequiredView(source, R.id.ev_user_info_gender, "field 'mLabelGender' and method 'onGenderClicked'");
        target.mLabelGender = Utils.castView(view, R.id.ev_user_info_gender, "field 'mLabelGender'", UITDLabelView.class);
        genderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGenderClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.label_user_info_birthday, "field 'mLabelBirthday' and method 'onBirthdayClicked'");
        target.mLabelBirthday = Utils.castView(view, R.id.label_user_info_birthday, "field 'mLabelBirthday'", UITDLabelView.class);
        birthdayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBirthdayClicked();
            }
        });
        target.mEvPhone = Utils.findRequiredViewAsType(source, R.id.ev_user_info_phone, "field 'mEvPhone'", UITDEditView.class);
        target.mEvEmail = Utils.findRequiredViewAsType(source, R.id.ev_user_info_email, "field 'mEvEmail'", UITDEditView.class);
        view = Utils.findRequiredView(source, R.id.label_user_info_zoom, "field 'mLabelZoom' and method 'onZoomClicked'");
        target.mLabelZoom = Utils.castView(view, R.id.label_user_info_zoom, "field 'mLabelZoom'", UITDLabelView.class);
        zoomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onZoomClicked();
            }
        });
        // The back arrow is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_user_info_back, "method 'onBackClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
        // The save button is bound the same way, for its click only, and its listener calls
        // onSaveClicked.
        view = Utils.findRequiredView(source, R.id.btn_user_info_save, "method 'onSaveClicked'");
        saveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind throws instead of doing nothing, and target is cleared before the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHeader = null;
        target.mEvName = null;
        target.mEvIdcard = null;
        target.mLabelGender = null;
        target.mLabelBirthday = null;
        target.mEvPhone = null;
        target.mEvEmail = null;
        target.mLabelZoom = null;

        // Removing the listeners stops taps on these views from reaching the activity once it is
        // unbound.
        headerClickView.setOnClickListener(null);
        headerClickView = null;
        genderClickView.setOnClickListener(null);
        genderClickView = null;
        birthdayClickView.setOnClickListener(null);
        birthdayClickView = null;
        zoomClickView.setOnClickListener(null);
        zoomClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        saveClickView.setOnClickListener(null);
        saveClickView = null;
    }
}
