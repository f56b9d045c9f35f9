// Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk, not served): stores objects in a local folder instead of the cloud; called members only.
package com.alibaba.sdk.android.oss;

/** A failure on the client side (including a cancelled task). */
public class ClientException extends Exception {
    private final boolean canceled;

    public ClientException(String message, Throwable cause, boolean canceled) {
        super(message, cause);
        this.canceled = canceled;
    }

    public boolean isCanceledException() {
        return canceled;
    }
}
