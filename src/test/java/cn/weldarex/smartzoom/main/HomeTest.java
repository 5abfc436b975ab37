/*
 * Checks the home screen's content for the selected zone and the screens it opens: weather,
 * banner, notices, news, the function grid, the news list's paging and the zone picker. The
 * helpers compare started intents by component class and by the title and url extras, and
 * file(name) builds the addresses that news and notice pages point to. With no stored zone, first
 * use picks 110101001. Some tests change server.data() under its lock and put it back in finally;
 * the last one also sends RxJava errors to a list to show that an empty region causes none.
 */
package cn.weldarex.smartzoom.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.ZoomBean;
import cn.weldarex.smartzoom.ui.main.MainActivity;
import cn.weldarex.smartzoom.ui.nativeservice.servicetype.NativeServiceTypeActivity;
import cn.weldarex.smartzoom.ui.news.NewsListActivity;
import cn.weldarex.smartzoom.ui.partybuild.PartyBuildActivity;
import cn.weldarex.smartzoom.ui.selectzoom.SelectZoomActivity;
import cn.weldarex.smartzoom.ui.threeaffairs.ThreeAffairsActivity;
import cn.weldarex.smartzoom.ui.train.TrainManagerActivity;
import cn.weldarex.smartzoom.ui.volunteer.VolunteerActivity;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.ui.yellowpage.YellowPageActivity;
import cn.weldarex.smartzoom.ui.zoomchat.ZoomChatActivity;
import cn.weldarex.smartzoom.ui.zoominfo.ZoomProfileActivity;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.widgets.NoticeView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HomeTest extends AppTest {

    /** The address under which the stand-in serves one of its files. */
    static String file(String name) {
        // The port is read from server at each call.
        return "http://127.0.0.1:" + server.port() + "/zhsq/api/file/" + name;
    }

    static int count(RecyclerView list) {
        // Counts the adapter's items, which may be more than the rows laid out on screen.
        return list.getAdapter().getItemCount();
    }

    /**
     * A web page opens as WebViewActivity, with its title and url in the system_webview_load_title
     * and system_webview_load_url extras.
     */
    static void assertPage(Intent page, String title, String url) {
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("system_webview_load_title"));
        assertEquals(url, page.getStringExtra("system_webview_load_url"));
    }

    static void assertOpened(Activity activity, Class<?> screen) {
        assertEquals(screen.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void firstUseChoosesFirstZoneAndShowsWeatherBannerNoticesAndNews() {
        MainActivity main = start(MainActivity.class);

        assertEquals("晴", shown(main, R.id.tv_weather));
        assertEquals("18℃~26℃", shown(main, R.id.tv_temperature));
        assertEquals("星期三", shown(main, R.id.tv_date));
        assertEquals("110101001", SPUtils.get(app(), "SYSTEM_SELECTED_ZOOM_ID", ""));
        assertEquals("阳光社区", SPUtils.get(app(), "SYSTEM_SELECTED_ZOOM_NAME", ""));
        assertEquals("阳光社区", shown(main, R.id.tv_culture_location));

        // The Banner's first child is its ViewPager, and that pager's adapter count is the number
        // of banner images: three for this zone.
        ViewPager pages = (ViewPager) ((Banner) main.findViewById(R.id.banner_culture_image)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        pages.getChildAt(0).performClick();
        assertOpened(main, ZoomProfileActivity.class);

        NoticeView notices = main.findViewById(R.id.nv_main_notification);
        assertEquals(3, notices.getChildCount());
        notices.getChildAt(1).performClick();
        // The notice at index 1 carries title 社区通知 2 but opens notice1.html, so the file is not
        // the row's position.
        assertPage(nextStarted(main), "社区通知 2", file("notice1.html"));

        RecyclerView news = main.findViewById(R.id.rv_culture_news_list);
        assertEquals(5, count(news));
        assertEquals("社区新闻 1", text(row(news, 0), R.id.tv_news_name));
        assertEquals("2024-05-28", text(row(news, 0), R.id.tv_news_time));
        // The click goes to the row's container view, not the row itself.
        row(news, 1).findViewById(R.id.ll_news_container).performClick();
        assertPage(nextStarted(main), "社区新闻 2", file("news2.html"));
    }

    @Test
    public void functionGridOpensItsEightScreens() {
        MainActivity main = start(MainActivity.class);
        // The array order is the grid order: item i must open screens[i], and the array length
        // must equal the grid's count.
        Class<?>[] screens = {PartyBuildActivity.class, ZoomProfileActivity.class, ZoomChatActivity.class,
                ThreeAffairsActivity.class, NativeServiceTypeActivity.class, VolunteerActivity.class,
                YellowPageActivity.class, TrainManagerActivity.class};
        RecyclerView grid = main.findViewById(R.id.rv_culture_function);
        assertEquals(screens.length, count(grid));
        for (int i = 0; i < screens.length; i++) {
            row(grid, i).findViewById(R.id.ll_culture_function_container).performClick();
            assertOpened(main, screens[i]);
        }
    }

    @Test
    public void moreNewsPagesByTenUpToTheTotal() {
        selectZone("110101001");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_culture_news_more);
        Intent more = nextStarted(main);
        assertEquals(NewsListActivity.class.getName(), more.getComponent().getClassName());
        // The list screen gets the zone id in the system_user_select_zoom_id extra.
        assertEquals("110101001", more.getStringExtra("system_user_select_zoom_id"));

        NewsListActivity screen = start(NewsListActivity.class, more);
        XRecyclerView list = screen.findViewById(R.id.xrv_news_list);
        // The first page holds ten items.
        assertEquals(10, count(list));
        // A page that failed to come is asked for again.
        assertEquals(12, retryFailedPage(list));
        // Row 11 is the last of twelve, titled 社区新闻 12 and pointing at news3.html.
        row(list, 11).findViewById(R.id.ll_news_container).performClick();
        assertPage(nextStarted(screen), "社区新闻 12", file("news3.html"));

        // At the total no more page is asked for, though the server has gained a third page since.
        JsonArray all = server.data().getAsJsonArray("news");
        // Nine late items take the zone from 12 to 21 news, enough for a third page: 10, 10, then
        // 1.
        List<JsonElement> late = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            late.add(JsonParser.parseString("{zoomId:'110101001',status:1,title:'晚到',createDate:'2000-01-01 00:00'}"));
        }
        synchronized (server.data()) {
            late.forEach(all::add);
        }
        try {
            // Reaching row 11 again leaves the count at 12 although 21 exist; a refresh then
            // starts over with a single page of ten.
            row(list, 11);
            assertEquals(12, count(list));
            list.refresh();
            idle();
            assertEquals(10, count(list));
        } finally {
            synchronized (server.data()) {
                // Each of the nine added elements is removed again, so the news array returns to
                // its earlier contents.
                late.forEach(all::remove);
            }
        }
    }

    @Test
    public void newsListWithoutNewsOrZoneShowsTheEmptyView() {
        // Zone 110101002 has no news, so the list is hidden and the empty text shows; with no zone
        // extra at all, the screen shows the system-error text instead.
        Intent intent = new Intent(app(), NewsListActivity.class).putExtra("system_user_select_zoom_id", "110101002");
        NewsListActivity screen = start(NewsListActivity.class, intent);
        assertEquals(View.GONE, screen.findViewById(R.id.xrv_news_list).getVisibility());
        assertEquals("暂时没有新闻资讯信息", shown(screen, R.id.empty_zoom_list));

        screen = start(NewsListActivity.class);
        assertEquals("系统错误，请联系管理员", shown(screen, R.id.empty_zoom_list));
    }

    @Test
    public void zonePickedInThePickerBecomesTheHomeZoneAndContentReloads() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_culture_location);
        Intent pick = nextStarted(main);
        assertEquals(SelectZoomActivity.class.getName(), pick.getComponent().getClassName());

        SelectZoomActivity picker = start(SelectZoomActivity.class, pick);
        // The first list holds regions and the second their zones, and clicking a region fills the
        // zone list.
        RecyclerView regions = picker.findViewById(R.id.rv_zoom_father_list);
        RecyclerView zones = picker.findViewById(R.id.rv_zoom_child_list);
        assertEquals(2, count(regions));
        assertEquals("新华街道", ((TextView) row(regions, 1)).getText().toString());
        row(regions, 1).performClick();
        idle();
        assertEquals(2, count(zones));
        assertEquals("春晓社区", ((TextView) row(zones, 0)).getText().toString());
        row(zones, 0).performClick();
        idle();
        // The picker returns RESULT_OK with the chosen ZoomBean in the data extra and finishes;
        // MainActivity then shows and stores 110102001 and reloads its content.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("110102001", ((ZoomBean) shadowOf(picker).getResultIntent().getSerializableExtra("data")).getCode());
        assertTrue(picker.isFinishing());

        assertEquals("春晓社区", shown(main, R.id.tv_culture_location));
        assertEquals("110102001", SPUtils.get(app(), "SYSTEM_SELECTED_ZOOM_ID", ""));
        RecyclerView news = main.findViewById(R.id.rv_culture_news_list);
        assertEquals(2, count(news));
        assertEquals("春晓新闻 1", text(row(news, 0), R.id.tv_news_name));
        ViewPager pages = (ViewPager) ((Banner) main.findViewById(R.id.banner_culture_image)).getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());
        NoticeView notices = main.findViewById(R.id.nv_main_notification);
        assertEquals(1, notices.getChildCount());
        // A zone without notices shows one placeholder notice, and clicking it starts nothing.
        assertEquals("重要通知:暂无", ((TextView) notices.getChildAt(0)).getText().toString());
        notices.getChildAt(0).performClick();
        assertNull(nextStarted(main));
    }

    @Test
    public void zoneWithoutContentHidesBannerAndNews() {
        selectZone("110101002");
        MainActivity main = start(MainActivity.class);
        // Zone 110101002 has no banner or news, and both sections are hidden rather than shown
        // empty.
        assertEquals(View.GONE, main.findViewById(R.id.banner_culture_image).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_news_container).getVisibility());
    }

    @Test
    public void firstUseWithoutZonesInTheFirstRegionChoosesNone() {
        // Emptying the first region's child list leaves first use with no zone to pick; the
        // original list is kept in zones and put back in finally.
        JsonObject first = server.data().getAsJsonArray("areas").get(0).getAsJsonObject();
        JsonElement zones = first.get("child");
        synchronized (server.data()) {
            first.add("child", new JsonArray());
        }
        // Answers come back through the main looper as in the app, and what would crash it is kept.
        List<Throwable> crashes = new ArrayList<>();
        RxAndroidPlugins.reset();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            MainActivity main = start(MainActivity.class);
            // No error reached the handler, the stored zone id stays empty, and the location label
            // keeps its prompt text.
            assertEquals(new ArrayList<>(), crashes);
            assertEquals("", SPUtils.get(app(), "SYSTEM_SELECTED_ZOOM_ID", ""));
            assertEquals("选择社区", shown(main, R.id.tv_culture_location));
        } finally {
            // Passing null returns RxJava to its default handling of undeliverable errors.
            RxJavaPlugins.setErrorHandler(null);
            synchronized (server.data()) {
                first.add("child", zones);
            }
        }
    }
}
