// Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk, not served): stores objects in a local folder instead of the cloud; called members only.
package com.alibaba.sdk.android.oss.model;

/** An upload that can continue where a cancelled one stopped (its progress is kept in the record dir). */
public class ResumableUploadRequest extends MultipartUploadRequest<ResumableUploadRequest> {
    private final String recordDirectory;
    private boolean deleteUploadOnCancelling = true;

    public ResumableUploadRequest(String bucketName, String objectKey, String uploadFilePath, String recordDirectory) {
        super(bucketName, objectKey, uploadFilePath);
        this.recordDirectory = recordDirectory;
    }

    public String getRecordDirectory() {
        return recordDirectory;
    }

    public boolean deleteUploadOnCancelling() {
        return deleteUploadOnCancelling;
    }

    public void setDeleteUploadOnCancelling(boolean deleteUploadOnCancelling) {
        this.deleteUploadOnCancelling = deleteUploadOnCancelling;
    }
}
