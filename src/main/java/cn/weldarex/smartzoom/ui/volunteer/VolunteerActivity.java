/*
 * Hosts the volunteer screen: initEventAndData sets up the toolbar, fills the ViewPager with the
 * three pages of VolunteerVPAdapter, and links the TabLayout to that pager.
 */
package cn.weldarex.smartzoom.ui.volunteer;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.SimpleActivity;

import com.google.android.material.tabs.TabLayout;

public class VolunteerActivity extends SimpleActivity {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tab_volunteer_title)
    TabLayout mTabTitle;
    @BindView(R.id.vp_volunteer_container)
    ViewPager mContainer;

    @Override
    public int getLayout() {
        return R.layout.activity_volunteer;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        // The pager adapter gets the activity's support FragmentManager, which holds the three
        // page fragments.
        VolunteerVPAdapter adapter = new VolunteerVPAdapter(getSupportFragmentManager());
        mContainer.setAdapter(adapter);
        // The tabs take their titles from the adapter's getPageTitle.
        mTabTitle.setupWithViewPager(mContainer);
    }
}
