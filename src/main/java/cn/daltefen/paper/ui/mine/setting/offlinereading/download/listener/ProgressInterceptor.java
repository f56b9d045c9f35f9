/*
 * OkHttp interceptor that lets the request proceed unchanged, then swaps the response body for a
 * ProgressResponseBody, so the given listener is told about bytes as they are read.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.download.listener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {

    private ProgressListener progressListener;

    public ProgressInterceptor(ProgressListener listener) {
        this.progressListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                .build();
    }
}
