/*
 * RxJava retryWhen handler that resubscribes after connection and timeout errors with a growing
 * delay and passes any other error on. Each error from attempts is paired with a count starting at
 * 1. A retryable error whose count is at most maxRetries gets a timer, and the timer's emission
 * triggers the retry; otherwise the error is emitted and the chain ends. With the defaults, the
 * retries wait 3000, 6000 and 9000 ms.
 */
package cn.daltefen.paper.ui.mine.leaknews.retry;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    /**
     * Changed only by the three-argument constructor.
     */
    private int maxRetries = 3;// 最大重试次数
    private long delayMillis = 3000;//延迟(初次延迟)
    private long stepMillis = 3000;//步长(叠加延迟)

    public RetryWithDelay() {
        super();
    }

    public RetryWithDelay(final int maxRetries, final long delayMillis, final long stepMillis) {
        this();
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.stepMillis = stepMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> attempts) throws Exception {
        // The range has one count more than maxRetries, so the error after the last retry is still
        // paired and fails; without it the zip would complete and the stream would end without the
        // error.
        return attempts.zipWith(Observable.range(1, this.maxRetries + 1), (throwable, i) -> {
            return createRetryInfo(throwable, i);
        })
                .flatMap(new Function<RetryInfo, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(RetryInfo retryInfo) throws Exception {
                        return retryOrFail(retryInfo);
                    }
                });
    }

    private RetryInfo createRetryInfo(Throwable throwable, int i) throws Exception {
        return new RetryInfo(throwable, i);
    }

    private ObservableSource<?> retryOrFail(RetryInfo retryInfo) throws Exception {
        // Counts 1 through maxRetries retry; count maxRetries + 1 fails.
        if (isRetryException(retryInfo.error) && retryInfo.retryCount < maxRetries + 1) {
            Log.e("tag", "retry---->" + retryInfo.retryCount + "");
            // The delay grows linearly as delayMillis + (count - 1) * stepMillis, so the defaults
            // give 3000, 6000 and 9000 ms.
            return Observable.timer(delayMillis + (retryInfo.retryCount - 1) * stepMillis, TimeUnit.MILLISECONDS);
        }
        return Observable.error(retryInfo.error);
    }

    private boolean isRetryException(Throwable e) {
        // Only these three types retry; any other error fails at once, even on the first attempt.
        return e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof TimeoutException;
    }

    private class RetryInfo {
        private int retryCount;
        private Throwable error;

        public RetryInfo(Throwable throwable, int i) {
            this.retryCount = i;
            this.error = throwable;
        }
    }
}
