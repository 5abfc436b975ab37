/*
 * Drives the main screen's four bottom tabs under Robolectric, using the test server's JSON store
 * as the source of the menus. Each test opens MainActivity on one tab through tab(). It then taps
 * rows, tiles or labels and checks the next started intent, the toast or the shown text. Tests
 * that need other menus swap the store's "menus" array through serveMenus, then serve the seeded
 * array back in a finally block so later tests see the original data even when an assertion fails.
 * The mine tab tests also drive the sign-in state, through EventBus posts and the server's sign-in
 * record.
 */
package cn.weldarex.smartzoom.main;

import static cn.weldarex.smartzoom.main.HomeTest.assertOpened;
import static cn.weldarex.smartzoom.main.HomeTest.assertPage;
import static cn.weldarex.smartzoom.main.HomeTest.count;
import static cn.weldarex.smartzoom.main.HomeTest.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.LoginBean;
import cn.weldarex.smartzoom.ui.hotline.HotLineActivity;
import cn.weldarex.smartzoom.ui.login.LoginActivity;
import cn.weldarex.smartzoom.ui.main.MainActivity;
import cn.weldarex.smartzoom.ui.myapp.MyAppActivity;
import cn.weldarex.smartzoom.ui.nativeservice.servicetype.NativeServiceTypeActivity;
import cn.weldarex.smartzoom.ui.partybuild.PartyBuildActivity;
import cn.weldarex.smartzoom.ui.setting.SettingActivity;
import cn.weldarex.smartzoom.ui.threeaffairs.ThreeAffairsActivity;
import cn.weldarex.smartzoom.ui.train.TrainManagerActivity;
import cn.weldarex.smartzoom.ui.userinfo.UserInfoActivity;
import cn.weldarex.smartzoom.ui.volunteer.VolunteerActivity;
import cn.weldarex.smartzoom.ui.yellowpage.YellowPageActivity;
import cn.weldarex.smartzoom.ui.zoomchat.ZoomChatActivity;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TabsTest extends AppTest {

    /**
     * Starts a fresh MainActivity and switches its bottom navigation to the given item id. It
     * calls idle() before returning, so callers look up the tab's views only after that step has
     * run.
     */
    private static MainActivity tab(int item) {
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(item);
        idle();
        return main;
    }

    /**
     * Gson's JsonObject.add overwrites an existing property of the same name, so this replaces the
     * served menus outright. The lock is the store object itself, the same one the other tests
     * take while editing the store.
     */
    private static void serveMenus(JsonArray menus) {
        synchronized (server.data()) {
            server.data().add("menus", menus);
        }
    }

    @Test
    public void lifeMenusOpenYellowPagesLettersAndPages() {
        MainActivity main = tab(R.id.navigation_shenghuo);
        RecyclerView groups = main.findViewById(R.id.rv_life_list);
        // The life tab is expected to list two groups. Row 0 of each nested list below belongs to
        // the first group's items or the second group's items, depending on which group's list it
        // comes from.
        assertEquals(2, count(groups));
        assertEquals("便民服务", text(row(groups, 0), R.id.tv_home_title));
        RecyclerView service = row(groups, 0).findViewById(R.id.recycler_function_item);
        RecyclerView query = row(groups, 1).findViewById(R.id.recycler_function_item);
        assertEquals(4, count(service));
        // Service rows 0 and 1 open activities and row 2 opens a web page with its title and
        // bundled file. Each click is checked before the next one is made.
        row(service, 0).performClick();
        assertOpened(main, YellowPageActivity.class);
        row(service, 1).performClick();
        assertOpened(main, TrainManagerActivity.class);
        row(service, 2).performClick();
        assertPage(nextStarted(main), "社保查询", file("life-sb.html"));
        // A query row with no page behind it only shows a toast, and the null check confirms that
        // no activity was started for it.
        row(query, 1).performClick();
        assertEquals("敬请以待", toast());
        assertNull(nextStarted(main));
    }

    @Test
    public void shopEntriesOpenTheirPages() {
        MainActivity main = tab(R.id.navigation_shangquan);
        RecyclerView shops = main.findViewById(R.id.rv_shop_list);
        // The two arrays are matched by index: the entry in row i must show names[i] and open
        // pages[i]. Both must keep the length and order of the served shop entries.
        String[] names = {"酒店", "餐饮", "门票", "工作", "房产"};
        String[] pages = {"shop-hotel.html", "shop-delivery.html", "shop-ticket.html", "shop-work.html", "shop-house.html"};
        assertEquals(names.length, count(shops));
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(shops, i), R.id.tv_shop_type));
            row(shops, i).performClick();
            assertPage(nextStarted(main), names[i], file(pages[i]));
        }

        // A row bound again to an entry of another code keeps no icon, tagline or page of the last.
        JsonArray menus = server.data().getAsJsonArray("menus");
        // Only the copy is extended and served. The original array stays untouched, so the finally
        // block can serve it back.
        JsonArray more = menus.deepCopy();
        more.add(JsonParser.parseString(
                "{type:'app_smart_business',name:'其他',code:'app_live_other',menuType:2,url:'file/shop-hotel.html'}"));
        serveMenus(more);
        try {
            // A fresh MainActivity is opened so the shop tab loads the extended menus from the
            // store.
            main = tab(R.id.navigation_shangquan);
            shops = main.findViewById(R.id.rv_shop_list);
            // Row 0's holder has already shown the first entry with its icon and tagline. Binding
            // it to the last adapter position, which is the added entry, would expose anything
            // left over from that first entry.
            RecyclerView.ViewHolder held = shops.findViewHolderForAdapterPosition(0);
            shops.getAdapter().bindViewHolder(held, count(shops) - 1);
            assertEquals("其他", text(held.itemView, R.id.tv_shop_type));
            assertEquals("", text(held.itemView, R.id.tv_shop_desc));
            assertNull(((ImageView) held.itemView.findViewById(R.id.iv_shop_logo)).getDrawable());
            // Tapping the rebound row must start nothing, so a page left over from row 0 would
            // fail here.
            held.itemView.findViewById(R.id.ll_shop_container).performClick();
            assertNull(nextStarted(main));
        } finally {
            serveMenus(menus);
        }
    }

    @Test
    public void lifeAndShopShowTheEmptyViewOnAnEmptyOrFailedLoadAndATapRetries() {
        JsonArray menus = server.data().getAsJsonArray("menus");
        try {
            // Each row holds, in order, the bottom navigation item, the tab's empty view, its
            // list, and the row count expected once the seeded menus load. The counts are 2 life
            // groups and 5 shop entries, as in the tests above.
            int[][] tabs = {{R.id.navigation_shenghuo, R.id.empty_life, R.id.rv_life_list, 2},
                    {R.id.navigation_shangquan, R.id.empty_shop, R.id.rv_shop_list, 5}};
            // These values are index-aligned with tabs: each unreadable entry carries the type
            // value of the tab under test. The shop value matches the type of the shop entry added
            // in the test above.
            String[] types = {"app_smart_life", "app_smart_business"};
            for (int i = 0; i < tabs.length; i++) {
                int[] t = tabs[i];
                // An empty array gives a successful but empty load, so the empty view shows and
                // the list is gone.
                serveMenus(new JsonArray());
                MainActivity main = tab(t[0]);
                View empty = main.findViewById(t[1]);
                assertEquals(View.VISIBLE, empty.getVisibility());
                assertEquals(View.GONE, main.findViewById(t[2]).getVisibility());

                // The app can't read a menuType that is no number, so loading such a menu fails.
                JsonObject unreadable = new JsonObject();
                unreadable.addProperty("type", types[i]);
                unreadable.addProperty("menuType", "web");
                JsonArray failing = new JsonArray();
                failing.add(unreadable);
                serveMenus(failing);
                // The tap on the empty view triggers the reload, and idle() lets it finish before
                // the message is read.
                empty.performClick();
                idle();
                assertEquals("服务器错误，请稍后重试", shown(main, t[1]));

                // With the seeded menus back, a second tap reloads successfully, which hides the
                // empty view and fills the list.
                serveMenus(menus);
                empty.performClick();
                idle();
                assertEquals(View.GONE, empty.getVisibility());
                assertEquals(t[3], count(main.findViewById(t[2])));
            }
        } finally {
            serveMenus(menus);
        }
    }

    @Test
    public void servicesGridOpensItsScreensAndEmergencyTilesCall() {
        MainActivity main = tab(R.id.navigation_fuwu);
        // Screens are matched to grid positions by index, and the count check keeps the array and
        // the grid the same length.
        Class<?>[] screens = {HotLineActivity.class, ThreeAffairsActivity.class, ZoomChatActivity.class,
                PartyBuildActivity.class, VolunteerActivity.class, NativeServiceTypeActivity.class};
        RecyclerView grid = main.findViewById(R.id.rv_fuwu_container);
        assertEquals(screens.length, count(grid));
        for (int i = 0; i < screens.length; i++) {
            row(grid, i).performClick();
            assertOpened(main, screens[i]);
        }

        // Tiles and numbers are paired by index. While the phone permission is granted, each tile
        // starts a direct call to its tel: URI.
        int[] tiles = {R.id.ll_container_110, R.id.ll_container_119, R.id.ll_container_120};
        String[] numbers = {"110", "119", "120"};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            Intent call = nextStarted(main);
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:" + numbers[i], call.getDataString());
        }
        // The permission is denied only after the loop, so all the tiles above are checked with it
        // granted. Without it, the same tile opens the dialer with the number instead of calling.
        shadowOf(app()).denyPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.ll_container_110);
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:110", dial.getDataString());
    }

    @Test
    public void signedOutMineAsksToSignInAndLeadsToLogin() {
        // Nothing signs in first, so the mine tab starts signed out. The sign-in prompt takes the
        // place of the user name, and the exit button and the my-app entry stay hidden.
        MainActivity main = tab(R.id.navigation_mine);
        assertEquals("请登录", shown(main, R.id.tv_user_name));
        assertEquals(View.GONE, main.findViewById(R.id.btn_exit).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.si_mine_my_app).getVisibility());
        // While signed out, each of these entries opens LoginActivity. Settings open in both
        // states.
        for (int id : new int[] {R.id.ll_user_info, R.id.si_mine_info, R.id.si_mine_my_country}) {
            click(main, id);
            assertOpened(main, LoginActivity.class);
        }
        click(main, R.id.si_mine_setting);
        assertOpened(main, SettingActivity.class);
    }

    @Test
    public void signedInMineShowsTheUserOpensTheEntriesAndSignsOut() {
        MainActivity main = tab(R.id.navigation_mine);
        // The header view is taken before signing in, so the picture load that follows the sign-in
        // can be awaited on it.
        ImageView header = main.findViewById(R.id.iv_user_header);
        // signIn returns the bean for that account. Posting it on the default EventBus is what
        // informs the open mine tab of the new user, and idle() lets the update run.
        LoginBean manager = signIn("13800000001");
        EventBus.getDefault().post(manager);
        idle();
        // This checks the account data itself. The later checks on the area label and the my-app
        // entry only mean something for a manager with a non-empty area.
        assertTrue(manager.isManager() && !manager.getAreaName().isEmpty());
        assertEquals(manager.getName(), shown(main, R.id.tv_user_name));
        assertEquals(manager.getAreaName(), ((UITDLabelView) main.findViewById(R.id.si_mine_my_country)).getContent());
        assertEquals(View.VISIBLE, main.findViewById(R.id.si_mine_my_app).getVisibility());
        // The picture comes through Glide's own threads; the placeholder shows until it arrives.
        await(() -> shadowOf(header.getDrawable()).getCreatedFromResId() != R.mipmap.icon_header_default);

        click(main, R.id.ll_user_info);
        assertOpened(main, UserInfoActivity.class);
        click(main, R.id.si_mine_info);
        assertOpened(main, UserInfoActivity.class);
        click(main, R.id.si_mine_my_app);
        assertOpened(main, MyAppActivity.class);
        click(main, R.id.si_mine_setting);
        assertOpened(main, SettingActivity.class);

        // The server-side sign-in is checked before the exit, so the false result later shows that
        // the exit and its confirmation ended it.
        assertTrue(server.signedIn(manager.getId()));
        click(main, R.id.btn_exit);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertFalse(server.signedIn(manager.getId()));
        assertEquals("请登录", shown(main, R.id.tv_user_name));
        assertEquals(View.GONE, main.findViewById(R.id.btn_exit).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.si_mine_my_app).getVisibility());
        // The stored sign-in flag in shared preferences must also be cleared; it is read here with
        // false as the default.
        assertEquals(false, SPUtils.get(app(), "SYSTEM_USER_IS_LOGIN", false));

        // A second account that is not a manager signs in on the same screen. Its name shows, but
        // the my-app entry stays hidden.
        LoginBean resident = signIn("13800000002");
        EventBus.getDefault().post(resident);
        idle();
        assertFalse(resident.isManager());
        assertEquals(resident.getName(), shown(main, R.id.tv_user_name));
        assertEquals(View.GONE, main.findViewById(R.id.si_mine_my_app).getVisibility());
    }
}
