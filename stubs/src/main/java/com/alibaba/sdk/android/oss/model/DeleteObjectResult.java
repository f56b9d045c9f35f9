// Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk, not served): stores objects in a local folder instead of the cloud; called members only.
package com.alibaba.sdk.android.oss.model;

/** The result of a delete. */
public class DeleteObjectResult extends OSSResult {
    @Override
    public String toString() {
        return "DeleteObjectResult{status=" + getStatusCode() + "}";
    }
}
