/*
 * Uploads a feedback's image and video files one at a time to an OSS bucket with resumable
 * uploads, then submits the feedback form with a set of per-file parameters. uploadLeakNews first
 * fetches upload info (bucket, endpoint, key prefixes, temporary credentials) on an IO thread,
 * then uploadFile starts an upload whose success callback calls uploadLeakNews again for the next
 * item not yet completed. submitFeedbackWithMedia polls the same shared items every 300 ms and,
 * once their weighted progress reaches 100, builds the parameters and submits. Item state and
 * progress are changed in place, and each change posts a list refresh to the main thread. The
 * cached leakInfo is read and replaced by the uploader, the credential provider and the bucket,
 * endpoint and key getters.
 */
package cn.daltefen.paper.ui.mine.setting.feedback;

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
import cn.daltefen.paper.util.PaperCheckUtils;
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

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LeakNewsUploadPresenter extends BasePresenter<FeedbackContract.View2> implements FeedbackContract.Presenter {
    /**
     * Application context, so the presenter does not hold the screen; it is later passed to the
     * lazily built OSSClient.
     */
    private final Context context;
    private OSSClient ossClient;
    /**
     * Cached upload info shared across calls; null means it must be fetched again, and the getters
     * below reset it to null when a needed field is missing.
     */
    private LeakInfo leakInfo;
    private final String flag;
    /**
     * List from the last uploadLeakNews call, kept so upload callbacks can continue the chain and
     * refreshItem can find an item's position.
     */
    private ArrayList<MediaUploadItem> leakNewsList;
    private Handler mainHandler;
    /**
     * The single current upload; starting a new one cancels it first.
     */
    private OSSAsyncTask uploadTask;

    LeakNewsUploadPresenter(FeedbackContract.View2 view, Context context, String flag) {
        super(view);
        this.context = context.getApplicationContext();
        this.flag = flag;
    }

    @Override
    public void submitFeedback(String phone, String appId, String content, String way,
            String contentType) {
        // Plain submission with an empty media map, showing a loading dialog from subscription
        // until onFinish.
        cache.userFeedbackSubmit(phone, appId, content, way, contentType, new HashMap<>()).compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        compositeDisposable.add(d);
                        addAttachment(BaseStateView::showLoadingDialog);
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        addAttachment(v -> v.onSubmitResult(baseInfo));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetError) {
                        addAttachment(
                                v -> v.showPromptMsg(isNetError ? e.getMessage() : getString(R.string.network_error)));
                    }

                    @Override
                    protected void onFinish() {
                        addAttachment(BaseStateView::hideLoadingDialog);
                    }
                });
    }

    @Override
    public void submitFeedbackWithMedia(String phone, String appId, String content, String way,
            String contentType, ArrayList<MediaUploadItem> leakNewsList) {
        // Restarts the upload chain only when some item has failed; uploadLeakNews then resumes
        // from the first item that is not completed.
        for (MediaUploadItem mediaUploadItem : leakNewsList) {
            if (mediaUploadItem.state == UploadStatus.FAIL) {
                uploadLeakNews(leakNewsList);
                break;
            }
        }
        // Reports the overall progress and submits the feedback once every upload has reached 100%
        io.reactivex.Observable.interval(300L, TimeUnit.MILLISECONDS).doOnSubscribe(this::bindDisposable).map((Function<Long, Float>) ignored -> {
            return averageProgress(leakNewsList);
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext((Consumer<Float>) v -> addAttachment(view -> view.showUploadProgress(v))).doOnNext(v -> {
            for (MediaUploadItem mediaUploadItem : leakNewsList) {
                if (mediaUploadItem.state == UploadStatus.FAIL) {
                    throw new Exception("upload state fail");
                }
            }
        }).takeUntil(LeakNewsUploadPresenter::isProgressComplete).filter(LeakNewsUploadPresenter::isProgressDone)
                .map((Function<Float, Map<String, String>>) ignored -> {
                    Map<String, String> params = new HashMap<>();
                    for (int i = 0; i < leakNewsList.size(); i++) {
                        putMediaParams(params, i, leakNewsList.get(i));
                    }
                    return params;
                })
                .flatMap((Function<Map<String, String>, ObservableSource<BaseInfo>>) mediaParams -> {
                    // The form is sent only after every file's token, size and dimensions are in
                    // the map.
                    return cache.userFeedbackSubmit(phone, appId, content, way, contentType, mediaParams);
                }).firstOrError()
                .subscribe(new NetSingleObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(io.reactivex.disposables.Disposable d) {
                        compositeDisposable.add(d);
                        addAttachment(view -> {
                            // Tells the view submission has started, passing the progress at that
                            // moment so it can show a starting value.
                            view.onSubmitStart(averageProgress(leakNewsList));
                        });
                    }

                    @Override
                    protected void onSuccess(BaseInfo baseInfo) {
                        addAttachment(view -> view.onSubmitResult(baseInfo));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetError) {
                        addAttachment(view -> view.onSubmitError(e, isNetError));
                    }
                });
    }

    private void bindDisposable(io.reactivex.disposables.Disposable disposable) throws Exception {
        compositeDisposable.add(disposable);
    }

    private static boolean isProgressComplete(Float progress) throws Exception {
        // Exact float comparison; it matches when every item's progress is 100, which upload
        // success sets explicitly.
        return progress == 100f;
    }

    private static boolean isProgressDone(Float progress) throws Exception {
        return progress == 100f;
    }

    /**
     * Size-weighted progress in percent. Example: sizes 100 and 300 with progress 100 and 50 give
     * (100 + 150) / 400 * 100 = 62.5. With an empty list or total size 0 the float division gives
     * NaN, which never equals 100.
     */
    float averageProgress(ArrayList<MediaUploadItem> leakNewsList) {
        float completeSize = 0;
        float allSize = 0;
        for (MediaUploadItem uploadItem : leakNewsList) {
            completeSize += uploadItem.progress / 100f * uploadItem.size;
            allSize += uploadItem.size;
        }
        return completeSize * 1f / allSize * 100;
    }

    // Uploads the first item that is not completed yet; each successful upload starts the next one
    @Override
    public void uploadLeakNews(ArrayList<MediaUploadItem> leakNewsList) {
        // Stored so upload callbacks, hasUploading and refreshItem work on this list.
        this.leakNewsList = leakNewsList;
        MediaUploadItem item = null;
        for (MediaUploadItem mediaUploadItem : leakNewsList) {
            if (mediaUploadItem.state != UploadStatus.COMPLETED) {
                item = mediaUploadItem;
                break;
            }
        }
        // Every item is completed, so the chain ends here.
        if (item == null) {
            return;
        }
        // Upload info is needed for the bucket, endpoint and object key; fetchLeakInfo blocks on a
        // network call, so it runs off the main thread and the upload starts in the result
        // callback.
        if (leakInfo == null) {
            final MediaUploadItem uploadItem = item;
            // Marked uploading before the fetch so hasUploading reports true during the wait.
            updateState(uploadItem, UploadStatus.UPLOADING);
            compositeDisposable.add(RxCacheUtils.fromCall(this::fetchLeakInfo)
                    .compose(RxCacheUtils.ioToMainDefault()).subscribe((leakInfo) -> {
                        this.leakInfo = leakInfo;
                        uploadFile(uploadItem);
                    }, throwable -> {
                        // A fetch error marks the item failed, which the submit poll turns into an
                        // error.
                        updateState(uploadItem, UploadStatus.FAIL);
                    }));
        } else {
            uploadFile(item);
        }
    }

    private void uploadFile(final MediaUploadItem item) {
        String objectKey;
        // The object key is stored in item.token on first upload, so a retry reuses the same key
        // and the resumable upload can continue from the records in the upload directory.
        if (TextUtils.isEmpty(item.token)) {
            objectKey = buildObjectKey(item);
            item.token = objectKey;
        } else {
            objectKey = item.token;
        }
        ResumableUploadRequest uploadRequest = new ResumableUploadRequest(getBucket(), objectKey, item.path, getUploadDir());
        // Uploaded parts are kept on cancel so a later upload of the same key can resume.
        uploadRequest.setDeleteUploadOnCancelling(false);
        uploadRequest.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            float lastProgress;

            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                item.progress = currentSize * 100f / totalSize;
                // Refreshes the view only when the rounded percentage changes; for example last
                // 10.4 rounds to 10 and 10.6 rounds to 11, so it refreshes, while 10.6 to 10.9
                // does not.
                if (Math.abs(Math.round(item.progress) - Math.round(lastProgress)) >= 1) {
                    lastProgress = item.progress;
                    updateState(item, UploadStatus.UPLOADING);
                }
                LogUtils.d("upload progress ", item.progress);
            }
        });
        // Keeps at most one upload running; the cancelled task's failure callback is then ignored
        // below.
        if (uploadTask != null) {
            uploadTask.cancel();
        }
        updateState(item, UploadStatus.UPLOADING);
        uploadTask = getOssClient().asyncResumableUpload(uploadRequest,
                new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                    @Override
                    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                        LogUtils.d("upload success ", result.toString());
                        // Set to exactly 100 so the submit poll's equality check can match.
                        item.progress = 100f;
                        updateState(item, UploadStatus.COMPLETED);
                        // Continues with the next item that is not completed.
                        uploadLeakNews(leakNewsList);
                    }

                    @Override
                    public void onFailure(ResumableUploadRequest request, ClientException clientException,
                            ServiceException serviceException) {
                        String msg = "null";
                        if (clientException != null) {
                            if (!uploadTask.isCanceled() && clientException.isCanceledException()) {
                                return;
                            }
                            msg = clientException.getMessage();
                        }
                        LogUtils.d("upload fail ",
                                serviceException != null ? serviceException.getMessage() : msg);
                        updateState(item, UploadStatus.FAIL);
                    }
                });
    }

    @Override
    public void cancelUpload() {
        // Only a task that is still running is cancelled; its failure callback then marks the item
        // failed.
        if (uploadTask != null && !uploadTask.isCompleted() && !uploadTask.isCanceled()) {
            uploadTask.cancel();
        }
    }

    @Override
    public void deleteLeakNews(ArrayList<MediaUploadItem> uploadList) {
        for (MediaUploadItem item : uploadList) {
            deleteUploadedFile(item);
        }
    }

    public void deleteUploadedFile(final MediaUploadItem item) {
        // An item with no token never got an object key, so there is nothing to delete; deletion
        // is asynchronous and its result is only logged.
        if (TextUtils.isEmpty(item.token)) {
            return;
        }
        final DeleteObjectRequest deleteRequest = new DeleteObjectRequest(getBucket(), item.token);
        getOssClient().asyncDeleteObject(deleteRequest,
                new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                    @Override
                    public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                        LogUtils.d("delete success ", result.toString());
                    }

                    @Override
                    public void onFailure(DeleteObjectRequest request, ClientException clientException,
                            ServiceException serviceException) {
                        String msg = clientException != null ? clientException.getMessage() : "null";
                        LogUtils.d("delete fail ",
                                serviceException != null ? serviceException.getMessage() : msg);
                    }
                });
    }

    @Override
    public boolean hasUploading() {
        // Returns false before any uploadLeakNews call, since the list is still null.
        if (leakNewsList != null) {
            for (MediaUploadItem leakNews : leakNewsList) {
                if (leakNews.state == UploadStatus.UPLOADING) {
                    return true;
                }
            }
        }
        return false;
    }

    private void updateState(MediaUploadItem item, UploadStatus state) {
        // The handler is created lazily on the main looper; OSS callbacks may run on other
        // threads, and view refreshes must run on the main thread.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // The state is set at once on the calling thread, so the submit poll sees it before the
        // refresh runs.
        item.state = state;
        mainHandler.post(() -> postItemChanged(item));
    }

    private void refreshItem(MediaUploadItem item, FeedbackContract.View2 view) {
        // indexOf relies on the item's equality; an item not in the list gives -1.
        int index = leakNewsList.indexOf(item);
        view.notifyItemChanged(index);
    }

    private void postItemChanged(MediaUploadItem item) {
        addAttachment(v -> refreshItem(item, v));
    }

    private OSSClient getOssClient() {
        if (ossClient == null) {
            // The provider fetches fresh upload info on each token request and replaces the shared
            // leakInfo; a null token results when the fetch fails or credential fields are
            // missing.
            OSSFederationCredentialProvider provider =
                    new OSSFederationCredentialProvider() {
                        @Override
                        public OSSFederationToken getFederationToken() {
                            leakInfo = fetchLeakInfo();
                            if (leakInfo != null) {
                                try {
                                    return new OSSFederationToken(leakInfo.getOssResp().getCredentials().getAccessKeyId(),
                                            leakInfo.getOssResp().getCredentials().getAccessKeySecret(),
                                            leakInfo.getOssResp().getCredentials().getSecurityToken(),
                                            leakInfo.getOssResp().getCredentials().getExpiration());
                                } catch (NullPointerException e){
                                    e.printStackTrace();
                                    return null;
                                }
                            }
                            return null;
                        }
                    };

            final ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(10 * 1000);
            conf.setSocketTimeout(10 * 1000);
            // One request at a time, 10 s connect and socket timeouts, and up to two retries.
            conf.setMaxConcurrentRequest(1);
            conf.setMaxErrorRetry(2);
            // The endpoint is read once here, so later changes to leakInfo do not change it for
            // this client.
            ossClient = new OSSClient(context, getEndPoint(), provider, conf);
        }
        return ossClient;
    }

    private LeakInfo fetchLeakInfo() {
        // The source value sent to the server is chosen by the flag check; the call is synchronous
        // and returns null on an I/O error.
        String sourceFrom = PaperCheckUtils.isZeroOrTwoBz(flag)
                ? "3"
                : "4";
        try {
            return cache.getOssUpInfo(sourceFrom).execute()
                    .body();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getBucket() {
        try {
            // A missing field gives an empty bucket and clears leakInfo, so the next
            // uploadLeakNews call fetches it again.
            return leakInfo.getOssResp().getOssInfo().getBucket();
        } catch (NullPointerException e) {
            leakInfo = null;
            return "";
        }

    }

    private String getEndPoint() {
        try {
            // Same fallback as getBucket: an empty endpoint and a cleared leakInfo.
            return leakInfo.getOssResp().getOssInfo().getEndPoint();
        } catch (NullPointerException e) {
            leakInfo = null;
            return "";
        }

    }

    private String buildObjectKey(MediaUploadItem item) {
        try {
            if (item.videoItem != null) {
                // Key is the type's prefix, the current time in milliseconds, a dot and the
                // extension; for prefix P, time 123 and extension mp4 it is P123.mp4.
                return leakInfo.getOssResp().getOssInfo().getPyqVideoNamePre() + System.currentTimeMillis() + "." + item.extension;
            }
            if (item.imageItem != null) {
                return leakInfo.getOssResp().getOssInfo().getPyqImgNamePre() + System.currentTimeMillis() + "." + item.extension;
            }
        } catch (NullPointerException e) {
            leakInfo = null;
        }
        // Reached when the item has neither a video nor an image, or the upload info lacks a
        // prefix.
        return "";

    }

    // Directory where the resumable upload keeps its records
    private String getUploadDir() {
        File file = new File(CacheFiles.getTempDir(), "news_leak_video");
        boolean exist = file.exists();
        if (!exist) {
            exist = file.mkdirs();
        }
        // An empty path is returned when the directory can neither be found nor created.
        return exist ? file.getPath() : "";
    }

    private void putMediaParams(Map<String, String> params, int index,
            MediaUploadItem mediaUploadItem) {
        // Each key comes from a string resource formatted with the item's index, so several files
        // can be sent in one form.
        params.put(getFormattedString(R.string.video_upload_name, index), mediaUploadItem.token);
        params.put(getFormattedString(R.string.video_upload_size, index),
                String.valueOf(mediaUploadItem.size));
        if (mediaUploadItem.videoItem != null) {
            // Duration is sent divided by 1000.
            params.put(getFormattedString(R.string.video_upload_duration, index),
                    String.valueOf(mediaUploadItem.videoItem.duration / 1000));
            String width = String.valueOf(mediaUploadItem.videoItem.width);
            String height = String.valueOf(mediaUploadItem.videoItem.height);
            // Width and height are swapped when the video is rotated, so the server gets the
            // displayed size.
            params.put(getFormattedString(R.string.video_upload_width, index),
                    mediaUploadItem.videoItem.isRotated() ? height : width);
            params.put(getFormattedString(R.string.video_upload_height, index),
                    !mediaUploadItem.videoItem.isRotated() ? height : width);
            // File type 0 marks a video; images below send 1 and also a rotate flag.
            params.put(getFormattedString(R.string.video_upload_fileType, index), "0");

        } else {
            //noinspection ConstantConditions
            boolean rotated = mediaUploadItem.imageItem.isRotated();
            // Reached only when there is no video, so the image is expected to be present; its
            // width and height are swapped when rotated.
            params.put(getFormattedString(R.string.video_upload_width, index),
                    String.valueOf(rotated ? mediaUploadItem.imageItem.height : mediaUploadItem.imageItem.width));
            params.put(getFormattedString(R.string.video_upload_height, index),
                    String.valueOf(rotated ? mediaUploadItem.imageItem.width : mediaUploadItem.imageItem.height));
            params.put(getFormattedString(R.string.video_upload_fileType, index), "1");
            params.put(getFormattedString(R.string.post_upload_rotate, index),
                    rotated ? "1" : "0");
        }
    }
}
