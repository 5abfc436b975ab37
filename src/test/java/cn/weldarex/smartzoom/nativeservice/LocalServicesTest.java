/*
 * Tests the local services screens against records seeded per zone into the test server's store:
 * service types, the service list and detail, hot lines, yellow pages and the three affairs list.
 * Most tests seed under a zone id of their own, start one activity, and check its rows, its labels
 * and the intents that taps start. The paged lists show ten rows at first and are brought to their
 * total with retryFailedPage. The type test edits the shared "dicts" array in place under the
 * store's lock and restores it from a deep copy. The last test covers screens with no zone chosen
 * and a zone without records.
 */
package cn.weldarex.smartzoom.nativeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.hotline.HotLineActivity;
import cn.weldarex.smartzoom.ui.nativeservice.NativeServiceActivity;
import cn.weldarex.smartzoom.ui.nativeservice.detail.NativeServiceDetailActivity;
import cn.weldarex.smartzoom.ui.nativeservice.servicetype.NativeServiceTypeActivity;
import cn.weldarex.smartzoom.ui.showimage.ShowImageActivity;
import cn.weldarex.smartzoom.ui.threeaffairs.ThreeAffairsActivity;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.ui.yellowpage.YellowPageActivity;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Iterator;

public class LocalServicesTest extends AppTest {

    /**
     * Builds one service record as JSON text. The name, address and note are the id behind fixed
     * prefixes, and both files point at bundled pictures, so a test can predict every shown field
     * from the id alone.
     */
    private static String service(String zone, String id, String type, String phone) {
        return "{\"id\":\"" + id + "\",\"zoomId\":\"" + zone + "\",\"typeId\":\"" + type + "\",\"name\":\"服务" + id
                + "\",\"phone\":\"" + phone + "\",\"address\":\"地址" + id + "\",\"content\":\"备注" + id
                + "\",\"files\":[\"file/service.png\",\"file/logo.png\"]}";
    }

    /**
     * Returns key/record pairs in the flat form that seed takes. For count 12 starting at 96100,
     * it holds 24 strings: "services" at the even indexes and the records with ids 96100 to 96111
     * at the odd ones. Each phone is "138000" followed by the id, giving 13800096100 for the
     * first, and every record has type 9061.
     */
    private static String[] services(String zone, int from, int count) {
        String[] records = new String[2 * count];
        for (int i = 0; i < count; i++) {
            records[2 * i] = "services";
            records[2 * i + 1] = service(zone, String.valueOf(from + i), "9061", "138000" + (from + i));
        }
        return records;
    }

    /**
     * The type extra is how the list screen is told which service type to show. The last test also
     * starts the screen without it.
     */
    private static Intent typed(String type) {
        return new Intent(app(), NativeServiceActivity.class).putExtra("system_native_service_type", type);
    }

    @Test
    public void serviceTypesOpenTheListOfTheirTypeOrShowTheEmptyView() {
        // dicts is the store's own array, so edits to it are seen by the server. The deep copy
        // keeps the original entries for the finally block.
        JsonObject store = server.data();
        JsonArray dicts = store.getAsJsonArray("dicts");
        JsonArray seeded = dicts.deepCopy();
        try {
            synchronized (store) {
                // The added type is appended to the array, so its tile is expected last.
                dicts.add(JsonParser.parseString("{\"type\":\"td_nativeService_type\",\"code\":\"9061\",\"name\":\"自有服务\"}"));
            }
            NativeServiceTypeActivity activity = start(NativeServiceTypeActivity.class);
            RecyclerView tiles = activity.findViewById(R.id.rv_native_service_type);
            int last = tiles.getAdapter().getItemCount() - 1;
            View tile = row(tiles, last).findViewById(R.id.tv_native_service_type_name);
            assertEquals("自有服务", text(tile, R.id.tv_native_service_type_name));
            tile.performClick();
            Intent list = nextStarted(activity);
            assertEquals(NativeServiceActivity.class.getName(), list.getComponent().getClassName());
            assertEquals("9061", list.getStringExtra("system_native_service_type"));

            synchronized (store) {
                // Every entry of the service-type kind is removed through the iterator, which
                // leaves the screen no types to show.
                for (Iterator<JsonElement> it = dicts.iterator(); it.hasNext(); ) {
                    if (it.next().getAsJsonObject().get("type").getAsString().equals("td_nativeService_type")) it.remove();
                }
            }
            activity = start(NativeServiceTypeActivity.class);
            assertEquals("获取服务类型失败", empty(activity, R.id.empty_native_service_type));
        } finally {
            // The array is emptied and refilled rather than replaced, so the store keeps holding
            // the same array object that dicts refers to.
            synchronized (store) {
                while (dicts.size() > 0) dicts.remove(0);
                dicts.addAll(seeded);
            }
        }
    }

