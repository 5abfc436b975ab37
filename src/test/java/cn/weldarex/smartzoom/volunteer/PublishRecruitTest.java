/*
 * Covers publishing a volunteer recruit and managing the user's own recruits. The publish test
 * fills the form one field at a time and submits after each, so every check message is seen in the
 * order the form applies the checks. It then finds the stored record in the shared server data by
 * a title made unique with System.nanoTime. The manage test adds its own record under the data
 * lock, deletes it through the list's confirmation dialog, and ends by checking a second user's
 * paged list.
 */
package cn.weldarex.smartzoom.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.volunteer.recruit.addrecruit.AddRecruitActivity;
import cn.weldarex.smartzoom.ui.volunteer.recruit.detail.RecruitDetailActivity;
import cn.weldarex.smartzoom.ui.volunteer.recruit.list.RecruitManageActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PublishRecruitTest extends AppTest {

    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so a month of 8 is September: picking 2099, 8, 1
        // shows "2099-09-01". idle runs the pending main-thread work so the label is filled before
        // the caller reads it.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void submit(Activity activity, String expected) {
        // Clicks submit and checks that the latest toast is the expected one.
        click(activity, R.id.btn_add_recruit_submit);
        assertEquals(expected, toast());
    }

    @Test
    public void publishChecksEachFieldThenReachesTheServerAndMyRecruits() throws Exception {
        // The zone is chosen before the screen starts, and the saved recruit then carries that
        // zone as its zoomId.
        selectZone("110102001");
        AddRecruitActivity activity = start(AddRecruitActivity.class);
        // The menu's link to the user's own recruits is captured here, and the intent is started
        // after publishing to see the new entry.
        shadowOf(activity).clickMenuItem(R.id.menu_my_recruit);
        Intent mine = nextStarted(activity);
        assertEquals(RecruitManageActivity.class.getName(), mine.getComponent().getClassName());

        submit(activity, "系统错误，请稍后重试");
        signIn("13800000001");
        submit(activity, "请填写标题");
        // nanoTime keeps the title unique in the shared data, so the lookup after publishing finds
        // only this run's record.
        String title = "春晓招募" + System.nanoTime();
        type(activity, R.id.ev_title, title);
        submit(activity, "请选择封面");
        click(activity, R.id.iv_cover);
        Intent picker = nextStarted(activity);
        // The picker itself is not run. A stub image is copied to a temporary file, and that file
        // is returned as one LocalMedia in a result intent built by
        // PictureSelector.putIntentResult, with its path and compressed path both pointing to the
        // copy.
        File cover = File.createTempFile("cover", ".png");
        cover.deleteOnExit();
        Files.copy(new File("stubs/data/files/recruit.png").toPath(), cover.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(cover.getPath());
        media.setCompressPath(cover.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
        submit(activity, "请选择开始时间");
        // The three dates are September 1, September 30 and August 31 of 2099 (month 7 is August),
        // and they are read back from the stored record below.
        pickDate(activity, R.id.label_start_time, 2099, 8, 1);
        assertEquals("2099-09-01", content(activity, R.id.label_start_time));
        submit(activity, "请选择结束时间");
        pickDate(activity, R.id.label_end_time, 2099, 8, 30);
        submit(activity, "请选择报名截止时间");
        pickDate(activity, R.id.label_regist_end_time, 2099, 7, 31);
        submit(activity, "请填写活动地址");
        type(activity, R.id.ev_address, "春晓社区广场");
        submit(activity, "请填写招募人数");
        type(activity, R.id.ev_need_number, "5");
        submit(activity, "请填写发起人");
        type(activity, R.id.ev_sponsor, "王管理");
        submit(activity, "请填写联系电话");
        type(activity, R.id.ev_phone, "13800000001");
        submit(activity, "请填写招募详情");
        type(activity, R.id.et_description, "广场清扫");
        submit(activity, "发布成功");
        assertTrue(activity.isFinishing());

        JsonObject saved = null;
        // The stored record is found by the unique title.
        for (JsonElement e : server.data().getAsJsonArray("recruits")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                saved = e.getAsJsonObject();
            }
        }
        assertNotNull(saved);
        assertEquals("110102001", saved.get("zoomId").getAsString());
        assertEquals("1", saved.get("userId").getAsString());
        assertEquals("2099-09-01", saved.get("startTime").getAsString());
        assertEquals("2099-09-30", saved.get("endTime").getAsString());
        assertEquals("2099-08-31", saved.get("registEndTime").getAsString());
        assertEquals("5", saved.get("needNumber").getAsString());
        assertEquals("广场清扫", saved.get("description").getAsString());
        // A non-empty url shows that the cover went to the server and that its address was stored
        // with the recruit.
        assertFalse(saved.get("url").getAsString().isEmpty());

        RecruitManageActivity manage = start(RecruitManageActivity.class, mine);
        XRecyclerView list = manage.findViewById(R.id.xrv_recruit_manage_list);
        // The recruit that was just published is expected as the first row of the user's list.
        assertEquals(title, text(row(list, 0), R.id.tv_title));
    }

    @Test
    public void myRecruitsListOwnOpenAsManagerAndDelete() {
        JsonObject rec = new JsonObject();
        String id = "del" + System.nanoTime();
        // Every field is stored as a string. userId "2" makes the record belong to the account
        // signed in with 13800000002, and the list then shows it in the first row.
        String[][] fields = {{"id", id}, {"zoomId", "110101001"}, {"userId", "2"}, {"url", ""}, {"title", "待删除招募"},
                {"startTime", "2099-01-01"}, {"endTime", "2099-01-02"}, {"registEndTime", "2098-12-31"}, {"address", "楼下"},
                {"phone", "13800000002"}, {"total", "0"}, {"needNumber", "3"}, {"sponsor", "李居民"}, {"description", ""},
                {"createTime", "2099-01-01 00:00:00"}};
        for (String[] f : fields) {
            rec.addProperty(f[0], f[1]);
        }
        synchronized (server.data()) {
            server.data().getAsJsonArray("recruits").add(rec);
        }
        signIn("13800000002");
        RecruitManageActivity activity = start(RecruitManageActivity.class);
        XRecyclerView list = activity.findViewById(R.id.xrv_recruit_manage_list);
        // The row count is kept so the deletion can be shown to remove exactly one row.
        int own = list.getAdapter().getItemCount();
        assertEquals("待删除招募", text(row(list, 0), R.id.tv_title));

        row(list, 0).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(RecruitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("system_recruit_detail_id"));
        // Opening from the management list sets the manager flag, so the detail screen opens in
        // manager mode.
        assertTrue(detail.getBooleanExtra("system_recruit_from_manager", false));

        row(list, 0).findViewById(R.id.tv_delete).performClick();
        idle();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除这条招募吗?", ask.getContentView().getText().toString());
        // The record is still stored while the confirmation dialog is open, and it is gone only
        // after the positive button is pressed.
        assertNotNull(stored("recruits", id));
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertNull(stored("recruits", id));
        assertEquals(own - 1, list.getAdapter().getItemCount());

        // The first user's twelve come in pages; a page that failed to come is asked for again.
        signIn("13800000001");
        list = start(RecruitManageActivity.class).findViewById(R.id.xrv_recruit_manage_list);
        // Ten rows come with the first page, and after the failed page is asked for again the list
        // holds all twelve.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(12, retryFailedPage(list));
    }
}
