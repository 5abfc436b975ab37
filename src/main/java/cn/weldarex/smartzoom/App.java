package cn.weldarex.smartzoom;

import android.app.Application;

/**
 * The application; keeps the context that ToastUtils and the base URL setting need.
 */
public class App extends Application {

    private static App mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static App getInstance() {
        return mInstance;
    }
}
