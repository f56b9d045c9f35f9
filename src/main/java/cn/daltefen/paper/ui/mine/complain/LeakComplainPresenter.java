/*
 * Presenter for a complaint form that sends the form fields to the server, either directly or
 * after uploading attached media to object storage. Media uploads run one at a time: uploadNext
 * picks the first item that is not completed and fetches upload info (credentials, bucket,
 * endpoint, name prefixes) into leakInfo when none is cached. uploadFile then starts a resumable
 * upload whose success callback calls uploadNext again, until no items remain. Meanwhile
 * uploadAndSubmit polls the same item list every 300 ms, reports weighted progress, and submits
 * once it reaches 100. Item state changes are posted to the main thread and passed to the view as
 * list-index refreshes; uploadList and leakInfo are shared across all these paths.
 */
package cn.daltefen.paper.ui.mine.complain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.leak.LeakInfo;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.data.observer.NetSingleObserver;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.ui.mine.leaknews.upload.UploadStatus;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class LeakComplainPresenter extends BasePresenter<ComplainContract.ComplainView> implements ComplainContract.ComplainPresenter {
    private final Context context;
    private OSSClient ossClient;
    /**
     * The one upload this presenter tracks; uploadFile cancels it before starting another, and
     * cancelUpload and the failure callback read it.
     */
    private OSSAsyncTask uploadTask;
    /**
     * The list last passed to uploadNext; the success callback continues from it,
     * notifyItemChanged looks up indexes in it, and hasUploading scans it.
     */
    private ArrayList<MediaUploadItem> uploadList;
    /**
     * Cached upload info; null means it must be fetched again. The getters below reset it to null
     * when a field is missing, so the next uploadNext call fetches fresh info.
     */
    private LeakInfo leakInfo;
    /**
     * Created on the first updateState call and bound to the main looper.
     */
    private Handler handler;

    LeakComplainPresenter(ComplainContract.ComplainView mView, Context context) {
        super(mView);
        // Only the application context is kept, and it is later passed to the OSS client.
        this.context = context.getApplicationContext();
    }

    @Override
    public void start() {
    }

    /**
     * Maps the form arguments to server field names; the content argument is sent as
     * "description". Both callers shown pass an empty contType.
     */
    private HashMap<String, String> buildParams(String categoryId, String title, String complaintObject, String content, String anonymous, String verify, String contactInformation, String location, String forwardPyq, String contType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("title", title);
        params.put("complaintObject", complaintObject);
        params.put("description", content);
        params.put("anonymous", anonymous);
        params.put("verify", verify);
        params.put("forwardPyq", forwardPyq);
        params.put("contactInformation", contactInformation);
        params.put("location", location);
        params.put("contType", contType);
        return params;
    }

    /**
     * Path for a complaint with no media. The loading dialog opens on subscribe and is hidden on
     * both success and error, before the result is shown.
     */
    public void submitComplaint(String categoryId, String title, String complaintObject, String content, String anonymous, String verify, String contactInformation, String location, String forwardPyq) {
        HashMap<String, String> params = buildParams(categoryId, title, complaintObject, content, anonymous, verify, contactInformation, location, forwardPyq, "");
        cache.consumerComplaintSubmit(params).subscribe(new BaseObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
                addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            protected void onSuccess(BaseInfo t) {
                addAttachment(BaseStateView::hideLoadingDialog);
                addAttachment(view -> view.showComplainSuccess(t));
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                addAttachment(BaseStateView::hideLoadingDialog);
                addAttachment(view -> view.showComplainError(e, isNetError));
            }
        });
    }

    /**
     * The item list is shared with the upload chain, which changes each item's state and progress
     * while the poll below reads them.
     */
    public void uploadAndSubmit(String categoryId, String title, String complaintObject, String content, String anonymous, String verify, String contactInformation, String location, String forwardPyq, ArrayList<MediaUploadItem> items) {
        HashMap<String, String> params = buildParams(categoryId, title, complaintObject, content, anonymous, verify, contactInformation, location, forwardPyq, "");
        // Uploading is restarted here only when some item has failed; otherwise this method starts
        // no upload and just watches the items.
        boolean isRetry = false;
        for (MediaUploadItem item : items) {
            if (item.state == UploadStatus.FAIL) {
                isRetry = true;
                break;
            }
        }
        if (isRetry) {
            // uploadNext marks the first non-completed item UPLOADING synchronously, and that item
            // can be the failed one. This happens before the first poll tick 300 ms later, so that
            // item no longer trips the FAIL check below.
            uploadNext(items);
        }
        // 轮询上传进度，全部上传完成后提交
        Observable.interval(300, TimeUnit.MILLISECONDS)
                .doOnSubscribe((Consumer<io.reactivex.disposables.Disposable>) disposable -> compositeDisposable.add(disposable))
                .map((Function<Long, Float>) l -> averageProgress(items))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Float>) progress -> addAttachment(view -> view.showProgress(progress)))
                .doOnNext((Consumer<Float>) l -> {
                    // Any FAIL item throws, which ends the stream with an error that reaches
                    // onNetError and shows the complaint error.
                    for (MediaUploadItem item : items) {
                        if (item.state == UploadStatus.FAIL) {
                            throw new Exception("upload state fail");
                        }
                    }
                })
                .takeUntil((Predicate<Float>) l -> l == 100F)
                .filter((Predicate<Float>) l -> l == 100F)
                .map((Function<Float, Map<String, String>>) l -> {
                    // Runs once, on the first tick where the average is exactly 100, which needs
                    // every item at 100 (the success callback sets that). Indexed fields go into
                    // the same params map; two items add keys formatted with 0 and 1.
                    for (int i = 0; i < items.size(); i++) {
                        putUploadParams(params, i, items.get(i));
                    }
                    return params;
                }).flatMap((Function<Map<String, String>, ObservableSource<BaseInfo>>) map -> cache.consumerComplaintSubmit(map))
                .firstOrError().subscribe(new NetSingleObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
                // Shows submit progress once, at subscribe time, with the average at that moment.
                addAttachment(view -> updateSubmitProgress(items, view));
            }

            private void updateSubmitProgress(ArrayList<MediaUploadItem> items1, ComplainContract.ComplainView view) {
                float averageProgress = averageProgress(items1);
                view.showSubmitProgress(averageProgress);
            }

            @Override
            protected void handleSuccess(BaseInfo t) {
                addAttachment(view -> view.showComplainSuccess(t));
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                addAttachment(view -> view.showComplainError(e, isNetError));
            }
        });

    }

    /**
     * Same steps as uploadAndSubmit: it restarts failed uploads, polls every 300 ms, throws on any
     * FAIL item, and submits with the per-item fields once the average reaches 100.
     */
    public void uploadAndSubmitRetry(String categoryId, String title, String complaintObject, String content, String anonymous, String verify, String contactInformation, String location, String forwardPyq, ArrayList<MediaUploadItem> items) {
        HashMap<String, String> params = buildParams(categoryId, title, complaintObject, content, anonymous, verify, contactInformation, location, forwardPyq, "");
        boolean isRetry = false;
        for (MediaUploadItem item : items) {
            if (item.state == UploadStatus.FAIL) {
                isRetry = true;
                break;
            }
        }
        if (isRetry) {
            // The item found by uploadNext is marked UPLOADING before the first poll tick, as in
            // uploadAndSubmit.
            uploadNext(items);
        }
        // 轮询上传进度，全部上传完成后提交
        Observable.interval(300, TimeUnit.MILLISECONDS)
                .doOnSubscribe((Consumer<io.reactivex.disposables.Disposable>) disposable -> compositeDisposable.add(disposable))
                .map((Function<Long, Float>) l -> averageProgress(items))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Float>) progress -> addAttachment(view -> view.showProgress(progress)))
                .doOnNext((Consumer<Float>) l -> {
                    for (MediaUploadItem item : items) {
                        if (item.state == UploadStatus.FAIL) {
                            throw new Exception("upload state fail");
                        }
                    }
                })
                .takeUntil((Predicate<Float>) l -> l == 100F)
                .filter((Predicate<Float>) l -> l == 100F)
                .map((Function<Float, Map<String, String>>) l -> {
                    // Adds indexed fields for each item into params, then the map is submitted.
                    for (int i = 0; i < items.size(); i++) {
                        putUploadParams(params, i, items.get(i));
                    }
                    return params;
                }).flatMap((Function<Map<String, String>, ObservableSource<BaseInfo>>) map -> cache.consumerComplaintSubmit(map))
                .firstOrError().subscribe(new NetSingleObserver<BaseInfo>() {
            @Override
            protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                compositeDisposable.add(d);
                // Reports the average once when the subscription starts.
                addAttachment(view -> updateSubmitProgress(items, view));
            }

            private void updateSubmitProgress(ArrayList<MediaUploadItem> list, ComplainContract.ComplainView view) {
                float averageProgress = averageProgress(list);
                view.showSubmitProgress(averageProgress);
            }

            @Override
            protected void handleSuccess(BaseInfo t) {
                addAttachment(view -> view.showComplainSuccess(t));
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                addAttachment(view -> view.showComplainError(e, isNetError));
            }
        });
    }

    /**
     * Size-weighted mean of item progress, in percent. For example, items of size 100 at 50 and
     * size 300 at 100 give 0.5*100 + 1*300 = 350 over 400, so the result is 87.5.
     */
    float averageProgress(ArrayList<MediaUploadItem> items) {
        float progress = 0;
        float size = 0;
        for (MediaUploadItem item : items) {
            progress += item.progress / 100 * item.size;
            size += item.size;
        }
        return progress * 1.0f / size * 100;
    }

    /**
     * Stores the list so later calls and callbacks use it, then chooses the first item not
     * COMPLETED, whether FAIL, UPLOADING or another state.
     */
    public void uploadNext(ArrayList<MediaUploadItem> list) {
        uploadList = list;
        MediaUploadItem item = null;
        for (MediaUploadItem value : list) {
            if (value.state != UploadStatus.COMPLETED) {
                item = value;
                break;
            }
        }
        // Nothing is left to upload, so the chain started by the success callback stops here.
        if (item == null) {
            return;
        }
        // When no upload info is cached, the item is marked UPLOADING first, the info is fetched
        // off the main thread, and the upload starts back on the main thread. A failed fetch marks
        // the item FAIL, which the poll turns into an error.
        if (leakInfo == null) {
            MediaUploadItem finalItem = item;
            updateState(finalItem, UploadStatus.UPLOADING);
            io.reactivex.disposables.Disposable disposable = RxCacheUtils.fromCall(this::fetchLeakInfo).compose(RxCacheUtils.ioToMainDefault()).subscribe(leakInfo -> {
                this.leakInfo = leakInfo;
                uploadFile(finalItem);
            }, throwable -> updateState(finalItem, UploadStatus.FAIL));
            compositeDisposable.add(disposable);
        } else {
            uploadFile(item);
        }
    }

    private void uploadFile(MediaUploadItem item) {
        // The object key is built once and stored in item.token. A retry then targets the same
        // key, and deleteObject and putUploadParams use it too.
        if (TextUtils.isEmpty(item.token)) {
            item.token = buildObjectName(item);
        }
        // The last argument is the local record directory that the resumable upload uses to track
        // finished parts.
        ResumableUploadRequest request = new ResumableUploadRequest(getBucket(), item.token, item.path, getUploadDir());
        // Parts already uploaded are kept when the task is cancelled.
        request.setDeleteUploadOnCancelling(false);
        request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            float lastProgress;

            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                // Progress is stored as a percentage of bytes sent. Updates reach the view only
                // when the rounded value changes by at least one; for example, 10.4 to 10.6 rounds
                // to 10 and 11 and triggers a refresh.
                item.progress = currentSize * 100F / totalSize;
                if (Math.abs(Math.round(item.progress) - Math.round(lastProgress)) >= 1) {
                    lastProgress = item.progress;
                    updateState(item, UploadStatus.UPLOADING);
                }
                LogUtils.d("upload progress ", item.progress);
            }
        });
        if (uploadTask != null) {
            // Only one task is tracked, so any previous task is cancelled before the field is
            // replaced.
            uploadTask.cancel();
        }
        updateState(item, UploadStatus.UPLOADING);
        uploadTask = getOssClient().asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                LogUtils.d("upload success ", result.toString());
                // Progress is forced to exactly 100 so that averageProgress can reach 100 and the
                // poll can submit. Then the next item is started.
                item.progress = 100;
                updateState(item, UploadStatus.COMPLETED);
                uploadNext(uploadList);
            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                String msg = "null";
                if (clientException != null) {
                    // uploadTask here is the latest task. A cancel exception is ignored unless
                    // that task itself was cancelled, so a task replaced at the cancel step above
                    // does not mark its item FAIL. Any other client error does mark it FAIL.
                    if (uploadTask.isCanceled() || !clientException.isCanceledException()) {
                        msg = clientException.getMessage();
                        LogUtils.d("upload fail ", serviceException != null ? serviceException.getMessage() : msg);
                        updateState(item, UploadStatus.FAIL);
                    }
                } else {
                    // Without a client exception, the failure always marks the item FAIL.
                    LogUtils.d("upload fail ", serviceException != null ? serviceException.getMessage() : msg);
                    updateState(item, UploadStatus.FAIL);
                }
            }
        });
    }

    /*
     * 停止分片上传
     */
    public void cancelUpload() {
        // Cancels only a task that is still running.
        if (uploadTask != null && !uploadTask.isCompleted() && !uploadTask.isCanceled()) {
            uploadTask.cancel();
        }
    }

    /**
     * Starts an asynchronous delete for each item's uploaded object; results are only logged.
     */
    public void deleteAll(ArrayList<MediaUploadItem> list) {
        for (MediaUploadItem item : list) {
            deleteObject(item);
        }
    }

    public void deleteObject(MediaUploadItem item) {
        // Items that never got an object key have nothing to delete.
        if (TextUtils.isEmpty(item.token)) {
            return;
        }
        DeleteObjectRequest request = new DeleteObjectRequest(getBucket(), item.token);
        getOssClient().asyncDeleteObject(request, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                LogUtils.d("delete success ", result.toString());
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                String msg = "null";
                if (clientException != null) {
                    msg = clientException.getMessage();
                }
                LogUtils.d("delete fail ", serviceException != null ? serviceException.getMessage() : msg);
            }
        });
    }

    /**
     * Checks only the list last passed to uploadNext, and returns false if uploadNext has never
     * been called.
     */
    public boolean hasUploading() {
        if (uploadList != null) {
            for (MediaUploadItem item : uploadList) {
                if (item.state == UploadStatus.UPLOADING) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isLocationComplainShown() {
        // Stored in the "paper.prop" preferences and read as true until it is set.
        return SPUtils.getInstance("paper.prop").getBoolean("KEY_SHOW_LOCATION_COMPLAIN", true);
    }

    public void setLocationComplainShown(boolean shown) {
        SPUtils.getInstance("paper.prop").put("KEY_SHOW_LOCATION_COMPLAIN", shown);
    }

    /**
     * The state is written on the calling thread, so the poll sees it on its next tick. The view
     * refresh is posted to the main looper because callers include the upload callbacks.
     */
    private void updateState(MediaUploadItem item, UploadStatus state) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        item.state = state;
        handler.post(() -> refreshItem(item));
    }

    private void notifyItemChanged(MediaUploadItem item, ComplainContract.ComplainView view) {
        // The view gets the item's position in uploadList, which is -1 if the item is not in that
        // list.
        view.showStatus(uploadList.indexOf(item));
    }

    private void refreshItem(MediaUploadItem item) {
        addAttachment(view -> notifyItemChanged(item, view));
    }

    /**
     * Built once. The endpoint comes from leakInfo as it is at creation time, and the credential
     * provider fetches fresh upload info each time the SDK asks for a token, replacing the shared
     * leakInfo.
     */
    private OSSClient getOssClient() {
        if (ossClient == null) {
            OSSFederationCredentialProvider provider = new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() {
                    leakInfo = fetchLeakInfo();
                    if (leakInfo != null) {
                        try {
                            return new OSSFederationToken(leakInfo.getOssResp().getCredentials().getAccessKeyId(),
                                    leakInfo.getOssResp().getCredentials().getAccessKeySecret(),
                                    leakInfo.getOssResp().getCredentials().getSecurityToken(),
                                    leakInfo.getOssResp().getCredentials().getExpiration());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // A null token is returned when the fetch fails or any credentials field
                        // is missing.
                        return null;
                    } else {
                        return null;
                    }
                }
            };
            ClientConfiguration configuration = new ClientConfiguration();
            configuration.setConnectionTimeout(10 * 1000); // 连接超时
            configuration.setSocketTimeout(10 * 1000); // socket超时
            // One request at a time, which matches the item-by-item upload chain.
            configuration.setMaxConcurrentRequest(1); // 最大并发请求数
            // Up to two retries per failed request.
            configuration.setMaxErrorRetry(2); // 失败后最大重试次数
            ossClient = new OSSClient(context, getEndPoint(), provider, configuration);
        }
        return ossClient;
    }

    private LeakInfo fetchLeakInfo() {
        try {
            // A synchronous network call, so it must run off the main thread. An IOException is
            // logged and gives null; other exceptions propagate.
            return cache.getOssUpInfo("2").execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getBucket() {
        String bucket = "";
        try {
            // If any link in the chain is null, the result is an empty string and leakInfo is
            // cleared so the next uploadNext fetches it again.
            bucket = leakInfo.getOssResp().getOssInfo().getBucket();
        } catch (NullPointerException e) {
            leakInfo = null;
        }
        return bucket;
    }

    private String getEndPoint() {
        String endPoint = "";
        try {
            // Same fallback as getBucket: an empty string, with leakInfo cleared.
            endPoint = leakInfo.getOssResp().getOssInfo().getEndPoint();
        } catch (NullPointerException e) {
            leakInfo = null;
        }
        return endPoint;
    }

    /**
     * The key is the media-type prefix, then the current time in milliseconds, then the extension.
     * With time 12345 and extension "mp4", it is the prefix followed by "12345.mp4". An item with
     * neither video nor image gets an empty key.
     */
    private String buildObjectName(MediaUploadItem item) {
        String objectName = "";
        try {
            if (item.videoItem != null) {
                objectName = leakInfo.getOssResp().getOssInfo().getPyqVideoNamePre() + System.currentTimeMillis() + "." + item.extension;
            } else if (item.imageItem != null) {
                objectName = leakInfo.getOssResp().getOssInfo().getPyqImgNamePre() + System.currentTimeMillis() + "." + item.extension;
            }
        } catch (NullPointerException ignored) {
            leakInfo = null;
        }
        return objectName;
    }

    /**
     * Uses a folder under the temp cache directory and creates it if missing. The result is an
     * empty string when the folder cannot be created.
     */
    private String getUploadDir() {
        String dir = "";
        File uploadDir = new File(CacheFiles.getTempDir(), "news_leak_video");
        boolean existed = uploadDir.exists();
        boolean ok = existed || uploadDir.mkdirs();
        if (ok) {
            dir = uploadDir.getPath();
        }
        return dir;
    }

    /**
     * Field names come from string resources formatted with the item index. Width and height are
     * swapped for rotated media so the server gets the displayed size. The file type is "0" for
     * video and "1" otherwise.
     */
    private void putUploadParams(Map<String, String> map, int i, MediaUploadItem item) {
        map.put(getFormattedString(R.string.video_upload_name, i), item.token);
        map.put(getFormattedString(R.string.video_upload_size, i), String.valueOf(item.size));
        if (item.videoItem != null) {
            // Video duration is sent divided by 1000.
            map.put(getFormattedString(R.string.video_upload_duration, i), String.valueOf(item.videoItem.duration / 1000));
            String width = String.valueOf(item.videoItem.width);
            String height = String.valueOf(item.videoItem.height);
            map.put(getFormattedString(R.string.video_upload_width, i), item.videoItem.isRotated() ? height : width);
            map.put(getFormattedString(R.string.video_upload_height, i), item.videoItem.isRotated() ? width : height);
            map.put(getFormattedString(R.string.video_upload_fileType, i), "0");
        } else {
            boolean flip = item.imageItem.isRotated();
            map.put(getFormattedString(R.string.video_upload_width, i), String.valueOf(flip ? item.imageItem.height : item.imageItem.width));
            map.put(getFormattedString(R.string.video_upload_height, i), String.valueOf(flip ? item.imageItem.width : item.imageItem.height));
            map.put(getFormattedString(R.string.video_upload_fileType, i), "1");
        }
    }
}
