/*
 * OkHttp interceptor that sets cache behaviour according to network availability. When offline,
 * the request is made to accept a stored response. The response's Cache-Control header is then
 * rewritten, and availability is checked again for that step, so the two checks can see different
 * network states.
 */
package cn.weldarex.smartzoom.http.interceptor;

import android.content.Context;

import cn.weldarex.smartzoom.util.NetUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置Retrofit是否使用缓存拦截器
 */
public class CacheInterceptor implements Interceptor {

    private Context mContext;
    public CacheInterceptor(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        // A max-age of 0 combined with a max-stale of 365 days lets an offline request take a
        // cached response up to a year past its freshness.
        cacheBuilder.maxAge(0, TimeUnit.SECONDS);
        cacheBuilder.maxStale(365, TimeUnit.DAYS);
        CacheControl cacheControl = cacheBuilder.build();

        Request request = chain.request();
        if (!NetUtils.isNetworkAvailable(mContext)) {
            request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
        }

        Response response = chain.proceed(request);
        if (NetUtils.isNetworkAvailable(mContext)) {
            // 有网络时设置缓存超时时间为0，即不读取缓存数据，只对get有用
            int maxAge = 0; // 有网络时，不缓存
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control","public ,max-age=" + maxAge)
                    .build();
        } else {
            // 无网络时，设置超时为28天
            int maxStale = 60 * 60 * 24 * 28; // 无网络时，缓存4周
            // 60*60*24*28 is 2,419,200 seconds; only-if-cached tells a cache to answer from
            // storage without contacting the server.
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control","public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }
    }
}
