/*
 * Builds the Retrofit proxy for ApiServer once per process. getInstance creates it lazily under a
 * lock. The constructor wires in the shared client, the Gson converter factory and the RxJava 2
 * call adapter, so service methods can return Observables. The client itself is made on first use,
 * with a 15-second connect timeout and 30-second read and write timeouts. Its cookie jar is built
 * from UIUtils.getContext(), which must already return a context when the first instance is
 * created.
 */
package com.valvovio.salestorage.api;

import com.google.gson.Gson;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.base.convert.MyGsonConverterFactory;
import com.valvovio.salestorage.base.cookie.PersistentCookieJar;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The ApiServer on BaseContent.baseUrl. All clients share one OkHttpClient and so one cookie jar.
 */
public class ApiRetrofit {
    private static ApiRetrofit apiRetrofit;
    private static OkHttpClient client;
    private final ApiServer apiServer;

    ApiRetrofit(String baseUrl) {
        apiServer = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(MyGsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    /**
     * Static and synchronized, so two instances built at the same moment, such as this class and
     * ApiRetrofitShop, still end up with one client.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .cookieJar(new PersistentCookieJar(UIUtils.getContext()))
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static synchronized ApiRetrofit getInstance() {
        if (apiRetrofit == null) {
            apiRetrofit = new ApiRetrofit(BaseContent.baseUrl);
        }
        return apiRetrofit;
    }

    public ApiServer getApiService() {
        return apiServer;
    }
}
