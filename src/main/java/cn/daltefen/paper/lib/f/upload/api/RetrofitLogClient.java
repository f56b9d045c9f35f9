/*
 * Builds the Retrofit service for log uploads once, at class load, and forwards each upload call
 * to it. The base URL is settled before the HTTP client is made. Cookies persist in shared
 * preferences. The OkHttp client carries logging, Stetho and NBS instrumentation with fixed
 * timeouts.
 */
package cn.daltefen.paper.lib.f.upload.api;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.data.api2.UrlConfig;
import cn.daltefen.paper.util.cache2.StethoHelper;
import cn.daltefen.paper.util.debug.DebugUtils;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class RetrofitLogClient implements LogService {

    private static final RetrofitLogClient INSTANCE = new RetrofitLogClient();

    private final LogService service;
    private final PersistentCookieJar cookieJar;

    /**
     * The field initializer runs before the constructor body, so the debug override below replaces
     * this value before createService reads it.
     */
    private String baseUrl = UrlConfig.getLogBaseUrl();

    private RetrofitLogClient() {
        if (DebugUtils.isDebug()) {
            baseUrl = UrlConfig.getLogUrl();
        }
        // Must be assigned before createService, which hands it to the client builder; it also
        // needs PaperApp.appContext to be ready when this class initializes.
        cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(PaperApp.appContext));
        // Five seconds for each of connect, write and read, and at most 32 concurrent requests to
        // one host.
        service = createService(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create(), 5, 32);
    }

    public static RetrofitLogClient getInstance() {
        return INSTANCE;
    }

    private LogService createService(CallAdapter.Factory factory,
            int timeoutSeconds,
            int maxRequestPerHost) {
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher())
                .addInterceptor(logging);

        // The builder returned by StethoHelper is the one used from here on.
        builder = StethoHelper.addStethoInterceptor(builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .cookieJar(cookieJar));

        OkHttpClient client = NBSOkHttp3Instrumentation.builderInit(builder);
        // Set on the built client's dispatcher because the builder was given a fresh Dispatcher,
        // which starts with OkHttp's default per-host limit.
        client.dispatcher().setMaxRequestsPerHost(maxRequestPerHost);

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(factory)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(LogService.class);
    }

    @Override
    public Observable<Response<Void>> uploadLog(@retrofit2.http.Body RequestBody crashFile) {
        return service.uploadLog(crashFile);
    }
}
