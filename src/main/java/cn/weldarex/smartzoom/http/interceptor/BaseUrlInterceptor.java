/*
 * OkHttp interceptor that hands each request to the rest of the chain exactly as it was received,
 * with its URL and headers untouched.
 */
package cn.weldarex.smartzoom.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * BaseUrl拦截器，当前直接放行请求
 */
public class BaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request.url();
        request.newBuilder();
        request.headers("urlname");
        return chain.proceed(request);
    }
}
