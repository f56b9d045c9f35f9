/*
 * Backs a post-writing screen. It loads suggested topic words and publishes text, vote and media
 * notes through cache.pubNote. For media notes, items are uploaded one at a time to Alibaba Cloud
 * OSS: uploadItem picks the next unfinished item and fetches upload info into leakInfo if it is
 * absent, startUpload runs a resumable upload, and each success calls uploadItem again. The media
 * publish methods poll the items' shared progress and state fields every 300 ms and publish once
 * the size-weighted progress reaches 100, or fail as soon as any item is FAIL. Item state changes
 * are posted to the main thread and reach the view through addAttachment, and small flags live in
 * the "paper.prop" preferences.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PushNoteResult;
import cn.daltefen.paper.bean.PyqTopicWordList;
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
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements PostContract.Presenter for a PostContract.View2. View calls are wrapped in
 * addAttachment lambdas, and subscriptions are collected in compositeDisposable; both come from
 * the base class.
 */
class PyqPostPresenter extends BasePresenter<PostContract.View2> implements PostContract.Presenter {

    /**
     * Application context, so the long-lived OSS client built from it does not hold on to the
     * screen that created the presenter.
     */
    private final Context context;
    /**
     * Created on the first updateStatus call and bound to the main looper, so status notifications
     * reach the view on the UI thread whichever thread reported them.
     */
    private Handler mainHandler;
    /**
     * Cached upload info holding bucket, endpoint, key prefixes and credentials. Null means it
     * must be fetched again, and the getters reset it to null when a needed part is missing.
     */
    private LeakInfo leakInfo;
    /**
     * The list most recently passed to uploadItem. The success handler continues with it, and
     * notifyItemIndex looks item positions up in it.
     */
    private ArrayList<MediaUploadItem> mediaList;
    /**
     * Built lazily by getOssClient and reused for both uploads and deletes.
     */
    private OSSClient ossClient;
    /**
     * The current resumable upload. startUpload cancels it before replacing it, and the failure
     * handler checks it to tell a superseded task from a user cancel.
     */
    private OSSAsyncTask uploadTask;

    PyqPostPresenter(PostContract.View2 view, Context context) {
        super(view);
        this.context = context.getApplicationContext();
    }

    @Override
    public void start() {

    }

