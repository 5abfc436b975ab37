/*
 * Stores settings in one private SharedPreferences file. Booleans and integers keep their own
 * types, and every other value is stored as its string form. Signed-in user data goes under keys
 * with the SYSTEM_USER_ prefix. Clearing that prefix therefore removes the user, while other keys
 * such as SYSTEM_SELECTED_ZOOM_ID stay.
 */
package cn.weldarex.smartzoom.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.weldarex.smartzoom.bean.LoginBean;

/**
 * SharedPreferences access; get returns a value of the default's type.
 */
public class SPUtils {

    private static final String FILE_NAME = "smart_zoom";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Longs and other objects are stored through toString, and null becomes an empty
            // string, so they must be read back with a String default.
            editor.putString(key, value == null ? "" : value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        // Any other default, null included, reads as a string. A key stored here as a boolean or
        // int makes getString throw ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }

    /**
     * Stores the signed-in user under the SYSTEM_USER_* keys.
     */
    public static void addUserInfo(Context context, LoginBean bean) {
        put(context, "SYSTEM_USER_IS_LOGIN", true);
        put(context, "SYSTEM_USER_ID", bean.getId());
        put(context, "SYSTEM_USER_NAME", bean.getName());
        put(context, "SYSTEM_USER_AVATAR", bean.getAvatar());
        put(context, "SYSTEM_USER_ZOOM_ID", bean.getAreaCode());
        put(context, "SYSTEM_USER_ZOOM_NAME", bean.getAreaName());
        put(context, "SYSTEM_USER_MANAGER", bean.isManager());
    }

    /**
     * Removes the signed-in user; the app's own keys stay.
     */
    public static void cleaUserInfo(Context context) {
        SharedPreferences.Editor editor = sp(context).edit();
        for (String key : sp(context).getAll().keySet()) {
            if (key.startsWith("SYSTEM_USER_")) {
                editor.remove(key);
            }
        }
        // All removals are queued on one editor and applied together after the loop.
        editor.apply();
    }
}
