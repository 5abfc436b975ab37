/*
 * Keeps one process-wide list of activities that callers add and remove. finishAllActivity
 * finishes each listed activity and empties the list. exitApp does that and then ends the process.
 */
package cn.weldarex.smartzoom.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that the app can close them all.
 */
public class AppManager {

    private static final AppManager mInstance = new AppManager();

    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getInstance() {
        return mInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public void finishAllActivity() {
        // Looping over a copy keeps the loop valid even if removeActivity changes the list while
        // it runs.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }

    public void exitApp() {
        finishAllActivity();
        System.exit(0);
    }
}
