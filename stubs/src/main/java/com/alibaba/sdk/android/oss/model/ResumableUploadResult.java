// Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk, not served): stores objects in a local folder instead of the cloud; called members only.
package com.alibaba.sdk.android.oss.model;

/** Where an upload went. */
public class ResumableUploadResult extends OSSResult {
    private final String bucketName;
    private final String objectKey;
    private final String location;

    public ResumableUploadResult(String bucketName, String objectKey, String location) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.location = location;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "ResumableUploadResult{bucket=" + bucketName + ", key=" + objectKey + ", location=" + location + "}";
    }
}