    /**
     * Errors are ignored here. Topics reach the view only when the result carries a non-null list.
     */
    public void loadTopicWords() {
        cache.getPyqRecommendTopicWord().subscribe(new BaseObserver() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {

            }

            @Override
            protected void onSuccess(BaseInfo result) {
                PyqTopicWordList topicWordList = (PyqTopicWordList) result;
                handleTopicWords(topicWordList);
            }

            protected void handleTopicWords(PyqTopicWordList result) {
                ArrayList topicWords = result.getTopicWords();
                if (topicWords != null) {
                    PyqPostPresenter.this.addAttachment(v -> v.showTopics(topicWords));
                }
            }
        });
    }

    /**
     * Publishes a text note with type "1" and an empty extra-params map. The loading dialog is
     * shown on subscribe and hidden on both the error path and the success path.
     */
    public void pushNote(String text, String source, String contId) {
        cache.pubNote(text, "1", source, contId, new HashMap<>()).subscribe(new BaseObserver() {

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                PyqPostPresenter.this.addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                PyqPostPresenter.this.addAttachment(BaseStateView::hideLoadingDialog);
                PyqPostPresenter.this.addAttachment(v -> v.showError(e, isNetError));
            }

            @Override
            protected void onSuccess(BaseInfo result) {
                PushNoteResult notePushResult = (PushNoteResult) result;
                handleResult(notePushResult);
            }

            protected void handleResult(PushNoteResult result) {
                PyqPostPresenter.this.addAttachment(BaseStateView::hideLoadingDialog);
                PyqPostPresenter.this .addAttachment(v -> v.showPushResult(result));
            }
        });
    }

    public void pushVote(String text, String source, String contId, String voteTitle,
            boolean isSingleSelect, List<String> options) {
        // Vote fields travel in the extra-params map. For example, a single-choice vote with
        // options ["A","B"] sends voteType "1", voteOptionList[0]=A and voteOptionList[1]=B; a
        // multiple-choice vote sends voteType "2".
        Map<String, String> map = new HashMap<>();
        map.put("voteTitle", voteTitle);
        map.put("voteType", isSingleSelect ? "1" : "2");
        for (int i = 0; i < options.size(); i++) {
            map.put("voteOptionList[" + i + "]", options.get(i));
        }
        cache.pubNote(text, "1", source, contId, map).subscribe(new BaseObserver() {

            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                PyqPostPresenter.this.addAttachment(BaseStateView::showLoadingDialog);
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                PyqPostPresenter.this.addAttachment(BaseStateView::hideLoadingDialog);
                PyqPostPresenter.this.addAttachment(v -> v.showError(e, isNetError));
            }

            @Override
            protected void onSuccess(BaseInfo result) {
                PushNoteResult notePushResult = (PushNoteResult) result;
                handleResult(notePushResult);
            }

            protected void handleResult(PushNoteResult result) {
                PyqPostPresenter.this.addAttachment(BaseStateView::hideLoadingDialog);
                PyqPostPresenter.this.addAttachment(v -> v.showPushResult(result));
            }
        });
    }

    /**
     * Polls the overall upload progress every 300 ms and posts the note once all media are uploaded.
     */
    public void pushMediaNote(String text, String source, String contId, ArrayList<MediaUploadItem> mediaUploadList) {
        // Restarts the upload chain if any item failed. One call is enough, because uploadItem
        // itself picks the first unfinished item and chains on from there.
        for (MediaUploadItem mediaUpload : mediaUploadList) {
            if (mediaUpload.state == UploadStatus.FAIL) {
                uploadItem(mediaUploadList);
                break;
            }
        }
        // Each tick computes progress, shows it on the main thread, then checks for failures.
        // takeUntil stops after the first value of 100, and filter drops the earlier values, so
        // the params map is built and pubNote with type "2" is called once. firstOrError turns
        // that into a Single. Until 100 or a failure is seen, polling continues for as long as the
        // subscription lives.
        Observable.interval(300L, TimeUnit.MILLISECONDS)
                .doOnSubscribe((Consumer<Disposable>) this::addDisposable)
                .map((Function<Long, Float>) o -> calculateProgress(mediaUploadList))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Float>) f -> addAttachment(v -> v.showUploadProgress(f)))
                .doOnNext((Consumer<Float>) progress -> {
                    for (MediaUploadItem mediaUpload : mediaUploadList) {
                        if (mediaUpload.state == UploadStatus.FAIL) {
                            // Throwing here errors the whole chain, so polling stops and the
                            // subscriber's onNetError shows the failure.
                            throw new Exception("upload state fail");
                        }
                    }
                })
                .takeUntil((Predicate<Float>) PyqPostPresenter::isFullProgress)
                .filter((Predicate<Float>) PyqPostPresenter::isFullProgress)
                .map((Function<Float, Map<String, String>>) progress -> {
                    // Params use one index per item in list order, which is also the order
                    // uploadItem uploads them in.
                    Map<String, String> map = new HashMap<>();
                    for (int i = 0; i < mediaUploadList.size(); i++) {
                        putItemParams(map, i, mediaUploadList.get(i));
                    }
                    return map;
                })
                .flatMap((Function<Map<String, String>, ObservableSource<PushNoteResult>>) map -> cache.pubNote(text, "2", source, contId, map))
                .firstOrError()
                .subscribe(new NetSingleObserver() {

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        // Shows the current progress at once, before the first 300 ms tick
                        // arrives.
                        compositeDisposable.add(d);
                        PyqPostPresenter.this.addAttachment(v -> v.showVideoProgress(calculateProgress(mediaUploadList)));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetError) {
                        PyqPostPresenter.this.addAttachment(v -> v.showError(e, isNetError));
                    }

                    @Override
                    protected void handleSuccess(BaseInfo result) {
                        PushNoteResult notePushResult = (PushNoteResult) result;
                        dispatchResult(notePushResult);
                    }

                    protected void dispatchResult(PushNoteResult result) {
                        PyqPostPresenter.this.addAttachment(v -> v.showPushResult(result));
                    }
                });
    }

    /**
     * Method-reference target for doOnSubscribe, so the polling subscription is held in
     * compositeDisposable alongside the Single's own disposable.
     */
    private void addDisposable(Disposable d) throws Exception {
        compositeDisposable.add(d);
    }

    /**
     * Exact comparison. Once every item's progress is 100, as the upload success handler sets it,
     * each term in calculateProgress equals that item's size, so the result is exactly 100.
     */
    private static boolean isFullProgress(Float f) throws Exception {
        return f == 100;
    }

    /**
     * Same polling and publish flow as pushMediaNote; the only difference is that it passes type
     * "3" to pubNote.
     */
    public void pushMediaNoteVariant(String text, String source, String contId, ArrayList<MediaUploadItem> mediaUploadList) {
        for (MediaUploadItem mediaUpload : mediaUploadList) {
            if (mediaUpload.state == UploadStatus.FAIL) {
                uploadItem(mediaUploadList);
                break;
            }
        }
        Observable.interval(300L, TimeUnit.MILLISECONDS)
                .doOnSubscribe((Consumer<Disposable>) this::addUploadDisposable)
                .map((Function<Long, Float>) o -> calculateProgress(mediaUploadList))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Float>) f -> addAttachment(v -> v.showUploadProgress(f)))
                .doOnNext((Consumer<Float>) f -> {
                    for (MediaUploadItem mediaUpload : mediaUploadList) {
                        if (mediaUpload.state == UploadStatus.FAIL) {
                            throw new Exception("upload state fail");
                        }
                    }
                })
                .takeUntil((Predicate<Float>) PyqPostPresenter::isFullProgressVariant)
                .filter((Predicate<Float>) PyqPostPresenter::isFullProgressRetry)
                .map((Function<Float, Map<String, String>>) o -> {
                    Map<String, String> map = new HashMap<>();
                    for (int i = 0; i < mediaUploadList.size(); i++) {
                        putItemParams(map, i, mediaUploadList.get(i));
                    }
                    return map;
                })
                .flatMap((Function<Map<String, String>, ObservableSource<PushNoteResult>>) map -> cache.pubNote(text, "3", source, contId, map))
                .firstOrError()
                .subscribe(new NetSingleObserver() {

                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        PyqPostPresenter.this.addAttachment(v -> v.showVideoProgress(calculateProgress(mediaUploadList)));
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isNetError) {
                        PyqPostPresenter.this.addAttachment(v -> v.showError(e, isNetError));
                    }

                    @Override
                    protected void handleSuccess(BaseInfo result) {
                        PushNoteResult notePushResult = (PushNoteResult) result;
                        dispatchResult(notePushResult);
                    }

                    protected void dispatchResult(PushNoteResult result) {
                        PyqPostPresenter.this.addAttachment(v -> v.showPushResult(result));
                    }
                });
    }

    private void addUploadDisposable(Disposable d) throws Exception {
        compositeDisposable.add(d);
    }

    /**
     * Feeds takeUntil, while isFullProgressRetry feeds filter; both test for the same value of
     * 100.
     */
    private static boolean isFullProgressVariant(Float progress) throws Exception {
        return progress == 100;
    }

    private static boolean isFullProgressRetry(Float progress) throws Exception {
        return progress == 100;
    }

    /**
     * Overall progress in percent, weighted by each item's size.
     */
    float calculateProgress(ArrayList<MediaUploadItem> mediaUploadList) {
        // Example: item A has size 100 at 50 percent and item B has size 300 at 100 percent.
        // progress = 0.5*100 + 1*300 = 350, size = 400, and 350 / 400 * 100 = 87.5.
        float progress = 0;
        float size = 0;
        for (MediaUploadItem mediaUpload : mediaUploadList) {
            progress += mediaUpload.progress / 100 * mediaUpload.size;
            size += mediaUpload.size;
        }
        return progress * 1f / size * 100;
    }

    /**
     * Uploads the first item that is not completed yet, fetching the OSS info first if needed.
     */
    public void uploadItem(ArrayList<MediaUploadItem> mediaList) {
        // Stored so the success handler can continue uploading from the same list.
        this.mediaList = mediaList;
        MediaUploadItem pendingUpload = null;
        // Stops at the first item that is not COMPLETED, whatever its state, so FAIL and UPLOADING
        // items are picked up again in list order. When every item is completed, nothing starts.
        for (MediaUploadItem mediaUpload : mediaList) {
            if (mediaUpload.state == UploadStatus.COMPLETED) {
                continue;
            } else {
                pendingUpload = mediaUpload;
            }
            break;
        }
        if (pendingUpload != null) {
            MediaUploadItem item = pendingUpload;
            // Without upload info, the item is shown as uploading while the info is fetched
            // asynchronously. The upload starts once the info arrives, and a fetch error marks the
            // item FAIL.
            if (leakInfo == null) {
                updateStatus(item, UploadStatus.UPLOADING);
                Disposable disposable = RxCacheUtils.fromCall(this::fetchLeakInfo)
                        .compose(RxCacheUtils.ioToMainDefault())
                        .subscribe(new Consumer<LeakInfo>() {
                            @Override
                            public void accept(LeakInfo result) throws Exception {
                                onLeakInfo(result);
                            }

                            public void onLeakInfo(LeakInfo result) {
                                leakInfo = result;
                                startUpload(item);
                            }
                        }, new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onLeakFailure(throwable);
                            }

                            public void onLeakFailure(Throwable throwable) {
                                updateStatus(item, UploadStatus.FAIL);
                            }
                        });
                // Tracked so the pending fetch is disposed together with the presenter's other
                // subscriptions.
                compositeDisposable.add(disposable);
            } else {
                // Reuses the cached info and starts the upload directly.
                startUpload(pendingUpload);
            }
        }
    }

    private void startUpload(MediaUploadItem item) {
        // The object key is made once and kept in token. A retry of the same item therefore
        // targets the same key, and the resumable request can continue from the record kept in
        // getUploadDir.
        if (TextUtils.isEmpty(item.token)) {
            item.token = buildObjectKey(item);
        }
        ResumableUploadRequest resumableUploadRequest = new ResumableUploadRequest(getBucket(),
                item.token, item.path, getUploadDir());
        // Keeps the parts already uploaded on the server when the task is cancelled, so a later
        // retry can resume rather than restart.
        resumableUploadRequest.setDeleteUploadOnCancelling(false);
        resumableUploadRequest.setProgressCallback(new OSSProgressCallback() {
            // Last percentage reported to the view by this request, starting at 0.
            float lastProgress;

            @Override
            public void onProgress(Object request, long currentSize, long totalSize) {
                updateProgress((MultipartUploadRequest) request, currentSize, totalSize);
            }

            public void updateProgress(MultipartUploadRequest request, long currentSize,
                    long totalSize) {
                // Example: 3,000,000 of 8,000,000 bytes gives 37.5. A later 38.2 rounds to 38, the
                // same as 37.5, so it is not reported; 38.6 rounds to 39, so it is.
                item.progress = currentSize * 100f / totalSize;
                // only notify the view when the rounded percentage changes
                if (Math.abs(Math.round(item.progress) - Math.round(lastProgress)) >= 1) {
                    lastProgress = item.progress;
                    updateStatus(item, UploadStatus.UPLOADING);
                }
                LogUtils.d("upload progress ", item.progress);
            }
        });
        // Only one upload runs at a time. The old task is cancelled, and its failure callback
        // returns early once it sees uploadTask replaced by a task that is not cancelled.
        if (uploadTask != null) {
            uploadTask.cancel();
        }
        updateStatus(item, UploadStatus.UPLOADING);
        // The completion callbacks may arrive off the main thread, which is why every state change
        // goes through updateStatus.
        uploadTask =
                getOssClient().asyncResumableUpload(resumableUploadRequest, new OSSCompletedCallback() {
                    @Override
                    public void onFailure(OSSRequest request, ClientException clientException,
                            ServiceException serviceException) {
                        handleUploadFailure((ResumableUploadRequest) request, clientException,
                                serviceException);
                    }

                    @Override
                    public void onSuccess(OSSRequest request, OSSResult result) {
                        handleUploadSuccess((ResumableUploadRequest) request,
                                (ResumableUploadResult) result);
                    }

                    public void handleUploadSuccess(ResumableUploadRequest request,
                            ResumableUploadResult result) {
                        LogUtils.d("upload success ", result.toString());
                        // Forcing 100 lets calculateProgress reach exactly 100 whatever the last
                        // progress callback reported. uploadItem then moves to the next unfinished
                        // item, which makes uploads sequential.
                        item.progress = 100;
                        updateStatus(item, UploadStatus.COMPLETED);
                        uploadItem(mediaList);
                    }

                    public void handleUploadFailure(ResumableUploadRequest request,
                            ClientException clientException, ServiceException serviceException) {
                        // Fallback text, used when no client exception is given.
                        String msg = "null";
                        if (clientException != null) {
                            // A cancel exception while the current uploadTask is not cancelled
                            // belongs to a superseded task, so it is ignored. A cancel through
                            // cancelUpload leaves uploadTask cancelled, and the item is then
                            // marked FAIL like any other error.
                            if (uploadTask.isCanceled() || !clientException.isCanceledException()) {
                                msg = clientException.getMessage();
                            } else {
                                return;
                            }
                        }
                        LogUtils.d("upload fail ",
                                serviceException != null ? serviceException.getMessage() : msg);
                        updateStatus(item, UploadStatus.FAIL);
                    }
                });
    }

    public void cancelUpload() {
        // Touches only a running task. Once cancelled, its failure callback marks the current item
        // FAIL.
        if (uploadTask != null && !uploadTask.isCompleted() && !uploadTask.isCanceled()) {
            uploadTask.cancel();
        }
    }

    /**
     * Issues one asynchronous delete per item. Items that were never given a key are skipped by
     * deleteUpload.
     */
    public void deleteAll(ArrayList<MediaUploadItem> mediaList) {
        for (MediaUploadItem item : mediaList) {
            deleteUpload(item);
        }
    }

    public void deleteUpload(MediaUploadItem item) {
        // An empty token means no object key was ever made for this item, so there is nothing to
        // delete.
        if (TextUtils.isEmpty(item.token)) {
            return;
        }
        DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest(getBucket(), item.token);
        // Results are only logged; callers receive no success or failure signal.
        getOssClient().asyncDeleteObject(deleteObjectRequest, new OSSCompletedCallback() {
            @Override
            public void onFailure(OSSRequest request, ClientException clientException,
                    ServiceException serviceException) {
                handleDeleteFailure((DeleteObjectRequest) request, clientException,
                        serviceException);
            }

            @Override
            public void onSuccess(OSSRequest request, OSSResult result) {
                handleDeleteSuccess((DeleteObjectRequest) request, (DeleteObjectResult) result);
            }

            public void handleDeleteSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                LogUtils.d("delete success ", result.toString());
            }

            public void handleDeleteFailure(DeleteObjectRequest request,
                    ClientException clientException, ServiceException serviceException) {
                String msg = "null";
                if (clientException != null) {
                    msg = clientException.getMessage();
                }
                LogUtils.d("delete fail ",
                        serviceException != null ? serviceException.getMessage() : msg);
            }
        });
    }

    /**
     * True while any item in the last uploadItem list is UPLOADING. FAIL and COMPLETED items do
     * not count, and before the first uploadItem call it returns false.
     */
    public boolean isUploading() {
        if (mediaList != null) {
            for (MediaUploadItem item : mediaList) {
                if (item.state == UploadStatus.UPLOADING) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getGuideCount() {
        // Counter stored in the "paper.prop" preferences; reads 0 when it was never written.
        return SPUtils.getInstance("paper.prop").getInt("KEY_GUIDE_COUNT", 0);
    }

    public void increaseGuideCount() {
        // Increments by reading the stored value and writing it back plus one.
        SPUtils.getInstance("paper.prop").put("KEY_GUIDE_COUNT", getGuideCount() + 1);
    }

    /**
     * After a 5-second delay, showLoading is called on the view. The timer is held in
     * compositeDisposable, so disposing that container cancels the pending call.
     */
    public void scheduleRefresh() {
        Disposable disposable =
                Observable.timer(5L, TimeUnit.SECONDS)
                        .compose(RxCacheUtils.ioToMain())
                        .subscribe(this::onRefreshTick);
        compositeDisposable.add(disposable);
    }

    private void onRefreshTick(Long aLong) throws Exception {
        addAttachment(PostContract.View2::showLoading);
    }

    public boolean isLocationShown() {
        // Defaults to true when it was never set.
        return SPUtils.getInstance("paper.prop").getBoolean("KEY_SHOW_LOCATION", true);
    }

    public void setLocationShown(boolean enable) {
        SPUtils.getInstance("paper.prop").put("KEY_SHOW_LOCATION", enable);
    }

    public boolean shouldShowVoteTip() {
        // The tip appears only on installs that are not first installs and have not yet recorded
        // KEY_VOTE_NEW. markVoteTipShown sets that flag, so the tip shows at most once.
        return !PaperCheckUtils.isFirstInstall() &&
                !SPUtils.getInstance("paper.prop").getBoolean("KEY_VOTE_NEW", false);
    }

    public void markVoteTipShown() {
        SPUtils.getInstance("paper.prop").put("KEY_VOTE_NEW", true);
    }

    /**
     * The state is written at once on the caller's thread, so the polling in pushMediaNote sees it
     * on its next tick. Only the view notification is posted to the main thread.
     */
    private void updateStatus(MediaUploadItem item, UploadStatus state) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        item.state = state;
        mainHandler.post(() -> notifyItemState(item));
    }

    private void notifyItemIndex(MediaUploadItem item, PostContract.View2 v) {
        // Reports the item's position in mediaList. indexOf yields -1 for an item that is not in
        // that list.
        v.showImageCount(mediaList.indexOf(item));
    }

    private void notifyItemState(MediaUploadItem item) {
        addAttachment(v -> notifyItemIndex(item, v));
    }

    /**
     * Built once, with the endpoint known at that moment. Later changes to leakInfo do not change
     * the endpoint, but they do feed the credentials.
     */
    private OSSClient getOssClient() {
        if (ossClient == null) {
            OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {

                @Override
                public OSSFederationToken getFederationToken() {
                    // Each token request from the SDK fetches the upload info again synchronously
                    // and replaces leakInfo, so the bucket and key prefixes follow the latest
                    // response.
                    leakInfo = fetchLeakInfo();
                    if (leakInfo != null) {
                        // If any part of the credential chain is missing, the provider returns
                        // null instead of a token.
                        try {
                            return new OSSFederationToken(leakInfo.getOssResp().getCredentials().getAccessKeyId(),
                                    leakInfo.getOssResp().getCredentials().getAccessKeySecret(),
                                    leakInfo.getOssResp().getCredentials().getSecurityToken(),
                                    leakInfo.getOssResp().getCredentials().getExpiration());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }
            };
            ClientConfiguration configuration = new ClientConfiguration();
            // 10-second connect and socket timeouts, one request at a time, and up to 2 retries
            // per request.
            configuration.setConnectionTimeout(10_000);
            configuration.setSocketTimeout(10_000);
            configuration.setMaxConcurrentRequest(1);
            configuration.setMaxErrorRetry(2);
            ossClient =
                    new OSSClient(context, getEndPoint(), credentialProvider, configuration);
        }
        return ossClient;
    }

    private LeakInfo fetchLeakInfo() {
        try {
            // Blocks the calling thread until the response arrives. It is called inside
            // RxCacheUtils.fromCall in uploadItem and from the SDK's credential provider, and it
            // returns null on an IOException.
            return (LeakInfo) cache.getLeakInfoCall().execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getBucket() {
        try {
            // If any part of the chain is missing, leakInfo is cleared so the next uploadItem call
            // fetches the info again.
            return leakInfo.getOssResp().getOssInfo().getBucket();
        } catch (NullPointerException e) {
            leakInfo = null;
            return "";
        }
    }

    private String getEndPoint() {
        try {
            // Same handling as getBucket, for the endpoint used when the client is first built.
            return leakInfo.getOssResp().getOssInfo().getEndPoint();
        } catch (NullPointerException e) {
            leakInfo = null;
            return "";
        }
    }

    /**
     * The key is the prefix for the media kind, then the current time in milliseconds, then "."
     * and the extension, for example the video prefix followed by "123456.mp4". It is "" when the
     * item has neither kind or the info is incomplete.
     */
    private String buildObjectKey(MediaUploadItem item) {
        try {
            if (item.videoItem != null) {
                return leakInfo.getOssResp().getOssInfo().getPyqVideoNamePre() +
                        System.currentTimeMillis() + "." + item.extension;
            } else if (item.imageItem != null) {
                return leakInfo.getOssResp().getOssInfo().getPyqImgNamePre() +
                        System.currentTimeMillis() + "." + item.extension;
            }
        } catch (NullPointerException e) {
            leakInfo = null;
        }
        return "";
    }

    private String getUploadDir() {
        // Folder under the temp dir where the resumable upload keeps its progress records. It is
        // "" when the folder neither exists nor can be created.
        File dir = new File(CacheFiles.getTempDir(), "news_leak_video");
        boolean exists = dir.exists();
        return (exists || dir.mkdirs()) ? dir.getPath() : "";
    }

    private void putItemParams(Map<String, String> map, int i, MediaUploadItem item) {
        // Keys come from string resources formatted with the item index, so all of item i's fields
        // share index i. The name value is the object key uploaded in startUpload.
        map.put(getFormattedString(R.string.video_upload_name, i), item.token);
        map.put(getFormattedString(R.string.video_upload_size, i), String.valueOf(item.size));
        if (item.videoItem != null) {
            // Sends the video's duration divided by 1000.
            map.put(getFormattedString(R.string.video_upload_duration, i),
                    String.valueOf(item.videoItem.duration / 1000));
            String width = String.valueOf(item.videoItem.width);
            String height = String.valueOf(item.videoItem.height);
            // When the item is rotated, width and height swap. For example, a 1920x1080 video
            // flagged as rotated is sent as width 1080 and height 1920.
            map.put(getFormattedString(R.string.video_upload_width, i),
                    item.videoItem.isRotated() ? height : width);
            map.put(getFormattedString(R.string.video_upload_height, i),
                    item.videoItem.isRotated() ? width : height);
            // fileType "0" marks a video and "1" an image.
            map.put(getFormattedString(R.string.video_upload_fileType, i), "0");
        } else {
            // Any item without a video item is handled as an image, and only images also carry the
            // rotate flag.
            boolean rotated = item.imageItem.isRotated();
            map.put(getFormattedString(R.string.video_upload_width, i),
                    String.valueOf(rotated ? item.imageItem.height : item.imageItem.width));
            map.put(getFormattedString(R.string.video_upload_height, i),
                    String.valueOf(rotated ? item.imageItem.width : item.imageItem.height));
            map.put(getFormattedString(R.string.video_upload_fileType, i), "1");
            map.put(getFormattedString(R.string.post_upload_rotate, i), rotated ? "1" : "0");
        }
    }
}
