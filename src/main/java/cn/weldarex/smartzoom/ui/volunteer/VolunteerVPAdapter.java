/*
 * Supplies the three volunteer tabs to a ViewPager: a recruit page, an organization page and a
 * service-team page, each created once in the constructor. Titles and fragments are matched by
 * position, so titles[i] labels fragments.get(i).
 */
package cn.weldarex.smartzoom.ui.volunteer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.weldarex.smartzoom.ui.volunteer.organization.VolunteerOrganizationFragment;
import cn.weldarex.smartzoom.ui.volunteer.recruit.VolunteerRecruitFragment;
import cn.weldarex.smartzoom.ui.volunteer.serviceteam.VolunteerServiceTeamFragment;

import java.util.ArrayList;
import java.util.List;

public class VolunteerVPAdapter extends FragmentStatePagerAdapter {

    /**
     * Must keep the same length and order as fragments, since getPageTitle indexes it with the
     * same position.
     */
    private String[] titles = new String[]{"招募信息","社会组织","社区服务队"};
    private List<Fragment> fragments;

    public VolunteerVPAdapter(@NonNull FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        fragments.add(new VolunteerRecruitFragment());
        fragments.add(new VolunteerOrganizationFragment());
        fragments.add(new VolunteerServiceTeamFragment());
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance made in the constructor rather than a new fragment on each call.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
