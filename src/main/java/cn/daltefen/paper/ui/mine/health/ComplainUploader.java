/*
 * Does the health complaint's server work for a LocationListener view: it loads the categories,
 * stores picked pictures or a video one at a time through the OSS resumable upload, and posts the
 * complaint. A text-only complaint is posted at once. A media complaint restarts waiting or failed
 * uploads, polls their progress every 300 ms, then adds each stored file's name, size and
 * dimensions to the form. The bucket, name prefixes and endpoint come from one fetched LeakInfo
 * that is kept afterwards. Item state changes on whatever thread reports it, but the view is told
 * on the main thread.
 */
package cn.daltefen.paper.ui.mine.health;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CategoryBody;
import cn.daltefen.paper.bean.leak.LeakInfo;
import cn.daltefen.paper.contract.LocationListener;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.ui.mine.leaknews.upload.UploadStatus;
import cn.daltefen.paper.util.cache2.CacheFiles;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The health complaint page's server work (HealthComplainFragment): the complaint categories, the
 * pictures or video stored one after another through the OSS client (credentials of getOssUpInf.msp),
 * and the complaint itself, sent with the consumer complaint's fields once every file is stored, as the
 * consumer complaint page's presenter (LeakComplainPresenter) sends it.
 */
class ComplainUploader {
    /**
     * Receives the categories through cancelAccept, plus upload state, submit progress and the
     * submit result.
     */
    private final LocationListener view;
    private final Context context;
    private final RemoteDataSource cache = RemoteDataSource.getInstance();
    /**
     * Holds the category load, the LeakInfo fetch and the submit or polling subscriptions. OSS
     * upload tasks are not in it.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    /**
     * Main-thread handler: OSS callbacks go through it before they touch the view or start the
     * next upload.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created on first use from leakInfo's endpoint, so leakInfo must already be fetched.
     */
    private OSSClient ossClient;
    /**
     * Only the most recent upload; pauseUploads and every new uploadFile cancel it.
     */
    private OSSAsyncTask<ResumableUploadResult> uploadTask;
    /**
     * The list given to the last uploadMedia call. updateState looks up view positions in it, and
     * each finished upload continues with it.
     */
    private ArrayList<MediaUploadItem> uploadList;
    /**
     * Null until the first fetch succeeds; after that it is reused for every file and delete.
     */
    private LeakInfo leakInfo;

    ComplainUploader(LocationListener view, Context context) {
        this.view = view;
        // Keeps the application context, so no page context outlives its page.
        this.context = context.getApplicationContext();
    }

    /** The page places the user by itself until the user has cleared a location once. */
    boolean canLocate() {
        // Reads true until setLocationSelected has written false.
        return SPUtils.getInstance("paper.prop").getBoolean("KEY_HEALTH_COMPLAIN_LOCATE", true);
    }

    void setLocationSelected(boolean selected) {
        SPUtils.getInstance("paper.prop").put("KEY_HEALTH_COMPLAIN_LOCATE", selected);
    }

    void loadCategories() {
        // Success and failure both report through cancelAccept. A failed request, a result code
        // other than "1" or a missing node list all reach it as null.
        requests.add(cache.getComplainCategory().subscribe(nodes -> view.cancelAccept(toCategories(nodes)),
                e -> view.cancelAccept(null)));
    }

    // a node's id is the category type, its name the type name (as CategoryHelper reads them)
    private static ArrayList<CategoryBody> toCategories(AllNodes nodes) {
        if (!TextUtils.equals("1", nodes.getResultCode()) || nodes.getNodeList() == null) {
            return null;
        }
        // An empty node list yields an empty category list, not null.
        ArrayList<CategoryBody> list = new ArrayList<>();
        for (cn.daltefen.paper.bean.NodeObject node : nodes.getNodeList()) {
            int type;
            try {
                // A non-numeric node id becomes type 0: "12" gives 12, "abc" gives 0.
                type = Integer.parseInt(node.getNodeId());
            } catch (NumberFormatException e) {
                type = 0;
            }
            list.add(new CategoryBody(type, node.getName()));
        }
        return list;
    }

