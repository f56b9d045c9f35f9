// Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk, not served): stores objects in a local folder instead of the cloud; called members only.
package com.alibaba.sdk.android.oss.model;

/** Deletes one object. */
public class DeleteObjectRequest extends OSSRequest {
    private final String bucketName;
    private final String objectKey;

    public DeleteObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }
}
