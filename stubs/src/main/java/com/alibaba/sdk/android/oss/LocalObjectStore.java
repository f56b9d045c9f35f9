// Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk, not served): stores objects in a local folder instead of the cloud; called members only.
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTaskAccess;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the client's requests on worker threads against the local folder. */
final class LocalObjectStore {
    private static final int PART_SIZE = 256 * 1024;
    private final ExecutorService executor;

    LocalObjectStore(int threads) {
        executor = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, "oss-local");
            t.setDaemon(true);
            return t;
        });
    }

    OSSAsyncTask<ResumableUploadResult> upload(OSSClient client, ResumableUploadRequest request,
            OSSProgressCallback<ResumableUploadRequest> progress,
            OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> callback) {
        OSSAsyncTask<ResumableUploadResult> task = OSSAsyncTaskAccess.create();
        OSSAsyncTaskAccess.setFuture(task, executor.submit(() -> {
            if (!client.authorised()) {
                callback.onFailure(request, null, new ServiceException(403, "No valid credentials", "AccessDenied"));
                return null;
            }
            File source = new File(request.getUploadFilePath());
            File target = client.objectFile(request.getBucketName(), request.getObjectKey());
            File part = new File(target.getPath() + ".part");
            try {
                if (!source.isFile()) {
                    throw new IOException("File does not exist: " + source);
                }
                File dir = target.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                long total = source.length();
                // Resuming depends only on a ".part" file kept beside the target, which survives a
                // cancelled upload only when deleteUploadOnCancelling is false. A ".part" longer
                // than the source is ignored, so the copy starts again from zero. The request's
                // record directory is never read here, unlike the OSS SDK, which keeps its
                // resumable-upload record there.
                long done = part.isFile() && part.length() <= total ? part.length() : 0;
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(part, done > 0)) {
                    long skipped = 0;
                    while (skipped < done) {
                        long n = in.skip(done - skipped);
                        if (n <= 0) {
                            throw new IOException("Cannot resume " + source);
                        }
                        skipped += n;
                    }
                    byte[] buffer = new byte[PART_SIZE];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        if (task.isCanceled()) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        if (progress != null) {
                            progress.onProgress(request, done, total);
                        }
                    }
                }
                if (task.isCanceled()) {
                    if (request.deleteUploadOnCancelling()) {
                        part.delete();
                    }
                    callback.onFailure(request, new ClientException("Task is cancelled", null, true), null);
                    return null;
                }
                if (target.exists() && !target.delete() || !part.renameTo(target)) {
                    throw new IOException("Cannot store " + target);
                }
                ResumableUploadResult result = new ResumableUploadResult(request.getBucketName(),
                        request.getObjectKey(), client.location(request.getBucketName(), request.getObjectKey()));
                callback.onSuccess(request, result);
                return result;
            } catch (IOException e) {
                callback.onFailure(request, new ClientException(e.getMessage(), e, false), null);
                return null;
            }
        }));
        return task;
    }

    OSSAsyncTask<DeleteObjectResult> delete(OSSClient client, DeleteObjectRequest request,
            OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        OSSAsyncTask<DeleteObjectResult> task = OSSAsyncTaskAccess.create();
        OSSAsyncTaskAccess.setFuture(task, executor.submit(() -> {
            if (!client.authorised()) {
                callback.onFailure(request, null, new ServiceException(403, "No valid credentials", "AccessDenied"));
                return null;
            }
            File target = client.objectFile(request.getBucketName(), request.getObjectKey());
            if (target.exists() && !target.delete()) {
                callback.onFailure(request, new ClientException("Cannot delete " + target, null, false), null);
                return null;
            }
            DeleteObjectResult result = new DeleteObjectResult();
            callback.onSuccess(request, result);
            return result;
        }));
        return task;
    }
}
