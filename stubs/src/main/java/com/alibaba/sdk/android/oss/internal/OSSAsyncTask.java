// Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk, not served): stores objects in a local folder instead of the cloud; called members only.
package com.alibaba.sdk.android.oss.internal;

import com.alibaba.sdk.android.oss.model.OSSResult;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** A running request: can be cancelled, waited for and asked whether it finished. */
public class OSSAsyncTask<T extends OSSResult> {
    private volatile Future<T> future;
    private volatile boolean canceled;

    OSSAsyncTask() {
    }

    void setFuture(Future<T> future) {
        this.future = future;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isCompleted() {
        return future != null && future.isDone();
    }

    public void waitUntilFinished() {
        try {
            if (future != null) {
                future.get();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // the callback has been told
        }
    }
}
