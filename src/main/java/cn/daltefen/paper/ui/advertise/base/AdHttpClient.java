/*
 * Sends fire-and-forget GET requests for ad monitoring through one lazily built, shared
 * OkHttpClient. requestAsync and requestWithImei build a request whose User-Agent is passed
 * through asciiHeaderValue, then enqueue it on getClient(). The ping overloads wrap those two with
 * a callback that only closes the response body and ignores failures. A URL the request builder
 * rejects with IllegalArgumentException is printed and dropped, and requestWithImei returns
 * quietly when HttpUrl.parse gives null; in both cases the callback is never called.
 */
package cn.daltefen.paper.ui.advertise.base;

import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.cache2.StethoHelper;

import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AdHttpClient {

    /**
     * Volatile so that the double-checked locking in getClient hands other threads a fully built
     * client, not a half-initialised one.
     */
    private static volatile OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (AdHttpClient.class) {
                if (client == null) {
                    okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
                    OkHttpClient.Builder clientBuilder = StethoHelper.addStethoInterceptor(new OkHttpClient.Builder().addInterceptor(interceptor));
                    // The logging and Stetho interceptors are added to the builder first, and
                    // NBSOkHttp3Instrumentation.builderInit then turns that builder into the
                    // client stored as the shared instance.
                    client = (clientBuilder instanceof OkHttpClient.Builder ? NBSOkHttp3Instrumentation.builderInit((OkHttpClient.Builder)clientBuilder) : clientBuilder.build());
                }
            }
        }

        return client;
    }

    public static void requestAsync(String url, Callback callback) {
        try {
            // Removing before adding leaves exactly one User-Agent value.
            // Request.Builder.url(String) throws IllegalArgumentException on a malformed URL,
            // which the catch below absorbs.
            Request.Builder builder = new Request.Builder().url(url).removeHeader("User-Agent")
                    .addHeader("User-Agent", asciiHeaderValue(ClipboardUtils.getUserAgent()));
            Request request = builder.build();
            getClient().newCall(request).enqueue(callback);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void requestWithImei(String url, String
            imei, Callback callback) {
        try {
            HttpUrl parsed = HttpUrl.parse(url);
            // Unlike Request.Builder.url, HttpUrl.parse returns null for an invalid URL rather
            // than throwing, so this check is the drop path for bad input here.
            if (parsed == null) {
                return;
            }
            HttpUrl.Builder
                    urlBuilder = parsed.newBuilder();
            urlBuilder.addQueryParameter("IMEI", imei);
            Request.Builder builder = new Request.Builder()
                    .url(urlBuilder.build()).removeHeader("User-Agent")
                    .addHeader("User-Agent",
                            asciiHeaderValue(ClipboardUtils.getUserAgent()));
            Request request = builder
                    .build();
            getClient().newCall(request).enqueue(callback);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * OkHttp refuses header values with characters outside printable ASCII (a user agent may hold
     * a device name in another script). Such characters are written as \\uXXXX escapes.
     */
    private static String asciiHeaderValue(String value) {
        if (value == null) {
            // Null becomes an empty header value, so the request still carries a User-Agent
            // header.
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 0x20 && c < 0x7f) || c == '\t') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public static void ping(String url, String imei) {
        requestWithImei(url, imei, new Callback() {
            @Override
            public void  onResponse(Call call, Response response) {
                // Closing the body releases the connection back to the shared client's pool even
                // though the content is never read.
                ResponseBody body = response.body();
                if (body != null) {
                    body.close();
                }
            }
            @Override
            public void  onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Same as the two-argument ping, but no IMEI query parameter is added.
     */
    public static void ping(String url) {
        requestAsync(url, new Callback() {
            @Override
            public void  onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (body != null) {
                    body.close();
                }
            }
            @Override
            public void  onFailure(Call call, IOException e) {
            }
        });
    }
}
