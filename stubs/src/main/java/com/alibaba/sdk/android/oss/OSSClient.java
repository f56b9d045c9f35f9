// Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk, not served): stores objects in a local folder instead of the cloud; called members only.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import java.io.File;

/**
 * The OSS client. This stand-in keeps objects under {@code <files dir>/oss/<bucket>/<key>}: an upload copies the
 * file there in parts (reporting progress, honouring cancel, resuming a kept partial copy), a delete removes it.
 * Each request first asks the credential provider for a token; without one it fails like an unauthorised request.
 */
public class OSSClient {
    private final File root;
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final LocalObjectStore store;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
            ClientConfiguration configuration) {
        this.root = new File(context.getApplicationContext().getFilesDir(), "oss");
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.store = new LocalObjectStore(configuration == null ? 1 : configuration.getMaxConcurrentRequest());
    }

    File objectFile(String bucket, String key) {
        return new File(new File(root, bucket == null ? "_" : bucket), key);
    }

    boolean authorised() {
        return credentialProvider != null && credentialProvider.getFederationToken() != null;
    }

    String location(String bucket, String key) {
        return (endpoint == null ? "" : endpoint) + "/" + bucket + "/" + key;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public OSSAsyncTask<ResumableUploadResult> asyncResumableUpload(ResumableUploadRequest request,
            OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> callback) {
        return store.upload(this, request, (OSSProgressCallback) request.getProgressCallback(), callback);
    }

    public OSSAsyncTask<DeleteObjectResult> asyncDeleteObject(DeleteObjectRequest request,
            OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        return store.delete(this, request, callback);
    }
}
