package cn.daltefen.paper.lib.f.upload.api;

import c.a.a.d;
import c.f;
import c.r;
import c.s;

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

import okhttp3.ad;
import okhttp3.q;
import okhttp3.z;

/**
 * Eagerly created singleton. The Retrofit service is built once in the constructor and reused for
 * every upload.
 */
public class RetrofitLogClient implements LogService {

    private static final RetrofitLogClient INSTANCE = new RetrofitLogClient();

    private final LogService service;
    private final PersistentCookieJar cookieJar;

    private String baseUrl = UrlConfig.getLogBaseUrl();

    /**
     * The base URL must be settled before createService runs, because Retrofit fixes it when the
     * service is built. Debug builds use UrlConfig.getLogUrl() instead.
     */
    private RetrofitLogClient() {
        if (DebugUtils.isDebug()) {
            baseUrl = UrlConfig.getLogUrl();
        }
        // PersistentCookieJar keeps cookies in SharedPreferences, so they outlive the process.
        cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(PaperApp.appContext));
        // The value 5 is used for all three timeout values set below, in seconds. The value 32 is
        // the per-host request limit.
        service = createService(c.b.a.a_2.a(), 5, 32);
    }

    public static RetrofitLogClient getInstance() {
        return INSTANCE;
    }

    private LogService createService(f.a_2 factory,
            int timeoutSeconds,
            int maxRequestPerHost) {
        okhttp3.a.b_2 logging = new okhttp3.a.b_2();
        logging.a(okhttp3.a.b_2.a_2.BASIC);
        z.a_2 builder = new z.a_2()
                .a(new q())
                .a(logging);

        builder = StethoHelper.addStethoInterceptor(builder.a(timeoutSeconds, TimeUnit.SECONDS)
                .c(timeoutSeconds, TimeUnit.SECONDS)
                .b(timeoutSeconds, TimeUnit.SECONDS)
                .a(cookieJar));

        // The limit is applied after builderInit, so it lands on the client that Retrofit actually
        // uses.
        z client = NBSOkHttp3Instrumentation.builderInit(builder);
        client.u().a(maxRequestPerHost);

        return new s.a_2()
                .a(baseUrl)
                .a(factory)
                .a(d.a())
                .a(client)
                .a()
                .a(LogService.class);
    }

    @Override
    public Observable<r<Void>> uploadLog(@c.c.a_2 ad crashFile) {
        return service.uploadLog(crashFile);
    }
}
