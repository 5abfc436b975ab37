/*
 * Connects SettingActivity's fields and click handlers to views in its layout, and undoes that
 * wiring on unbind. The constructor looks up each required view and assigns the toolbar and
 * version label to the activity. It attaches a debouncing click listener to each label that calls
 * the matching activity method, and keeps the clicked views so unbind can detach their listeners.
 * unbind works once; a second call throws because target has already been cleared.
 */
package cn.weldarex.smartzoom.ui.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View checkVersionView;
    private View changePassView;

    private View feedBackView;

    private View aboutView;

    public SettingActivity_ViewBinding(SettingActivity activity) {
        // The single-argument form searches the activity's whole decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        // The version label is both a field and a click target, so one lookup serves both.
        // findRequiredView throws if the id is absent, and the message names the field and method
        // that needed it.
        View view = Utils.findRequiredView(source, R.id.label_setting_check_version, "field 'mLabelVersion' and method 'checkVersionClicked'");
        target.mLabelVersion = Utils.castView(view, R.id.label_setting_check_version, "field 'mLabelVersion'", UITDLabelView.class);
        checkVersionView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not start two checks or open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkVersionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.label_setting_change_pass, "method 'onChangePassClicked'");
        changePassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePassClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.label_setting_feed_back, "method 'feedbackClicked'");
        feedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.feedbackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.label_setting_about, "method 'aboutClicked'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mLabelVersion = null;

        // Each listener is removed so the views no longer hold references back to the activity
        // after unbinding.
        checkVersionView.setOnClickListener(null);
        checkVersionView = null;
        changePassView.setOnClickListener(null);
        changePassView = null;

        feedBackView.setOnClickListener(null);
        feedBackView = null;

        aboutView.setOnClickListener(null);
        aboutView = null;
    }
}
