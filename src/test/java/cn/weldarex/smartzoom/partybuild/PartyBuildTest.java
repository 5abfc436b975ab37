/*
 * Tests the party-building menu and its screens, with records seeded per zone into the test
 * server's store: structure, person map, key work, branch building and party-day activities. Each
 * test starts one activity, reads its rows and labels, and checks the intent a tap starts; screens
 * that open pages are checked with assertWebPage. The two news screens share one record shape and
 * are told apart by status. seedTwelve sets this up so that each screen must leave out a newer
 * record of the other status. The key-work test edits the shared "partyContents" array in place
 * and restores it from a deep copy.
 */
package cn.weldarex.smartzoom.partybuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.partybuild.PartyBuildActivity;
import cn.weldarex.smartzoom.ui.partybuild.activities.PartyActivitiesActivity;
import cn.weldarex.smartzoom.ui.partybuild.built.PartyBuiltActivity;
import cn.weldarex.smartzoom.ui.partybuild.job.PartyJobActivity;
import cn.weldarex.smartzoom.ui.partybuild.personmap.PersonMapActivity;
import cn.weldarex.smartzoom.ui.partybuild.structure.PartyStructureActivity;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class PartyBuildTest extends AppTest {

    /**
     * Builds one member record as JSON text. The post and address are the name behind fixed
     * prefixes, so rows can be checked from the name alone.
     */
    private static String member(String name, String phone) {
        return "{\"photo\":\"file/avatar1.png\",\"name\":\"" + name + "\",\"phone\":\"" + phone
                + "\",\"post\":\"岗位" + name + "\",\"address\":\"地址" + name + "\"}";
    }

    /**
     * Builds one news record. The id is the zone id followed by n, and the title, the page and the
     * day of the creation date all come from n, so a larger n is a newer record. For n 1, the
     * title is 标题1 and the page is page1.html.
     */
    private static String news(String zone, int status, int n) {
        return "{\"id\":\"" + zone + n + "\",\"zoomId\":\"" + zone + "\",\"status\":" + status + ",\"title\":\"标题" + n
                + "\",\"content\":\"摘要\",\"imgUrl\":\"file/news.png\",\"detailUrl\":\"file/page" + n
                + ".html\",\"createDate\":\"2030-01-" + (10 + n) + " 09:00:00\",\"isTop\":0}";
    }

    /** Twelve news of the status, 标题1 to 标题12 by age, and a newer 标题13 of the other status. */
    private static void seedTwelve(String zone, int status, int other) {
        // This builds 13 key/record pairs. Indexes i 0 to 11 give n 1 to 12 with the given status.
        // Index i 12 gives n 13, the newest record, with the other status.
        String[] records = new String[26];
        for (int i = 0; i < 13; i++) {
            records[2 * i] = "news";
            records[2 * i + 1] = news(zone, i < 12 ? status : other, i + 1);
        }
        seed(zone, records);
    }

    /**
     * Checks that the next started intent opens WebViewActivity with the given title. Only the end
     * of the URL is compared, against "/" followed by the page name.
     */
    private static void assertWebPage(Activity activity, String title, String page) {
        Intent web = nextStarted(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(title, web.getStringExtra("system_webview_load_title"));
        assertTrue(web.getStringExtra("system_webview_load_url").endsWith("/" + page));
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        PartyBuildActivity menu = start(PartyBuildActivity.class);
        RecyclerView list = menu.findViewById(R.id.rv_party_build);
        // Screens are matched to menu rows by index, and the count check keeps the two the same
        // length.
        Class<?>[] screens = {PartyStructureActivity.class, PartyJobActivity.class, PartyActivitiesActivity.class,
                PartyBuiltActivity.class, PersonMapActivity.class};
        assertEquals(screens.length, list.getAdapter().getItemCount());
        assertEquals("组织架构", text(row(list, 0), R.id.tv_party_build_title));
        assertEquals("查看社区党组织和党员", text(row(list, 0), R.id.tv_party_build_content));
        for (int i = 0; i < screens.length; i++) {
            row(list, i).findViewById(R.id.ll_party_build_container).performClick();
            assertEquals(screens[i].getName(), nextStarted(menu).getComponent().getClassName());
        }
    }

    @Test
    public void structureShowsFirstTeamsMembersAndSwapsOnTap() {
        // This seeds two teams in one zone: the first with two members and the second with one.
        seed("990701001",
                "partyStructures", "{\"zoomId\":\"990701001\",\"name\":\"甲组\",\"memberList\":["
                        + member("李一", "13800007001") + "," + member("李二", "13800007002") + "]}",
                "partyStructures", "{\"zoomId\":\"990701001\",\"name\":\"乙组\",\"memberList\":["
                        + member("王三", "13800007003") + "]}");
        PartyStructureActivity activity = start(PartyStructureActivity.class);
        RecyclerView teams = activity.findViewById(R.id.rv_party_structure_team);
        RecyclerView people = activity.findViewById(R.id.rv_party_structure_person);
        assertEquals(2, teams.getAdapter().getItemCount());
        assertEquals("甲组", text(row(teams, 0), R.id.tv_team_name));
        // The first team starts selected, which shows as the highlight background colour, and its
        // two members fill the person list.
        assertEquals(Color.parseColor("#FF00b7e8"), ((ColorDrawable) row(teams, 0).getBackground()).getColor());
        assertEquals(2, people.getAdapter().getItemCount());
        // Members are shown as the name followed by the phone in brackets.
        assertEquals("李二(13800007002)", text(row(people, 1), R.id.tv_name));

        // Tapping the second team swaps the person list to its single member, and idle() lets the
        // swap run before the rows are read.
        row(teams, 1).performClick();
        idle();
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals("王三(13800007003)", text(row(people, 0), R.id.tv_name));
        assertEquals("岗位王三", text(row(people, 0), R.id.tv_post));
        row(people, 0).performClick();
        assertCall(activity, "13800007003");
    }

    @Test
    public void branchBuildingPagesAndOpensThePage() {
        // Status 4 is the one listed here. The newer record 13 has status 3 and must not appear,
        // so row 0 is 标题12 and the total is 12.
        seedTwelve("990701002", 4, 3);
        PartyBuiltActivity activity = start(PartyBuiltActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_common_list);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("标题12", text(row(list, 0), R.id.tv_news_name));
        // Only the date part of the creation time is shown.
        assertEquals("2030-01-22", text(row(list, 0), R.id.tv_news_time));

        // A page that failed to come is asked for again.
        assertEquals(12, retryFailedPage(list));

        // Row 11 is the oldest record, 标题1, and its page opens in the web view.
        row(list, 11).findViewById(R.id.ll_news_container).performClick();
        assertWebPage(activity, "标题1", "page1.html");
    }

    @Test
    public void partyDayActivitiesListStatusThreeAndOpenThePage() {
        // The statuses are swapped compared with the test above: status 3 is listed here, and the
        // newer record of status 4 must be left out.
        seedTwelve("990701003", 3, 4);
        PartyActivitiesActivity activity = start(PartyActivitiesActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_common_list);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("标题12", text(row(list, 0), R.id.tv_news_name));
        // A page that failed to come is asked for again.
        assertEquals(12, retryFailedPage(list));
        row(list, 11).findViewById(R.id.ll_news_container).performClick();
        assertWebPage(activity, "标题1", "page1.html");
    }

    @Test
    public void personMapShowsGroupsAndTheirMembersAndCalls() {
        // The east group's second member has an empty phone.
        seed("990701004",
                "partyMaps", "{\"zoomId\":\"990701004\",\"name\":\"东网格\",\"memberList\":["
                        + member("赵四", "13800007004") + "," + member("钱五", "") + "]}",
                "partyMaps", "{\"zoomId\":\"990701004\",\"name\":\"西网格\",\"memberList\":["
                        + member("孙六", "13800007006") + "]}");
        PersonMapActivity activity = start(PersonMapActivity.class);
        RecyclerView groups = activity.findViewById(R.id.rv_person_map);
        assertEquals(2, groups.getAdapter().getItemCount());
        View east = row(groups, 0);
        assertEquals("东网格", text(east, R.id.tv_person_map_name));
        RecyclerView eastPeople = east.findViewById(R.id.rv_person_map_people);
        assertEquals(2, eastPeople.getAdapter().getItemCount());
        // On this screen the phone is set off by spaced brackets, unlike the structure screen's
        // format.
        assertEquals("赵四 ( 13800007004 )", text(row(eastPeople, 0), R.id.tv_people_name));
        assertEquals("岗位赵四", text(row(eastPeople, 0), R.id.tv_people_post));
        // A member with an empty phone starts nothing when tapped.
        row(eastPeople, 1).performClick();
        assertNull(nextStarted(activity));

        View west = row(groups, 1);
        assertEquals("西网格", text(west, R.id.tv_person_map_name));
        row((RecyclerView) west.findViewById(R.id.rv_person_map_people), 0).performClick();
        assertCall(activity, "13800007006");
    }

    @Test
    public void keyPartyWorkShowsItsContentOrItsPageOrNone() {
        // contents is the store's own array and is edited in place under the store's lock. The
        // deep copy is kept for the finally block.
        JsonObject store = server.data();
        JsonArray contents = store.getAsJsonArray("partyContents");
        JsonArray seeded = contents.deepCopy();
        try {
            synchronized (store) {
                while (contents.size() > 0) contents.remove(0);
                // This leaves a single key-work entry with both content and a page. While content
                // is present, the screen shows it and the container tap opens nothing.
                contents.add(JsonParser.parseString("{\"type\":\"party_build_major_job\",\"title\":\"本季重点\","
                        + "\"content\":\"一、学习；二、服务。\",\"detailUrl\":\"file/job1.html\"}"));
            }
            PartyJobActivity activity = start(PartyJobActivity.class);
            assertEquals("本季重点", shown(activity, R.id.tv_party_job_title));
            assertEquals("一、学习；二、服务。", shown(activity, R.id.tv_party_job_content));
            click(activity, R.id.ll_party_job_container);
            assertNull(nextStarted(activity));

            // With the content emptied, the same tap opens the entry's page instead. A new
            // activity is started so it reads the changed entry.
            synchronized (store) {
                contents.get(0).getAsJsonObject().addProperty("content", "");
            }
            activity = start(PartyJobActivity.class);
            click(activity, R.id.ll_party_job_container);
            assertWebPage(activity, "本季重点", "job1.html");

            // With no entry left at all, the empty view shows its no-content text.
            synchronized (store) {
                contents.remove(0);
            }
            activity = start(PartyJobActivity.class);
            assertEquals("暂无内容", empty(activity, R.id.empty_party_job));
        } finally {
            // The array is emptied and refilled rather than replaced, so the store keeps holding
            // the same array object.
            synchronized (store) {
                while (contents.size() > 0) contents.remove(0);
                contents.addAll(seeded);
            }
        }
    }

    @Test
    public void noZoneAndAnEmptyZoneShowTheEmptyView() {
        // Each screen shows an error text in its empty view here. The branch-building list uses a
        // different wording from the other two.
        selectZone("");
        assertEquals("系统错误，请稍后重试", empty(start(PartyStructureActivity.class), R.id.empty_party_structure));
        assertEquals("系统错误，请稍后重试", empty(start(PersonMapActivity.class), R.id.empty_person_map));
        assertEquals("系统错误，请联系管理员", empty(start(PartyBuiltActivity.class), R.id.empty_common));

        // The zone is seeded without records, so each screen, including the party-day list, now
        // shows its own no-data text.
        seed("990701005");
        assertEquals("没找到党组织架构", empty(start(PartyStructureActivity.class), R.id.empty_party_structure));
        assertEquals("暂时没有两长四员", empty(start(PersonMapActivity.class), R.id.empty_person_map));
        assertEquals("暂时没有支部建设信息", empty(start(PartyBuiltActivity.class), R.id.empty_common));
        assertEquals("暂时没有党日活动信息", empty(start(PartyActivitiesActivity.class), R.id.empty_common));
    }
}
