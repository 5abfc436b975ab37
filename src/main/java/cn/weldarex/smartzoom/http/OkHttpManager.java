/*
 * Builds the app's OkHttpClient with a 10 * 1024 * 1024 = 10,485,760-byte disk cache in the cache
 * directory's http folder. It adds cookies kept across starts, a base-URL interceptor, and a cache
 * interceptor, with a 10 s connect and 20 s read timeout.
 */
package cn.weldarex.smartzoom.http;

import android.content.Context;

import cn.weldarex.smartzoom.http.cookie.PersistentCookieJar;
import cn.weldarex.smartzoom.http.interceptor.BaseUrlInterceptor;
import cn.weldarex.smartzoom.http.interceptor.CacheInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The app's OkHttp client: response cache, cookies kept across starts, base-URL hook.
 */
public class OkHttpManager {

    public static OkHttpClient newInstance(Context context) {
        // The application context keeps the long-lived client and its helpers from holding an
        // Activity.
        Context appContext = context.getApplicationContext();
        CacheInterceptor cacheInterceptor = new CacheInterceptor(appContext);
        return new OkHttpClient.Builder()
                .cache(new Cache(new File(appContext.getCacheDir(), "http"), 10 * 1024 * 1024))
                .cookieJar(new PersistentCookieJar(appContext))
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(cacheInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }
}