    @Test
    public void serviceListPagesToTheTotalAndOpensTheDetail() {
        // This seeds twelve services of type 9061 and one of type 9062 in the same zone. Only the
        // twelve belong to the typed list, so the total expected below is 12, not 13.
        seed("990601001", services("990601001", 96100, 12));
        seed("990601001", "services", service("990601001", "96199", "9062", "13800096199"));
        NativeServiceActivity activity = start(NativeServiceActivity.class, typed("9061"));
        RecyclerView list = activity.findViewById(R.id.xrv_native_service);
        // The first page holds ten rows in seeding order, so row 0 is id 96100.
        assertEquals(10, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("服务96100", text(first, R.id.tv_service_name));
        assertEquals("13800096100", text(first, R.id.tv_service_phone));

        // A page that failed to come is asked for again.
        assertEquals(12, retryFailedPage(list));
        // At the total no further page is asked for, even when the server has gained more since.
        seed("990601001", services("990601001", 96112, 3));
        // Scrolling to the last row would ask for another page if the list had not reached its
        // total. The three records just added must stay unseen.
        scrollTo(list, 11);
        assertEquals(12, list.getAdapter().getItemCount());

        // Row 11 holds the twelfth record, id 96100 + 11 = 96111, and the detail intent must carry
        // that id.
        row(list, 11).findViewById(R.id.ll_service_container).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(NativeServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("96111", detail.getStringExtra("system_native_service_detail_id"));
    }

    @Test
    public void serviceDetailShowsItsFieldsAndPicturesAndCallsAMobile() {
        // Both services have type "1" and differ only in their phone: one is a mobile number and
        // the other is in area-code form.
        seed("990601002", "services", service("990601002", "96201", "1", "13800096201"),
                "services", service("990601002", "96202", "1", "010-96202"));
        NativeServiceDetailActivity activity = start(NativeServiceDetailActivity.class,
                new Intent(app(), NativeServiceDetailActivity.class).putExtra("system_native_service_detail_id", "96201"));
        int[] labels = {R.id.label_service_name, R.id.label_service_type, R.id.label_service_phone,
                R.id.label_service_address, R.id.label_service_note};
        // These values are index-aligned with labels. The type label shows the name that type "1"
        // has in the seeded dictionary, not the code.
        String[] shown = {"服务96201", "家政服务", "13800096201", "地址96201", "备注96201"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(shown[i], ((UITDLabelView) activity.findViewById(labels[i])).getContent());
        }
        RecyclerView pictures = activity.findViewById(R.id.rv_native_service_file);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Tapping the second picture passes the whole picture list with position 1; entry 1 of
        // that list is the second file, logo.png.
        row(pictures, 1).performClick();
        Intent show = nextStarted(activity);
        assertEquals(ShowImageActivity.class.getName(), show.getComponent().getClassName());
        assertTrue(show.getStringArrayListExtra("data").get(1).endsWith("/logo.png"));
        assertEquals(1, show.getIntExtra("position", -1));
        click(activity, R.id.label_service_phone);
        assertCall(activity, "13800096201");

        // The second service's number is in area-code form, and tapping it is expected to start
        // nothing, unlike the mobile number above.
        activity = start(NativeServiceDetailActivity.class,
                new Intent(app(), NativeServiceDetailActivity.class).putExtra("system_native_service_detail_id", "96202"));
        click(activity, R.id.label_service_phone);
        assertNull(nextStarted(activity));
    }

    @Test
    public void hotLinesListTheZonesLinesAndCallThemAndTheEmergencyNumbers() {
        // This seeds two lines of type "1" and one of type "2". Only the two of type "1" are
        // expected in the list.
        seed("990601003", "hotLines", "{\"zoomId\":\"990601003\",\"type\":\"1\",\"name\":\"值班室\",\"phone\":\"010-96301\"}",
                "hotLines", "{\"zoomId\":\"990601003\",\"type\":\"1\",\"name\":\"物业\",\"phone\":\"010-96302\"}",
                "hotLines", "{\"zoomId\":\"990601003\",\"type\":\"2\",\"name\":\"黄页\",\"phone\":\"010-96303\"}");
        HotLineActivity activity = start(HotLineActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_line_list);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = row(list, 1);
        assertEquals("物业", text(second, R.id.tv_uitd_label_title));
        assertEquals("010-96302", text(second, R.id.tv_uitd_label_content));
        second.findViewById(R.id.label_hot_line).performClick();
        assertCall(activity, "010-96302");
        for (String number : new String[] {"110", "119", "120"}) {
            // The emergency tiles are looked up by resource name, built from each number, so one
            // loop covers all three.
            click(activity, activity.getResources().getIdentifier("ll_container_" + number, "id", activity.getPackageName()));
            assertCall(activity, number);
        }
    }

    @Test
    public void yellowPagesListCategoriesWithTheirNumbersAndCallThem() {
        // Each yellow-page record is a category with its own nested list of numbers. The outer
        // list shows one row per category.
        seed("990601004", "yellowPages", "{\"zoomId\":\"990601004\",\"type\":\"2\",\"typeName\":\"维修\",\"list\":["
                        + "{\"name\":\"水电\",\"phone\":\"010-96401\"},{\"name\":\"开锁\",\"phone\":\"010-96402\"}]}",
                "yellowPages", "{\"zoomId\":\"990601004\",\"type\":\"2\",\"typeName\":\"餐饮\",\"list\":["
                        + "{\"name\":\"面馆\",\"phone\":\"010-96403\"}]}");
        YellowPageActivity activity = start(YellowPageActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_common_list);
        assertEquals(2, list.getAdapter().getItemCount());
        View repair = row(list, 0);
        assertEquals("维修", text(repair, R.id.tv_page_title));
        // The category row holds a nested list with one row per number in that category.
        RecyclerView numbers = repair.findViewById(R.id.rv_page_list);
        assertEquals(2, numbers.getAdapter().getItemCount());
        View lock = row(numbers, 1);
        assertEquals("开锁", text(lock, R.id.tv_yellow_name));
        assertEquals("010-96402", text(lock, R.id.tv_yellow_phone));
        lock.findViewById(R.id.ll_yellow_page_container).performClick();
        assertCall(activity, "010-96402");
    }

    @Test
    public void threeAffairsPageWithTheirDatesAndOpenTheirPages() {
        // This builds twelve key/record pairs. Record i has id "965" followed by i, title 公开
        // followed by i, and page affair i. Its time has a day that grows with i, so record 11 is
        // the newest.
        String[] records = new String[24];
        for (int i = 0; i < 12; i++) {
            records[2 * i] = "affairs";
            records[2 * i + 1] = "{\"id\":\"965" + i + "\",\"zoomId\":\"990601005\",\"title\":\"公开" + i
                    + "\",\"detailUrl\":\"file/affair" + i + ".html\",\"time\":\"2031-03-" + (10 + i)
                    + " 08:00:00\",\"year\":\"2031年\",\"month\":\"3月\",\"quarter\":\"第一季度\",\"type\":\"财务\"}";
        }
        seed("990601005", records);
        ThreeAffairsActivity activity = start(ThreeAffairsActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrv_three_affairs);
        // The first page holds ten rows, newest first, so row 0 is record 11.
        assertEquals(10, list.getAdapter().getItemCount());
        View newest = row(list, 0);
        assertEquals("公开11", text(newest, R.id.tv_item_title));
        // Only the date part of the time is shown. The quarter label joins the year, the month and
        // the quarter in brackets.
        assertEquals("2031-03-21", text(newest, R.id.tv_item_time));
        assertEquals("2031年3月(第一季度)", text(newest, R.id.tv_item_quarter));
        assertEquals("财务", text(newest, R.id.tv_item_type));

        // A page that failed to come is asked for again.
        assertEquals(12, retryFailedPage(list));
        // After the full load, row 11 is the oldest record, record 0, and the web intent must
        // carry its title and page.
        row(list, 11).findViewById(R.id.ll_three_affairs_container).performClick();
        Intent web = nextStarted(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("公开0", web.getStringExtra("system_webview_load_title"));
        assertTrue(web.getStringExtra("system_webview_load_url").endsWith("/affair0.html"));
    }

    @Test
    public void noZoneNoTypeAndAnEmptyZoneShowTheEmptyView() {
        // Here each screen shows an error text in its empty view. The three affairs screen uses a
        // different wording from the other three.
        selectZone("");
        assertEquals("系统错误，请稍后重试", empty(start(NativeServiceActivity.class, typed("9061")), R.id.empty_native_service));
        assertEquals("系统错误，请稍后重试", empty(start(HotLineActivity.class), R.id.empty_line));
        assertEquals("系统错误，请稍后重试", empty(start(YellowPageActivity.class), R.id.empty_common));
        assertEquals("系统错误，请联系管理员", empty(start(ThreeAffairsActivity.class), R.id.empty_three_affairs));

        // The zone is seeded without records. The service list started without a type still fails,
        // while every other screen shows its own no-data text.
        seed("990601006");
        assertEquals("系统错误，请稍后重试", empty(start(NativeServiceActivity.class), R.id.empty_native_service));
        assertEquals("暂时没有本地服务信息", empty(start(NativeServiceActivity.class, typed("9061")), R.id.empty_native_service));
        assertEquals("暂时没有便民热线", empty(start(HotLineActivity.class), R.id.empty_line));
        assertEquals("没有城市黄页信息", empty(start(YellowPageActivity.class), R.id.empty_common));
        assertEquals("暂时没有三务公开数据", empty(start(ThreeAffairsActivity.class), R.id.empty_three_affairs));
    }
}