    void submitText(String type, String content, String basicTitle, String description, String agreeProtocol,
            String isAnonymous, String phone, String location, String isShareable) {
        // No media list is passed, so send only relays the server's answer.
        send(cache.consumerComplaintSubmit(buildParams(type, content, basicTitle, description, agreeProtocol,
                isAnonymous, phone, location, isShareable)), null);
    }

    void submitWithImages(String type, String content, String basicTitle, String description, String agreeProtocol,
            String isAnonymous, String phone, String location, String isShareable, ArrayList<MediaUploadItem> images) {
        submitAfterUpload(buildParams(type, content, basicTitle, description, agreeProtocol, isAnonymous, phone,
                location, isShareable), images);
    }

    void submitWithVideo(String type, String content, String basicTitle, String description, String agreeProtocol,
            String isAnonymous, String phone, String location, String isShareable, ArrayList<MediaUploadItem> videos) {
        submitAfterUpload(buildParams(type, content, basicTitle, description, agreeProtocol, isAnonymous, phone,
                location, isShareable), videos);
    }

    /**
     * The form field "type" is sent as categoryId and "content" as complaintObject. contType is
     * always sent as an empty value.
     */
    private HashMap<String, String> buildParams(String type, String content, String basicTitle, String description,
            String agreeProtocol, String isAnonymous, String phone, String location, String isShareable) {
        HashMap<String, String> params = new HashMap<>();
        params.put("categoryId", type);
        params.put("title", basicTitle);
        params.put("complaintObject", content);
        params.put("description", description);
        params.put("anonymous", isAnonymous);
        params.put("verify", agreeProtocol);
        params.put("forwardPyq", isShareable);
        params.put("contactInformation", phone);
        params.put("location", location);
        params.put("contType", "");
        return params;
    }

    // Shows the progress of the files, sending the complaint once all are stored (a failed file fails the submit).
    private void submitAfterUpload(HashMap<String, String> params, ArrayList<MediaUploadItem> items) {
        // Shows the current progress at once, before the first polling tick 300 ms later.
        view.showSubmitProgress(getUploadProgress(items));
        // Uploading starts only if some item is failed or waiting. Items still uploading are left
        // running, and uploadMedia itself walks the list, so one start is enough.
        for (MediaUploadItem item : items) {
            if (item.state == UploadStatus.FAIL || item.state == UploadStatus.WAIT) {
                uploadMedia(items);
                break;
            }
        }
        // interval ticks off the main thread; observeOn moves the state reads and view calls onto
        // the main thread.
        send(Observable.interval(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> {
                    for (MediaUploadItem item : items) {
                        // Any failed item ends the stream with a plain Exception, so send reports
                        // it with isServerError false.
                        if (item.state == UploadStatus.FAIL) {
                            throw new Exception("upload state fail");
                        }
                    }
                    float progress = getUploadProgress(items);
                    view.updateSubmitProgress(progress);
                    return progress;
                })
                .filter(progress -> progress >= 100F)
                .take(1)
                .flatMap(progress -> {
                    // Index i picks the parameter names for that file, so the files keep their
                    // list order in the form.
                    for (int i = 0; i < items.size(); i++) {
                        putUploadParams(params, i, items.get(i));
                    }
                    // The map has just been extended with the file parameters and is posted as a
                    // whole.
                    return cache.consumerComplaintSubmit(params);
                }), items);
    }

