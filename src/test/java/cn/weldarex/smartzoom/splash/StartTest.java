package cn.weldarex.smartzoom.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.common.ProtocolDialogActivity;
import cn.weldarex.smartzoom.ui.main.MainActivity;
import cn.weldarex.smartzoom.ui.splash.SplashActivity;
import cn.weldarex.smartzoom.util.SPUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

    @Test
    public void firstRunAsksConsentThenAgreeLeadsToMainScreen() {
        SplashActivity splash = start(SplashActivity.class);
        Intent consent = nextStarted(splash);
        assertEquals(ProtocolDialogActivity.class.getName(), consent.getComponent().getClassName());

        ProtocolDialogActivity dialog = start(ProtocolDialogActivity.class, consent);
        assertFalse(text(dialog.getWindow().getDecorView(), R.id.tv_content).contains("\\n"));
        click(dialog, R.id.tv_protocol_agree);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        shadowOf(splash).receiveResult(consent, Activity.RESULT_OK, null);
        Intent main = await(() -> nextStarted(splash));
        assertEquals(false, SPUtils.get(app(), "SYSTEM_APP_FIRST_IN", true));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity activity = start(MainActivity.class, main);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation_view);
        assertEquals(5, tabs.getMenu().size());
        for (int i = 0; i < 5; i++) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag(i + "").isVisible());
        }
    }

    @Test
    public void laterRunGoesStraightToMainScreen() {
        SPUtils.put(app(), "SYSTEM_APP_FIRST_IN", false);
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), await(() -> nextStarted(splash)).getComponent().getClassName());
    }

    @Test
    public void newerVersionOpensTheUpdateDialogInsteadOfTheMainScreen() {
        SPUtils.put(app(), "SYSTEM_APP_FIRST_IN", false);
        JsonObject version = server.data().getAsJsonArray("versions").get(0).getAsJsonObject();
        synchronized (server.data()) {
            version.addProperty("appVersion", "2");
        }
        try {
            SplashActivity splash = start(SplashActivity.class);
            assertNotNull(await(() -> splash.getSupportFragmentManager().findFragmentByTag("updateTag")));
            assertNull(nextStarted(splash));
        } finally {
            synchronized (server.data()) {
                version.addProperty("appVersion", "1");
            }
        }
    }

    @Test
    public void rejectClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class);
        ProtocolDialogActivity dialog = start(ProtocolDialogActivity.class, nextStarted(splash));
        click(dialog, R.id.tv_protocol_reject);
        assertTrue(dialog.isFinishing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backTwiceClosesAndRecreationKeepsTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        MainActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("0").isVisible());
        activity.onBackPressed();
        assertEquals("再按一次退出", toast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
