// Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk, not served): stores objects in a local folder instead of the cloud; called members only.
package com.alibaba.sdk.android.oss.internal;

import com.alibaba.sdk.android.oss.model.OSSResult;
import java.util.concurrent.Future;

/** Lets the client create tasks and attach their work. */
public final class OSSAsyncTaskAccess {
    private OSSAsyncTaskAccess() {
    }

    public static <T extends OSSResult> OSSAsyncTask<T> create() {
        return new OSSAsyncTask<>();
    }

    public static <T extends OSSResult> void setFuture(OSSAsyncTask<T> task, Future<T> future) {
        task.setFuture(future);
    }
}
