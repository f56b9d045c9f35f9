// Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk, not served): stores objects in a local folder instead of the cloud; called members only.
package com.alibaba.sdk.android.oss.model;

/** Base of the results. */
public class OSSResult {
    private final int statusCode = 200;

    public int getStatusCode() {
        return statusCode;
    }
}
