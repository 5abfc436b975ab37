package cn.weldarex.smartzoom.http;

import cn.weldarex.smartzoom.App;
import cn.weldarex.smartzoom.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services against the app's base-URL setting (R.string.base_url).
 */
public class RetrofitHelper {

    private static final RetrofitHelper mInstance = new RetrofitHelper();

    public static RetrofitHelper getInstance() {
        return mInstance;
    }

    public <T> T getApiService(Class<T> service, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
