/*
 * Covers the volunteer screen's three tabs, which page a zone's entries from the shared server
 * data, and the volunteer detail screen. Expected totals are counted from that data with count, so
 * they follow whatever records it holds. tab switches the pager and returns the view of the tab's
 * fragment. noMore reads the list's private end-of-data flag, which tells a list that is fully
 * loaded from one that still has pages to come.
 */
package cn.weldarex.smartzoom.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.volunteer.VolunteerActivity;
import cn.weldarex.smartzoom.ui.volunteer.detail.VolunteerDetailActivity;
import cn.weldarex.smartzoom.ui.volunteer.recruit.detail.RecruitDetailActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;

public class VolunteerListTest extends AppTest {

    /** The zone's rows in a data set, of one status when status is not null. */
    private static int count(String set, String zone, String status) {
        // A null status counts every row of the zone. getAsString turns a numeric status of 2 into
        // "2", so numeric and string statuses both match.
        int n = 0;
        for (JsonElement e : server.data().getAsJsonArray(set)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("zoomId").getAsString().equals(zone)
                    && (status == null || o.get("status").getAsString().equals(status))) {
                n++;
            }
        }
        return n;
    }

    static View tab(VolunteerActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_volunteer_container);
        // idle lets the pager create the selected page, and the adapter's instantiateItem is then
        // used to reach that page's fragment and its view.
        pager.setCurrentItem(index);
        idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    /** The list's "no more" footer state. */
    static boolean noMore(XRecyclerView list) throws Exception {
        // The flag is private, so it is read by reflection under its field name "mNoMore"; the
        // read throws if the field does not exist.
        Field f = XRecyclerView.class.getDeclaredField("mNoMore");
        f.setAccessible(true);
        return f.getBoolean(list);
    }

    @Test
    public void tabsPageThroughTheZoneAndOpenDetails() throws Exception {
        selectZone("110101001");
        VolunteerActivity activity = start(VolunteerActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_volunteer_title);
        assertEquals(3, tabs.getTabCount());
        assertEquals("社区服务队", tabs.getTabAt(2).getText().toString());

        XRecyclerView recruits = tab(activity, 0).findViewById(R.id.xrv_common_list);
        // Recruits come ten to a page, so the first load is not complete; after the retried page
        // the list holds every recruit of the zone, and the flag is set.
        assertEquals(10, recruits.getAdapter().getItemCount());
        assertFalse(noMore(recruits));
        // A page that failed to come is asked for again, on each paged tab.
        assertEquals(count("recruits", "110101001", null), retryFailedPage(recruits));
        assertTrue(noMore(recruits));
        row(recruits, 0).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(RecruitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.hasExtra("system_recruit_detail_id"));

        XRecyclerView organisations = tab(activity, 1).findViewById(R.id.xrv_common_list);
        assertEquals(10, organisations.getAdapter().getItemCount());
        // Organisations are the zone's volunteer entries with status "1", and teams, further down,
        // are those with status "2".
        assertEquals(count("volunteers", "110101001", "1"), retryFailedPage(organisations));
        assertTrue(noMore(organisations));
        // Row index 11, which lies beyond the first page of ten, must open the detail screen for
        // id "12".
        row(organisations, 11).performClick();
        detail = nextStarted(activity);
        assertEquals(VolunteerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("system_volunteer_detail_id"));

        XRecyclerView teams = tab(activity, 2).findViewById(R.id.xrv_common_list);
        // The zone's teams fit into one page, so the list is complete without a retry.
        assertEquals(count("volunteers", "110101001", "2"), teams.getAdapter().getItemCount());
        assertTrue(noMore(teams));
        assertEquals("社区服务队 1", text(row(teams, 0), R.id.tv_volunteer_team_name));
    }

    @Test
    public void serviceTeamsAskForAFailedPageAgain() {
        String[] records = new String[24];
        // The array alternates a set name with a JSON record. The twelve teams get the ids
        // "990800" to "9908011", all in zone 990801001 with status 2.
        for (int i = 0; i < 12; i++) {
            records[2 * i] = "volunteers";
            records[2 * i + 1] = "{\"id\":\"99080" + i + "\",\"zoomId\":\"990801001\",\"status\":2,\"name\":\"服务队" + i + "\"}";
        }
        seed("990801001", records);
        XRecyclerView teams = tab(start(VolunteerActivity.class), 2).findViewById(R.id.xrv_common_list);
        // Ten of the twelve teams come with the first page, and all twelve after the retry.
        assertEquals(10, teams.getAdapter().getItemCount());
        assertEquals(12, retryFailedPage(teams));
    }

    @Test
    public void zoneWithoutEntriesShowsEmptyTabs() {
        // This zone has no entries, so the recruit list is hidden, and the recruit tab and the
        // team tab each show their own empty text.
        selectZone("110101002");
        VolunteerActivity activity = start(VolunteerActivity.class);
        View recruits = tab(activity, 0);
        assertEquals(View.GONE, recruits.findViewById(R.id.xrv_common_list).getVisibility());
        assertEquals("暂时没有招募数据", text(recruits, R.id.empty_common));
        assertEquals("暂时没有数据", text(tab(activity, 2), R.id.empty_common));
    }

    @Test
    public void volunteerDetailShowsItsFieldsAndCalls() {
        // Opens the entry with id "13", whose name, description, leader and phone are checked; the
        // phone label dials, and the back view finishes the screen.
        Intent intent = new Intent(app(), VolunteerDetailActivity.class).putExtra("system_volunteer_detail_id", "13");
        VolunteerDetailActivity activity = start(VolunteerDetailActivity.class, intent);
        assertEquals("社区服务队 1", shown(activity, R.id.tv_volunteer_team_name));
        assertEquals("社区服务队1的简介。", shown(activity, R.id.tv_team_desc));
        assertEquals("队长1", ((cn.weldarex.smartzoom.widgets.UITDLabelView) activity.findViewById(R.id.label_team_person)).getContent());
        click(activity, R.id.label_team_phone);
        assertEquals("tel:13610000001", nextStarted(activity).getDataString());
        click(activity, R.id.tv_volunteer_back);
        assertTrue(activity.isFinishing());
    }
}
