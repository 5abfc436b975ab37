/*
 * Drives the app's start-up path under Robolectric, from the splash screen to the consent screen,
 * the permission bridge, the update dialog or the main screen, and plays each outcome through to
 * its end. Each test starts an activity, takes the intent that activity launched, and then starts
 * or answers that target itself, so the next screen only runs once the test builds it. Tests that
 * change the saved first-run flag or the shared server data do so before the splash starts. The
 * update test puts the version back in a finally block so that later tests see the original data.
 */
package cn.weldarex.smartzoom.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.common.ProtocolDialogActivity;
import cn.weldarex.smartzoom.ui.main.MainActivity;
import cn.weldarex.smartzoom.ui.splash.SplashActivity;
import cn.weldarex.smartzoom.util.SPUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    @Test
    public void firstRunAsksConsentThenAgreeLeadsToMainScreen() {
        SplashActivity splash = start(SplashActivity.class);
        Intent consent = nextStarted(splash);
        assertEquals(ProtocolDialogActivity.class.getName(), consent.getComponent().getClassName());

        ProtocolDialogActivity dialog = start(ProtocolDialogActivity.class, consent);
        // The shown consent text must contain no literal backslash-n pair, so escaped line breaks
        // in the text have been turned into real ones.
        assertFalse(shown(dialog, R.id.tv_content).contains("\\n"));
        click(dialog, R.id.tv_protocol_agree);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        // Robolectric does not carry the dialog's result back on its own, so the test hands
        // RESULT_OK to the splash as the answer to the consent intent, and only then does the
        // splash go on.
        shadowOf(splash).receiveResult(consent, Activity.RESULT_OK, null);
        // Unlike the consent intent above, the main-screen launch is awaited rather than read at
        // once.
        Intent main = await(() -> nextStarted(splash));
        // Agreeing must clear the first-run flag; because true is passed as the default, a flag
        // that was never written would fail this check.
        assertEquals(false, SPUtils.get(app(), "SYSTEM_APP_FIRST_IN", true));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity activity = start(MainActivity.class, main);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation_view);
        assertEquals(5, tabs.getMenu().size());
        // Each of the five tabs is selected in turn, and idle lets the fragment change commit; the
        // fragment tagged with the tab's index as a string, "0" to "4", must then be visible.
        for (int i = 0; i < 5; i++) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag(i + "").isVisible());
        }
    }

    @Test
    public void laterRunGoesStraightToMainScreen() {
        // With the first-run flag already false, the splash skips the consent screen.
        SPUtils.put(app(), "SYSTEM_APP_FIRST_IN", false);
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), await(() -> nextStarted(splash)).getComponent().getClassName());
    }

    @Test
    public void permissionsNotYetGrantedAreAskedThroughTheBridgeThenTheStartGoesOn() throws Exception {
        // Everything up to the granted answer is played out by answerStartPermissions, and the
        // splash then goes on to the main screen.
        SplashActivity splash = answerStartPermissions(PackageManager.PERMISSION_GRANTED);
        assertEquals(MainActivity.class.getName(), await(() -> nextStarted(splash)).getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsOfferTheSettingsAndCancelGoesOn() throws Exception {
        SplashActivity splash = answerStartPermissions(PackageManager.PERMISSION_DENIED);
        // The dialog offering the settings is the latest dialog; pressing its negative button must
        // still let the start reach the main screen.
        MaterialDialog settings = await(() -> (MaterialDialog) ShadowDialog.getLatestDialog());
        assertTrue(settings.getContentView().getText().toString().startsWith("请在设置中给我们以下权限"));
        settings.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(MainActivity.class.getName(), await(() -> nextStarted(splash)).getComponent().getClassName());
    }

    /**
     * A later start with the start's permissions not granted. The test does the host's part: it
     * binds the service that the manifest declares for the bridge's action and answers the
     * permission request of the activity that the bridge starts.
     */
    private SplashActivity answerStartPermissions(int answer) throws Exception {
        // Denying the start permissions first makes the splash find them missing, so it goes
        // through the bridge.
        shadowOf(app()).denyPermissions(START_PERMISSIONS);
        // With activity checks on, a started intent that no manifest activity resolves throws, so
        // the bridge launch is checked against the manifest. The checks are turned off again
        // before the bridge makes its own request.
        shadowOf(app()).checkActivities(true);
        // The bind intent uses the package name plus ".andpermission.bridge" and is limited to
        // this package, so resolveService finds the service that the manifest declares. Its class
        // name is then loaded by reflection and built as a real service.
        Intent bind = new Intent(app().getPackageName() + ".andpermission.bridge").setPackage(app().getPackageName());
        ServiceInfo declared = app().getPackageManager().resolveService(bind, 0).serviceInfo;
        Service service = Robolectric.buildService(Class.forName(declared.name).asSubclass(Service.class), bind).create().get();
        // Robolectric does not bind services by itself, so this maps the bind intent to the
        // declared component and to the binder from the service's onBind, and the bridge's bind
        // call receives that binder.
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app(), declared.name), service.onBind(bind));

        SPUtils.put(app(), "SYSTEM_APP_FIRST_IN", false);
        SplashActivity splash = start(SplashActivity.class);
        Intent ask = await(() -> nextStarted(splash));
        assertEquals(BridgeActivity.class.getName(), ask.getComponent().getClassName());
        shadowOf(app()).checkActivities(false); // the system's permission dialog is not the app's
        BridgeActivity bridge = start(BridgeActivity.class, ask);
        // The bridge's request must name exactly the start permissions, in the same order.
        ShadowActivity.PermissionsRequest request = shadowOf(bridge).getLastRequestedPermission();
        assertEquals(Arrays.asList(START_PERMISSIONS), Arrays.asList(request.requestedPermissions));
        // On the granted path the shadow application grants the permissions as well, so the app's
        // permission state agrees with the results array passed below.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app()).grantPermissions(START_PERMISSIONS);
        }
        // Every requested permission receives the same answer, one entry per permission.
        int[] results = new int[START_PERMISSIONS.length];
        Arrays.fill(results, answer);
        bridge.onRequestPermissionsResult(request.requestCode, START_PERMISSIONS, results);
        return splash;
    }

    @Test
    public void newerVersionOpensTheUpdateDialogInsteadOfTheMainScreen() {
        SPUtils.put(app(), "SYSTEM_APP_FIRST_IN", false);
        // Bumps the first listed version from "1" to "2" so the splash sees a newer version. The
        // change is made under the same lock on the shared data that the other tests use.
        JsonObject version = server.data().getAsJsonArray("versions").get(0).getAsJsonObject();
        synchronized (server.data()) {
            version.addProperty("appVersion", "2");
        }
        try {
            SplashActivity splash = start(SplashActivity.class);
            // The update dialog's fragment is found by its "updateTag" tag, and no activity may
            // have been started, so the main screen was not opened.
            assertNotNull(await(() -> splash.getSupportFragmentManager().findFragmentByTag("updateTag")));
            assertNull(nextStarted(splash));
        } finally {
            synchronized (server.data()) {
                // Restored even when an assertion fails, because the server data is shared with
                // later tests.
                version.addProperty("appVersion", "1");
            }
        }
    }

    @Test
    public void rejectClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class);
        // Without a saved flag the splash's first launch is the consent screen, which is started
        // straight from that intent.
        ProtocolDialogActivity dialog = start(ProtocolDialogActivity.class, nextStarted(splash));
        click(dialog, R.id.tv_protocol_reject);
        assertTrue(dialog.isFinishing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backTwiceClosesAndRecreationKeepsTabs() {
        // setup() runs the activity through create, start and resume, and recreate() destroys and
        // rebuilds it, so the check below shows that the first tab, "0", comes back visible after
        // recreation.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        MainActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("0").isVisible());
        // The first back press only shows the expected toast, and the activity keeps running; the
        // second press finishes it.
        activity.onBackPressed();
        assertEquals("再按一次退出", toast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
