/*
 * Builds the signal stream for RxJava retryWhen-style retrying. Each upstream error is paired with
 * an attempt number. Connection and timeout errors within the limit emit a timer whose delay grows
 * per attempt. Any other error, or one past the limit, is re-emitted and ends the stream.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.download.retry;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 分断重连机制
 */
public class RetryFunction implements Function<Observable<? extends Throwable>, Observable<?>> {

    private int maxRetries = 3;
    private long retryDelayMs = 3 * 1000;
    private long delayStepMs = 3 * 1000;

    public RetryFunction() {
    }

    /**
     * Only the count and the base delay can be set; the per-attempt step stays at 3000 ms.
     */
    public RetryFunction(int maxRetries, long delayMs) {
        this.maxRetries = maxRetries;
        this.retryDelayMs = delayMs;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> upstream) throws Exception {
        return buildRetry(upstream);
    }

    public Observable<?> buildRetry(Observable<? extends Throwable> upstream) throws Exception {
        // Attempt numbers run from 1 to maxRetries+1; zipWith pairs each error with the next
        // number, and once the range is used up the zipped stream completes.
        return upstream.zipWith(Observable.range(1, maxRetries + 1), this::wrapError)
                .flatMap((Function) ((Function<RetryInfo, ObservableSource>) this::retryDelay));
    }

    private RetryInfo wrapError(Throwable throwable, int count) throws Exception {
        return new RetryInfo(throwable, count);
    }

    private ObservableSource retryDelay(RetryInfo retryInfo) throws Exception {
        if ((retryInfo.error instanceof ConnectException
                || retryInfo.error instanceof SocketTimeoutException
                || retryInfo.error instanceof TimeoutException)
                && retryInfo.retryCount < maxRetries + 1) {
            Log.e("tag", "retry---->" + retryInfo.retryCount);
            // With the defaults (3000 ms base, 3000 ms step), attempts 1, 2 and 3 wait 3000, 6000
            // and 9000 ms; attempt 4 fails the count check above and emits the error.
            long delay = retryDelayMs + (retryInfo.retryCount - 1) * delayStepMs;
            return Observable.timer(delay, TimeUnit.MILLISECONDS);
        } else {
            //其他异常直接通知错误
            return Observable.error(retryInfo.error);
        }
    }

    private class RetryInfo {

        private Throwable error;

        private int retryCount;

        public RetryInfo(Throwable throwable, int retryCount) {
            this.retryCount = retryCount;
            this.error = throwable;
        }
    }

}
