/*
 * Checks the settings screen and the screens it opens: the version label and update download,
 * change password, feedback, about, and a manager's app list. Tests that change server.data() do
 * so inside synchronized blocks on it and put the value back in finally, whether or not the
 * assertions pass.
 */
package cn.weldarex.smartzoom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.changepass.ChangePassActivity;
import cn.weldarex.smartzoom.ui.common.AboutActivity;
import cn.weldarex.smartzoom.ui.feedback.FeedbackActivity;
import cn.weldarex.smartzoom.ui.login.LoginActivity;
import cn.weldarex.smartzoom.ui.myapp.MyAppActivity;
import cn.weldarex.smartzoom.ui.setting.SettingActivity;
import cn.weldarex.smartzoom.ui.volunteer.recruit.addrecruit.AddRecruitActivity;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.util.SPUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;

public class SettingsTest extends AccountTest {

    /**
     * Reads the component class of the intent nextStarted returns; if nothing was started,
     * getComponent on null throws a NullPointerException.
     */
    private static String startedClass(Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void settingsShowTheVersionAndOpenTheirScreens() {
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("Version 1.0.0", content(settings, R.id.label_setting_check_version));
        // Change password sends a logged-out user to LoginActivity; once the login flag is set in
        // SPUtils, the same item opens ChangePassActivity.
        click(settings, R.id.label_setting_change_pass);
        assertEquals(LoginActivity.class.getName(), startedClass(settings));
        SPUtils.put(app(), "SYSTEM_USER_IS_LOGIN", true);
        click(settings, R.id.label_setting_change_pass);
        assertEquals(ChangePassActivity.class.getName(), startedClass(settings));
        click(settings, R.id.label_setting_feed_back);
        assertEquals(FeedbackActivity.class.getName(), startedClass(settings));
        click(settings, R.id.label_setting_about);
        assertEquals(AboutActivity.class.getName(), startedClass(settings));
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.label_setting_check_version);
        assertEquals("您已经是最新版本了", toast());

        // The first entry of versions is raised to "2" so the check finds a newer version; finally
        // resets it to "1", under which the first click reported the app current.
        JsonObject version = server.data().getAsJsonArray("versions").get(0).getAsJsonObject();
        synchronized (server.data()) {
            version.addProperty("appVersion", "2");
        }
        try {
            click(settings, R.id.label_setting_check_version);
            // The update dialog is a DialogFragment found by its tag, updateTag.
            DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("updateTag");
            assertTrue(dialog.isVisible());
            ProgressBar progress = dialog.getView().findViewById(R.id.npb);
            dialog.getView().findViewById(R.id.btn_ok).performClick();
            Intent install = null;
            // The install intent appears only after the download ends, so the loop polls up to 200
            // rounds of a 50 ms sleep plus idle, about ten seconds, before the null check fails
            // the test.
            for (int i = 0; i < 200 && install == null; i++) {
                Thread.sleep(50);
                idle();
                install = nextStarted(settings);
            }
            assertNotNull(install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // At install time the bar reads 100, the dialog is hidden and the saved SmartZoom.apk
            // is 65536 bytes.
            assertEquals(100, progress.getProgress());
            assertFalse(dialog.isVisible());
            assertEquals(65536, new File(settings.getExternalFilesDir(null), "SmartZoom.apk").length());
        } finally {
            synchronized (server.data()) {
                version.addProperty("appVersion", "1");
            }
        }
    }

    @Test
    public void feedbackRefusesEmptyTextThenReachesTheServer() {
        // The user id is put into SPUtils without logging in, and the stored feedback must carry
        // that id.
        SPUtils.put(app(), "SYSTEM_USER_ID", "2");
        FeedbackActivity feedback = start(FeedbackActivity.class);
        // The commit button is a menu item, so it is clicked through the Robolectric shadow.
        shadowOf(feedback).clickMenuItem(R.id.menu_feed_back_commit);
        idle();
        assertEquals("请输入反馈内容", toast());
        // Appending a fresh phone number makes the text unique, so the last server entry can be
        // matched to this test.
        String text = "路灯坏了 " + freshPhone();
        type(feedback, R.id.et_feed_back_content, text);
        shadowOf(feedback).clickMenuItem(R.id.menu_feed_back_commit);
        idle();
        assertEquals("反馈成功", toast());
        assertTrue(feedback.isFinishing());
        synchronized (server.data()) {
            JsonArray all = server.data().getAsJsonArray("feedbacks");
            // The array is read under the same lock it is written with.
            JsonObject last = all.get(all.size() - 1).getAsJsonObject();
            assertEquals(text, last.get("content").getAsString());
            assertEquals("2", last.get("userId").getAsString());
        }
    }

    @Test
    public void aboutCallsAndOpensTheAgreementPages() {
        AboutActivity about = start(AboutActivity.class);
        click(about, R.id.label_tech_phone);
        // The tech phone item starts an intent with a tel: URI, while the protocol and privacy
        // links open WebViewActivity at paths under the base_url string resource.
        assertEquals("tel:01000000000", nextStarted(about).getDataString());
        String base = about.getString(R.string.base_url);
        click(about, R.id.tv_protocol);
        Intent page = nextStarted(about);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(base + "common/protocol", page.getStringExtra("system_webview_load_url"));
        click(about, R.id.tv_self_note);
        assertEquals(base + "common/privacyAgreement", nextStarted(about).getStringExtra("system_webview_load_url"));
    }

    @Test
    public void aManagerSeesTheirAppsAndStartsARecruit() {
        // 13800000001 is the account that LoginTest shows storing SYSTEM_USER_MANAGER as true; its
        // app list holds the review and recruit entries.
        login("13800000001", "123456");
        View mine = mineTab();
        mine.findViewById(R.id.si_mine_my_app).performClick();
        idle();
        // The tab's context is its hosting activity, which is where the started intent is read.
        Intent intent = nextStarted((Activity) mine.getContext());
        assertEquals(MyAppActivity.class.getName(), intent.getComponent().getClassName());
        MyAppActivity apps = start(MyAppActivity.class, intent);
        View list = apps.findViewById(R.id.xrv_common_list);
        assertNotNull(withText(list, "申请审核"));
        ((View) withText(list, "发起招募").getParent()).performClick();
        assertEquals(AddRecruitActivity.class.getName(), startedClass(apps));
    }
}
