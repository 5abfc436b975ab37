/*
 * Connects VolunteerActivity's three view fields to views found by id and clears them again. The
 * one-argument constructor searches the whole window through its decor view, while the
 * two-argument one searches under the given root. findRequiredViewAsType fails when an id is
 * missing or the view has another class, and unbind nulls the fields and can succeed only once.
 */
package cn.weldarex.smartzoom.ui.volunteer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

import com.google.android.material.tabs.TabLayout;

public class VolunteerActivity_ViewBinding implements Unbinder {

    private VolunteerActivity target;

    @UiThread
    public VolunteerActivity_ViewBinding(VolunteerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VolunteerActivity_ViewBinding(VolunteerActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTabTitle = Utils.findRequiredViewAsType(source, R.id.tab_volunteer_title, "field 'mTabTitle'", TabLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.vp_volunteer_container, "field 'mContainer'", ViewPager.class);
    }

    @Override
    public void unbind() {
        VolunteerActivity target = this.target;
        // Because target is set to null right after this check, a second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTabTitle = null;
        target.mContainer = null;
    }
}
