/*
 * Base for the account screens' tests. Before each test it swaps RxJava's computation scheduler
 * for a TestScheduler, so countdowns move only when a test advances the clock, and it restores the
 * scheduler afterwards. Helpers add users with random phone numbers to the server's store, drive
 * the login screen, check empty-field prompts, pick a zone and open the mine tab.
 */
package cn.weldarex.smartzoom.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.login.LoginActivity;
import cn.weldarex.smartzoom.ui.main.MainActivity;
import cn.weldarex.smartzoom.ui.selectzoom.SelectZoomActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Random;

import org.junit.After;
import org.junit.Before;

/** Account screens' helpers: the code countdowns run on a test clock; users are made fresh. */
public abstract class AccountTest extends AppTest {

    protected TestScheduler clock;

    @Before
    public void useTestClock() {
        clock = new TestScheduler();
        // Every computation scheduler asked for after this is the clock, so timers fire only on
        // clock.advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void dropTestClock() {
        // Null restores RxJava's default, so later tests do not stay on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** A mobile number that no seeded user has. */
    protected static String freshPhone() {
        // An eight-digit, zero-padded random suffix after 137. For example, 42 gives 13700000042.
        return "137" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** Adds a user with a fresh phone number to the stand-in's store and returns the number. */
    protected static String newUser(String name, String password) {
        String phone = freshPhone();
        JsonObject u = new JsonObject();
        u.addProperty("id", "acc" + phone);
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("name", name);
        u.addProperty("areaCode", "110101001");
        synchronized (server.data()) {
            server.data().getAsJsonArray("users").add(u);
        }
        return phone;
    }

    protected static JsonObject user(String phone) {
        synchronized (server.data()) {
            for (int i = 0; i < server.data().getAsJsonArray("users").size(); i++) {
                JsonObject u = server.data().getAsJsonArray("users").get(i).getAsJsonObject();
                if (u.get("phone").getAsString().equals(phone)) {
                    // A deep copy, so a test cannot change the stored user by editing the result.
                    return u.deepCopy();
                }
            }
        }
        return null;
    }

    protected static LoginActivity login(String phone, String password) {
        // Starts a new LoginActivity on each call and returns it after the click, so its toast or
        // next screen can be checked.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.ev_account, phone);
        type(login, R.id.ev_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    /** Clicks the button once per field, the fields before it filled and it empty: its prompt shows. */
    protected static void refusesEachEmpty(Activity activity, int button, int[] fields, String... prompts) {
        for (int i = 0; i < fields.length; i++) {
            for (int j = 0; j < fields.length; j++) {
                // Round i fills fields before i with "1" and empties the rest. With three fields,
                // round 1 fills only the first and expects prompts[1].
                type(activity, fields[j], j < i ? "1" : "");
            }
            click(activity, button);
            assertEquals(prompts[i], toast());
        }
    }

    /** Opens the zone picker from the caller's label, picks the zone and hands the result back. */
    protected static void pickZone(Activity caller, int label, String region, String zone) {
        click(caller, label);
        Intent request = nextStarted(caller);
        assertEquals(SelectZoomActivity.class.getName(), request.getComponent().getClassName());
        SelectZoomActivity picker = start(SelectZoomActivity.class, request);
        withText(picker.findViewById(R.id.rv_zoom_father_list), region).performClick();
        idle();
        withText(picker.findViewById(R.id.rv_zoom_child_list), zone).performClick();
        idle();
        // The picker's result code and intent are handed to the caller as Android would deliver
        // them.
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The mine tab of a new main screen. */
    protected static View mineTab() {
        MainActivity main = start(MainActivity.class);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view);
        // Index 3 is the fourth menu item, the mine tab.
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        idle();
        // Expects the fragment under tag "3". If no fragment is added under that tag, getView is
        // called on null and throws.
        return main.getSupportFragmentManager().findFragmentByTag("3").getView();
    }

    /** The TextView under root that shows the text, or null. */
    protected static TextView withText(View root, String text) {
        // Depth-first: the view itself is checked before its children, and the first match in
        // child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
