package cn.weldarex.smartzoom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import cn.weldarex.smartzoom.bean.LoginBean;
import cn.weldarex.smartzoom.http.HttpApi;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.OkHttpManager;
import cn.weldarex.smartzoom.http.RetrofitHelper;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.util.SPUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.time.Duration;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ZoneServer;

/**
 * Base of the app's tests: the server stand-in runs in-process, requests
 * run synchronously, and helpers start screens and read what they show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ZoneServer server;

    /** While set, every request of the app fails as with the network down. */
    protected static volatile boolean offline;

    /** The permissions that the splash asks for. */
    protected static final String[] START_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Before
    public void startServer() {
        if (server == null) {
            server = ZoneServer.start(0);
            pointAppAtServer();
        }
        offline = false;
        // The start's permissions, as a user grants them.
        shadowOf(app()).grantPermissions(START_PERMISSIONS);
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /**
     * Runs may overlap on one machine, so each starts the stand-in on a free port; the app's own
     * client is kept and only the base-URL setting's port is swapped for it.
     */
    private static void pointAppAtServer() {
        OkHttpClient client = OkHttpManager.newInstance(app()).newBuilder().addInterceptor(chain -> {
            if (offline) {
                throw new ConnectException("offline");
            }
            return chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().port(server.port()).build()).build());
        }).build();
        try {
            Field api = HttpUtils.class.getDeclaredField("mApi");
            api.setAccessible(true);
            api.set(HttpUtils.getInstance(app()), RetrofitHelper.getInstance().getApiService(HttpApi.class, client));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Selects the seeded home zone, as the home tab does on first use. */
    protected static void selectZone(String code) {
        SPUtils.put(app(), "SYSTEM_SELECTED_ZOOM_ID", code);
    }

    /** Adds a zone of the test's own, with the given records (array name, JSON), and selects it. */
    protected static void seed(String zone, String... records) {
        JsonObject store = server.data();
        synchronized (store) {
            store.getAsJsonArray("areas").get(0).getAsJsonObject().getAsJsonArray("child")
                    .add(JsonParser.parseString("{\"code\":\"" + zone + "\",\"name\":\"社区" + zone + "\"}"));
            for (int i = 0; i + 1 < records.length; i += 2) {
                store.getAsJsonArray(records[i]).add(JsonParser.parseString(records[i + 1]));
            }
        }
        selectZone(zone);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the supplier gives a value that is not null or false, for work
     * that ends on another thread (permission checks, downloads); at most ten seconds.
     */
    protected static <T> T await(Supplier<T> supplier) {
        for (int i = 0; i < 200; i++) {
            idle();
            T value = supplier.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Types into an EditText, or into the field of a UITDEditView. */
    protected static void type(Activity activity, int id, String s) {
        View v = activity.findViewById(id);
        ((EditText) (v instanceof EditText ? v : v.findViewById(R.id.et_uitd_edit_content))).setText(s);
    }

    /** What a UITDLabelView or UITDEditView shows. */
    protected static String content(Activity activity, int id) {
        View v = activity.findViewById(id);
        View c = v.findViewById(R.id.tv_uitd_label_content);
        return ((TextView) (c != null ? c : v.findViewById(R.id.et_uitd_edit_content))).getText().toString();
    }

    /** Signs the user in through the app's client and stores them as the app does. */
    protected static LoginBean signIn(String phone) {
        LoginBean user = HttpUtils.getInstance(app()).login(phone, "123456", "x").compose(RxUtils.handleResult()).blockingFirst();
        SPUtils.addUserInfo(app(), user);
        return user;
    }

    /** The stand-in's stored record of that set and id, or null. */
    protected static JsonObject stored(String set, String id) {
        for (JsonElement e : server.data().getAsJsonArray(set)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Scrolls the row into view and lets a frame pass; on a paged list, showing the last row asks for the next page. */
    protected static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Shows a paged list's last row with the network down, so that its next page fails, then again
     * with it up: the rows held after the retry.
     */
    protected static int retryFailedPage(RecyclerView list) {
        int shown = list.getAdapter().getItemCount();
        offline = true;
        scrollTo(list, shown - 1);
        offline = false;
        assertEquals(shown, list.getAdapter().getItemCount());
        scrollTo(list, shown - 1);
        return list.getAdapter().getItemCount();
    }

    protected static View row(RecyclerView list, int position) {
        scrollTo(list, position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void assertCall(Activity activity, String phone) {
        assertEquals("tel:" + phone, nextStarted(activity).getDataString());
    }

    /** The text of a shown empty view. */
    protected static String empty(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        return text(view, id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