    private void send(Observable<BaseInfo> request, ArrayList<MediaUploadItem> items) {
        requests.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe(info -> {
            // Result code "1" is success. Any other code is wrapped in a ServerException, so the
            // view treats it as a server error.
            if (TextUtils.equals("1", info.getResultCode())) {
                view.onSubmitSuccess(info.getResultMsg());
            } else {
                view.onSubmitError(new ServerException(info.getResultCode(), info.getResultMsg()), true);
            }
        }, e -> view.onSubmitError(e, e instanceof ServerException)));
    }

    /** Stores the files not stored yet, one after another. */
    void uploadMedia(ArrayList<MediaUploadItem> items) {
        // Kept so each finished upload can continue with the next item on this list.
        uploadList = items;
        MediaUploadItem item = null;
        // Picks the first item that is not completed, failed ones included, so a retry restarts a
        // failed file before later ones.
        for (MediaUploadItem value : items) {
            if (value.state != UploadStatus.COMPLETED) {
                item = value;
                break;
            }
        }
        // No unfinished item remains, which ends the upload chain.
        if (item == null) {
            return;
        }
        // The first file waits while LeakInfo is fetched by a blocking call on the io scheduler.
        // If the fetch fails, the item is marked FAIL, and the polling then fails the submit.
        if (leakInfo == null) {
            MediaUploadItem next = item;
            updateState(next, UploadStatus.WAIT);
            requests.add(Observable.fromCallable(this::fetchLeakInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        leakInfo = info;
                        uploadFile(next);
                    }, e -> updateState(next, UploadStatus.FAIL)));
        } else {
            uploadFile(item);
        }
    }

    private void uploadFile(MediaUploadItem item) {
        // The object name is made once and kept across retries, so a retried file resumes under
        // the same name. It is the prefix, then the current time in milliseconds, then a dot and
        // the extension, such as jpg.
        if (TextUtils.isEmpty(item.token)) {
            String prefix = item.videoItem != null ? leakInfo.getOssResp().getOssInfo().getPyqVideoNamePre()
                    : leakInfo.getOssResp().getOssInfo().getPyqImgNamePre();
            item.token = prefix + System.currentTimeMillis() + "." + item.extension;
        }
        // The upload directory holds the resumable upload's record, and disabling delete-on-cancel
        // keeps the partial upload, so the next attempt can continue it.
        ResumableUploadRequest request = new ResumableUploadRequest(leakInfo.getOssResp().getOssInfo().getBucket(),
                item.token, item.path, getUploadDir());
        request.setDeleteUploadOnCancelling(false);
        request.setProgressCallback((r, currentSize, totalSize) -> {
            // Byte progress as a percentage: 512 of 2048 bytes gives 25.
            item.progress = currentSize * 100F / totalSize;
            updateState(item, UploadStatus.UPLOADING);
        });
        // Cancels the previous task so only one file uploads at a time.
        pauseUploads();
        updateState(item, UploadStatus.UPLOADING);
        uploadTask = getOssClient().asyncResumableUpload(request,
                new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                    @Override
                    public void onSuccess(ResumableUploadRequest r, ResumableUploadResult result) {
                        item.progress = 100;
                        updateState(item, UploadStatus.COMPLETED);
                        // Continues on the main thread with uploadList, the list of the latest
                        // uploadMedia call.
                        handler.post(() -> uploadMedia(uploadList));
                    }

                    @Override
                    public void onFailure(ResumableUploadRequest r, ClientException clientException,
                            ServiceException serviceException) {
                        // A cancel caused by pauseUploads is not counted as a failure, so the item
                        // keeps its state.
                        if (clientException == null || !clientException.isCanceledException()) {
                            updateState(item, UploadStatus.FAIL);
                        }
                    }
                });
    }

    /** Stops the complaint and the progress it waits on. */
    void cancelRequests() {
        // clear disposes the current subscriptions but leaves the container usable for later
        // requests.
        requests.clear();
    }

    /** Stops the file being stored. */
    void pauseUploads() {
        // Only a task that is still running is cancelled; its failure callback then sees a cancel
        // and does not mark the item failed.
        if (uploadTask != null && !uploadTask.isCompleted() && !uploadTask.isCanceled()) {
            uploadTask.cancel();
        }
    }

    /** Deletes the stored files of the media the page has let go. */
    void releaseMedia(ArrayList<MediaUploadItem> items) {
        for (MediaUploadItem item : items) {
            // Items never given an object name are skipped, and so is everything when no OSS info
            // was ever fetched. Both delete callbacks ignore the outcome.
            if (TextUtils.isEmpty(item.token) || leakInfo == null) {
                continue;
            }
            getOssClient().asyncDeleteObject(new DeleteObjectRequest(leakInfo.getOssResp().getOssInfo().getBucket(),
                    item.token), new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                @Override
                public void onSuccess(DeleteObjectRequest r, DeleteObjectResult result) {
                }

                @Override
                public void onFailure(DeleteObjectRequest r, ClientException clientException,
                        ServiceException serviceException) {
                }
            });
        }
    }

    /** The share of the files' bytes stored, in percent. */
    float getUploadProgress(ArrayList<MediaUploadItem> items) {
        float progress = 0;
        float size = 0;
        for (MediaUploadItem item : items) {
            // Each file is weighted by its size. A 100-byte file at 50 and a 300-byte file at 100
            // give (50 + 300) / 400 * 100 = 87.5.
            progress += item.progress / 100 * item.size;
            size += item.size;
        }
        // An empty list or sizes that sum to zero give 0 instead of dividing by zero.
        return size == 0 ? 0 : progress / size * 100;
    }

    boolean hasPendingUploads() {
        // Stays false before the first uploadMedia call.
        if (uploadList != null) {
            for (MediaUploadItem item : uploadList) {
                if (item.state != UploadStatus.COMPLETED) {
                    return true;
                }
            }
        }
        return false;
    }

    private void updateState(MediaUploadItem item, UploadStatus state) {
        // The state changes right away on the calling thread. The view is told the item's position
        // later, on the main thread, and only if the item is still in uploadList.
        item.state = state;
        handler.post(() -> {
            if (uploadList != null && uploadList.contains(item)) {
                view.updateUploadState(uploadList.indexOf(item));
            }
        });
    }

    private OSSClient getOssClient() {
        if (ossClient == null) {
            // Asked by the OSS client for credentials; each request fetches LeakInfo again with a
            // blocking call. It returns null when the fetch throws or the answer lacks
            // credentials.
            OSSFederationCredentialProvider provider = new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() {
                    LeakInfo info;
                    try {
                        info = fetchLeakInfo();
                    } catch (IOException e) {
                        return null;
                    }
                    if (info == null || info.getOssResp() == null || info.getOssResp().getCredentials() == null) {
                        return null;
                    }
                    return new OSSFederationToken(info.getOssResp().getCredentials().getAccessKeyId(),
                            info.getOssResp().getCredentials().getAccessKeySecret(),
                            info.getOssResp().getCredentials().getSecurityToken(),
                            info.getOssResp().getCredentials().getExpiration());
                }
            };
            ossClient = new OSSClient(context, leakInfo.getOssResp().getOssInfo().getEndPoint(), provider,
                    new ClientConfiguration());
        }
        return ossClient;
    }

    private LeakInfo fetchLeakInfo() throws IOException {
        // A blocking Retrofit execute, so callers keep it off the main thread: an io scheduler in
        // uploadMedia, and the OSS client's own credential request.
        return cache.getOssUpInfo("2").execute().body();
    }

    private String getUploadDir() {
        File uploadDir = new File(CacheFiles.getTempDir(), "news_leak_video");
        // Gives an empty path when the directory neither exists nor can be created.
        return uploadDir.exists() || uploadDir.mkdirs() ? uploadDir.getPath() : "";
    }

    private void putUploadParams(Map<String, String> map, int i, MediaUploadItem item) {
        // Each parameter name is a string resource formatted with the file's index.
        map.put(context.getString(R.string.video_upload_name, i), item.token);
        map.put(context.getString(R.string.video_upload_size, i), String.valueOf(item.size));
        if (item.videoItem != null) {
            map.put(context.getString(R.string.video_upload_duration, i), String.valueOf(item.videoItem.duration / 1000));
            String width = String.valueOf(item.videoItem.width);
            String height = String.valueOf(item.videoItem.height);
            // For rotated media, width and height are swapped: a 1920 by 1080 video marked rotated
            // is sent as width 1080 and height 1920.
            map.put(context.getString(R.string.video_upload_width, i), item.videoItem.isRotated() ? height : width);
            map.put(context.getString(R.string.video_upload_height, i), item.videoItem.isRotated() ? width : height);
            // fileType is "0" for a video and "1" for an image. An item with neither a video nor
            // an image gets only a name and a size.
            map.put(context.getString(R.string.video_upload_fileType, i), "0");
        } else if (item.imageItem != null) {
            boolean flip = item.imageItem.isRotated();
            map.put(context.getString(R.string.video_upload_width, i), String.valueOf(flip ? item.imageItem.height : item.imageItem.width));
            map.put(context.getString(R.string.video_upload_height, i), String.valueOf(flip ? item.imageItem.width : item.imageItem.height));
            map.put(context.getString(R.string.video_upload_fileType, i), "1");
        }
    }
}
