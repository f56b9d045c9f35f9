/*
 * Uploads a news-leak report, with or without media attachments, and reports progress to an
 * UploadProgressView. Text-only reports go straight to a submit call. submitLeakWithMedia
 * compresses large files, fetches an upload url and token for every item, uploads each one through
 * a progress-reporting request body with retries, and then submits the joined image ids. A second
 * path uploads attachments one at a time to an OSS bucket with resumable uploads, chaining from
 * each success back into addAttachments. updateLeak polls the progress that startUpload writes and
 * submits the object keys once the total reaches 100; the OSS path shares leakInfo, ossClient,
 * ossTask and uploadList.
 */
package cn.daltefen.paper.ui.mine.leaknews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UploadInfo;
import cn.daltefen.paper.bean.UploadResult;
import cn.daltefen.paper.bean.leak.LeakInfo;
import cn.daltefen.paper.data.observer.NetSingleObserver;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.ui.mine.leaknews.retry.RetryWithDelay;
import cn.daltefen.paper.ui.mine.leaknews.upload.UploadStatus;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.number.NumberParser;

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
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;

import id.zelory.compressor.Compressor;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import cn.daltefen.paper.ui.mine.leaknews.upload.ProgressFileRequestBody;
import okhttp3.MediaType;

public class LeakNewsUploadPresenter extends BasePresenter<NewsLeakContract.UploadProgressView>
    implements NewsLeakContract.NewsLeakView {
  /**
   * Set by addAttachments and read by canSubmit, by the item refresh and by the analytics
   * counters; null until addAttachments runs.
   */
  ArrayList<MediaUploadItem> uploadList;
  /**
   * Two-decimal format used to round the compression ratio in compressIfNeeded, so that a ratio of
   * 0.5 becomes "0.50".
   */
  private final DecimalFormat sizeFormat;
  /**
   * Application context, so the presenter holds no reference to the context passed in; the OSS
   * client is built with it.
   */
  private final Context appContext;
  /**
   * The most recent resumable upload: startUpload cancels it before starting another, cancel stops
   * it, and its failure callback checks it for cancellation.
   */
  private OSSAsyncTask ossTask;
  /**
   * Server response holding the OSS credentials, bucket, endpoint and file-name prefix. It is
   * fetched lazily and refreshed by the credential provider. It is cleared to null when any of
   * those fields is missing, so the next addAttachments call fetches it again.
   */
  private LeakInfo leakInfo;
  /**
   * Created once by getOssClient, so its endpoint is read from leakInfo only at that moment.
   */
  private OSSClient ossClient;
  /**
   * Main-thread handler, created lazily by updateState so that upload callbacks on any thread can
   * refresh the view.
   */
  Handler mainHandler;

  public LeakNewsUploadPresenter(NewsLeakContract.UploadProgressView mRescueProgressView,
      Context context) {
    super(mRescueProgressView);
    this.appContext = context.getApplicationContext();
    sizeFormat = new DecimalFormat("0.00");
  }

  /**
   * Submits a text-only report: the request runs on the io scheduler and the result comes back on
   * the main thread, where the progress goes from 0 to 100 and the view is then told it has
   * finished.
   */
  @Override
  public void submitLeak(String content, String name, String phone, String clientTag) {
    requestSubmit(content, name, phone, clientTag).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NetSingleObserver<BaseInfo>(){

      @Override
      protected void handleSubscribe(Disposable d) {
        // Added to the shared compositeDisposable so this request is disposed together with the
        // presenter's other work.
        compositeDisposable.add(d);
        runOnView(v -> v.updateUploadProgress(0));
      }

      @Override
      protected void handleSuccess(BaseInfo baseInfo) {
        runOnView(v -> v.showUploadProgress(100));
        runOnView(NewsLeakContract.UploadProgressView::onUploadFinished);
      }

      @Override
      protected void onNetError(Throwable e, boolean isNetError) {
        runOnView(v -> v.showError(e, isNetError));
      }

      @Override
      protected void onFinish() {

      }
    });
  }

  private Single<BaseInfo> requestSubmit(String content, String name, String phone,
      String clientTag) {
    // The two null arguments carry no attachment ids; submitVideo makes the same call with ids.
    return cache.userSuggest(content, name, phone, null, null, "2", clientTag).firstOrError();
  }

  @Override
  public void submitLeakWithMedia(String content, String name, String phone, String clientTag,
      ArrayList<MediaUploadItem> items) {

    // Runs each item's file check before any item enters the stream below.
    for (MediaUploadItem item : items) {
      item.checkFileLength();
    }

    // A single listener is passed to every item's request body; it hands progress values to
    // notifyUploadProgress.
    ProgressFileRequestBody.ProgressListener progressListener = LeakNewsUploadPresenter.this::notifyUploadProgress;
    // Compression runs on the io scheduler set by subscribeOn below, before the switch to the main
    // thread.
    Observable.fromIterable(items).map(item -> {
      return compressIfNeeded(item);
    })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .flatMap(new Function<MediaUploadItem, ObservableSource<MediaUploadItem>>() {
          @Override
          public ObservableSource<MediaUploadItem> apply(MediaUploadItem mediaUploadItem) throws Exception {
            // An item that already has a url skips the token request, which matters when retryWhen
            // resubscribes and items from an earlier attempt pass through again.
            if (!TextUtils.isEmpty(mediaUploadItem.url)) {
              return Observable.just(mediaUploadItem);
            }
            return requestUploadToken(mediaUploadItem).doOnNext((UploadInfo uploadInfo) -> {
              if (isTokenOk(uploadInfo)) {
                mediaUploadItem.applyUploadInfo(uploadInfo);
              } else {
                // Any other status fails the whole stream, which retryWhen below may resubscribe.
                throw new ServerException(uploadInfo.getStatus(), uploadInfo.getDesc());
              }
            }).map(uploadInfo -> mediaUploadItem);
          }
        })
        .take(items.size())
        .toList().toObservable()
        .flatMap(new Function<List<MediaUploadItem>, ObservableSource<MediaUploadItem>>() {
          @Override
          public ObservableSource<MediaUploadItem> apply(List<MediaUploadItem> mediaUploadItems) throws Exception {
            return Observable.fromIterable(mediaUploadItems);
          }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .flatMap(new Function<MediaUploadItem, ObservableSource<MediaUploadItem>>() {
          @Override
          public ObservableSource<MediaUploadItem> apply(MediaUploadItem item) throws Exception {
            // An item that already holds a result from an earlier attempt is not uploaded again
            // after a retry.
            if (item.uploadResult != null) {
              return Observable.just(item);
            }
            // preOffset sums the uploadOffset of the items before this one, and currentOffset sums
            // the uploadOffset of all items. For lengths 10, 20 and 30 and the second item,
            // preOffset is 10 and currentOffset is 60; both go to uploadFile as the body's start
            // and current offsets. indexOf returns the first equal item, so equal items share an
            // index.
            int currentIndex = items.indexOf(item);
            int total = items.size();

            long preOffset = 0L;
            long currentOffset = 0L;
            for (int i = 0; i < total; i++) {
              currentOffset += items.get(i).uploadOffset;
              if (i < currentIndex) {
                preOffset = currentOffset;
              }
            }

            return uploadFile(item, preOffset, currentOffset, progressListener).doOnNext(
                (UploadResult uploadResult) -> {
                  if (isResultOk(uploadResult)) {
                    item.setUploadResult(uploadResult);
                  } else {
                    // The item is reset before the error propagates. doFinally below also resets
                    // any item that ended without a result, for example after disposal.
                    item.reset();
                    throw new ServerException(uploadResult.getStatus(),
                        uploadResult.getDesc());
                  }
                }).doFinally(() -> {
              if (item.uploadResult == null) {
                item.reset();
              }
            }).map(uploadResult -> item);
          }
        }).retryWhen(new RetryWithDelay(3, 10000L, 10000L))
        .toList()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .flatMap(new Function<List<MediaUploadItem>, SingleSource<BaseInfo>>() {
          @Override
          public SingleSource<BaseInfo> apply(List<MediaUploadItem> mediaUploadItems) throws Exception {
            // Every item is uploaded by now, so the bar is set to 100 before the final submit.
            runOnView(v -> v.showUploadProgress(100));

            return submitVideo(content, name, phone, joinIds(mediaUploadItems), clientTag);
          }
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new NetSingleObserver<BaseInfo>() {
          @Override
          protected void handleSubscribe(Disposable b) {
            compositeDisposable.add(b);
            runOnView(v -> v.updateUploadProgress(0));
          }

          @Override
          protected void handleSuccess(BaseInfo baseInfo) {
            runOnView(NewsLeakContract.UploadProgressView::onUploadFinished);
          }

          @Override
          protected void onNetError(Throwable e, boolean isNetError) {
            runOnView(v -> v.showError(e, isNetError));
          }

          @Override
          protected void onFinish() {

          }
        });
  }

  /**
   * Receives values from the shared progress listener and passes them to the view through
   * runOnView.
   */
  private void notifyUploadProgress(float progress) {
    runOnView(v -> {
      v.showUploadProgress(progress);
    });
  }

  /**
   * Files of at least 4 MiB are compressed, with the quality scaled by 4 MiB divided by the file
   * length. An 8 MiB file gives a ratio of "0.50" and a quality of 47 (95 × 0.5 = 47.5,
   * truncated), while exactly 4 MiB gives 95. path and uploadOffset are replaced by those of the
   * compressed file, so later steps upload and report the smaller file.
   */
  private MediaUploadItem compressIfNeeded(MediaUploadItem item) throws Exception {
    // 图片大于4M准备压缩
    if (item.uploadOffset >= 4194304L) {
      Compressor compressor = new Compressor(PaperApp.appContext);
      float scaleQuality95 = 95 * NumberParser.parseFloat(
          sizeFormat.format(4194304F / item.uploadOffset));
      compressor.setQuality((int) scaleQuality95);
      item.path = compressor.compressToFile(new File(item.path)).getPath(); // 保存最新压缩结果的缓存文件
      item.uploadOffset = FileUtils.getFileLength(item.path);
    }
    return item;
  }

  /**
   * Requests an upload url and token using the item's extension and byte length; the fixed
   * argument matches the one passed to the upload and submit calls.
   */
  private Observable<UploadInfo> requestUploadToken(MediaUploadItem item) {
    return cache.getUploadUrl(item.extension, String.valueOf(item.uploadOffset), "2",
        null);
  }

  /**
   * Wraps the file in a request body that reports progress through the listener. It sends the body
   * with the item's url, token and lengths, plus the offsets computed in submitLeakWithMedia.
   */
  private Observable<UploadResult> uploadFile(MediaUploadItem item, long startOffset,
      long currentOffset, ProgressFileRequestBody.ProgressListener progressListener) {
    RequestBody body = ProgressFileRequestBody.create(MediaType.parse(item.mimeType),
        new File(item.path),
        startOffset,
        currentOffset, progressListener);
    return cache.uploadFileByUrl(item.url, item.extension, String.valueOf(item.uploadOffset), "2", null,
        String.valueOf(item.uploadedLength), String.valueOf(item.totalLength), item.token, body);
  }

  private Single<BaseInfo> submitVideo(String content, String name, String phone, String imgIds,
      String clientTag) {
    return cache.userSuggest(content, name, phone, imgIds, null, "2", clientTag).firstOrError();
  }

  /**
   * Comma-joins the items' imageId values in list order, so three items give "a,b,c".
   */
  private String joinIds(List<MediaUploadItem> items) {
    StringBuilder ids = new StringBuilder();
    for (int i = 0; i < items.size(); i++) {
      ids.append(i == 0 ? "" : ",").append(items.get(i).imageId);
    }
    return ids.toString();
  }

  /**
   * Upload and token responses count as success only when their status equals the fixed literal;
   * any other value, including null, counts as failure.
   */
  private boolean isResultOk(UploadResult uploadResult) {
    return TextUtils.equals(uploadResult.getStatus(), "13");
  }

  private boolean isTokenOk(UploadInfo uploadInfo) {
    return TextUtils.equals(uploadInfo.getStatus(), "01");
  }

  /**
   * Submits the OSS-path report. If any item has failed, addAttachments restarts uploading from
   * the first unfinished item. A 300 ms poll then waits for the combined progress to reach 100
   * before sending each item's object key and size.
   */
  @Override
  public void updateLeak(String name, String phone, String desc, String clientTag,
      ArrayList<MediaUploadItem> items) {

    for (MediaUploadItem item : items) {
      // The break makes only one restart happen, even when several items failed.
      if(item.state == UploadStatus.FAIL){
        addAttachments(items);
        break;
      }
    }

    // interval runs on the computation scheduler, and doOnSubscribe adds its disposable to
    // compositeDisposable.
    Observable.interval(300L, TimeUnit.MILLISECONDS)
        .doOnSubscribe(this::addDisposable)
        .map(new Function<Long, Float>() {
          @Override
          public Float apply(Long aLong) throws Exception {
            return calcProgress(items);
          }
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnNext((Float aFloat) ->
            runOnView(v -> v.showUploadProgress(aFloat)))
        .doOnNext((Float aFloat)->{
          //主动检测上传状态
          for (MediaUploadItem item : items) {
            // Any failed item ends the poll with an error, which reaches onNetError, so the view
            // shows the failure.
            if (item.state == UploadStatus.FAIL) {
              throw new Exception("upload state fail");
            }
          }
        })
        .takeUntil((io.reactivex.functions.Predicate<Float>) LeakNewsUploadPresenter::isProgressFull)
        .filter((io.reactivex.functions.Predicate<Float>) LeakNewsUploadPresenter::isUploadComplete) // 上传进度完成才能提交
        .map(new Function<Float, Map<String, String>>() {
          @Override
          public Map<String, String> apply(Float aFloat) throws Exception {
            // Keys come from string resources formatted with the item index: one holds the object
            // key and one the size, giving two entries per item.
            Map<String, String> imagesKey = new HashMap<>();
            for (int i = 0; i < items.size(); i++) {
              imagesKey.put(PaperApp.appContext.getString(R.string.video_upload_name, i),
                  items.get(i).token);
              imagesKey.put(PaperApp.appContext.getString(R.string.video_upload_size, i),
                  String.valueOf(items.get(i).size));
            }
            return imagesKey;
          }
        })
        .flatMap(new Function<Map<String, String>, ObservableSource<BaseInfo>>() {
          @Override
          public ObservableSource<BaseInfo> apply(Map<String, String> imagesKey) throws Exception {
            // Only one response is expected; firstOrError turns it into the Single that the
            // observer takes.
            return cache.userSuggestWithFields(name, phone, desc, "3", clientTag, imagesKey);
          }
        })
        .firstOrError()
        .subscribe(new NetSingleObserver<BaseInfo>() {

          private void showCount(ArrayList<MediaUploadItem> items,
              NewsLeakContract.UploadProgressView v) {
            v.updateUploadProgress(calcProgress(items));
          }

          @Override
          protected void handleSubscribe(Disposable b) {
            // Shows the combined progress as soon as polling starts.
            runOnView(v -> showCount(items, v));
          }

          @Override
          protected void handleSuccess(BaseInfo baseInfo) {
            runOnView(NewsLeakContract.UploadProgressView::onUploadFinished);
          }

          @Override
          protected void onNetError(Throwable e, boolean isNetError) {
            runOnView(v -> v.showError(e, isNetError));
          }
        });
  }

  private void addDisposable(Disposable disposable) throws Exception {
    compositeDisposable.add(disposable);
  }

  /**
   * Both predicates test for exactly 100: one ends the poll and the other gates the submit.
   */
  private static boolean isProgressFull(Float aFloat) throws Exception {
    return aFloat == 100f;
  }

  private static boolean isUploadComplete(Float aFloat) throws Exception {
    return aFloat == 100f;
  }

  /**
   * Size-weighted average of the items' progress, in percent. Items of size 100 and 300 at
   * progress 50 and 100 give (50 + 300) / 400 × 100 = 87.5. An empty list, or a total size of
   * zero, divides 0 by 0 and gives NaN.
   */
  private float calcProgress(ArrayList<MediaUploadItem> list) {
    float progress = 0f;
    float totalSize = 0f;
    for (MediaUploadItem uploadItem : list) {
      progress += uploadItem.progress / 100f * uploadItem.size;
      totalSize += uploadItem.size;
    }
    return progress * 1.0f / totalSize * 100f;
  }

  /**
   * Starts the next OSS upload with the first item that is not COMPLETED, fetching leakInfo on the
   * io scheduler first if it is missing. Each successful upload calls this again with uploadList,
   * so the items go up one after another until all are completed. When no item is pending it does
   * nothing.
   */
  @Override public void addAttachments(ArrayList<MediaUploadItem> uploadList) {
    this.uploadList = uploadList;
    MediaUploadItem pendingUploadItem = null;
    for (MediaUploadItem uploadItem : uploadList) {
      if (uploadItem.state != UploadStatus.COMPLETED) {
        pendingUploadItem = uploadItem;
        break;
      }
    }
    if (pendingUploadItem != null) {
      if (leakInfo == null) {
        final MediaUploadItem finalPendingUploadItem = pendingUploadItem;
        // The item is marked UPLOADING before the fetch so the view shows activity, and FAIL if
        // the fetch errors.
        updateState(finalPendingUploadItem, UploadStatus.UPLOADING);
        Disposable disposable = RxCacheUtils.fromCall(this::fetchLeakInfo)
            .compose(RxCacheUtils.ioToMainDefault())
            .subscribe(new io.reactivex.functions.Consumer<LeakInfo>() {
              @Override public void accept(LeakInfo info) {
                leakInfo = info;
                startUpload(finalPendingUploadItem);
              }
            }, throwable -> updateState(finalPendingUploadItem, UploadStatus.FAIL));
        compositeDisposable.add(disposable);
      } else {
        startUpload(pendingUploadItem);
      }
    }
  }

  private void startUpload(MediaUploadItem item) {
    final MediaUploadItem uploadItem = item;
    // The object key is built once and kept in token, so a restarted item uploads to the same key;
    // a resumable upload needs that key to continue from the parts recorded in the cache
    // directory.
    if (TextUtils.isEmpty(uploadItem.token)) {
      uploadItem.token = buildObjectName(uploadItem);
    }
    ResumableUploadRequest request = new ResumableUploadRequest(
        getBucket(), uploadItem.token, uploadItem.path, getCacheDirectory());
    // 取消时保留已上传的分片，便于续传
    request.setDeleteUploadOnCancelling(false);
    // 设置上传过程回调
    request.setProgressCallback(new OSSProgressCallback() {
      float lastProgress;

      @Override
      public void onProgress(Object o, long currentSize, long totalSize) {
        // A view refresh is posted only when the rounded percent moves by at least 1: going from
        // 12.4 (rounds to 12) to 12.6 (rounds to 13) posts, while going to 12.45 does not.
        uploadItem.progress = currentSize * 100f / totalSize;
        int roundLastProgress = Math.round(lastProgress);
        int roundCurrentProgress = Math.round(uploadItem.progress);
        if (Math.abs(roundCurrentProgress - roundLastProgress) >= 1) {
          lastProgress = uploadItem.progress;
          updateState(uploadItem, UploadStatus.UPLOADING);
        }
        LogUtils.d("upload progress ", uploadItem.progress);
      }
    });
    // Only one resumable task is tracked at a time, so any earlier task is cancelled first.
    if (ossTask != null) {
      ossTask.cancel();
    }
    updateState(uploadItem, UploadStatus.UPLOADING);
    ossTask = getOssClient().asyncResumableUpload(request, new OSSCompletedCallback() {
      @Override
      public void onSuccess(OSSRequest oSSRequest, OSSResult oSSResult) {
        ResumableUploadResult result = (ResumableUploadResult) oSSResult;
        LogUtils.d("upload success ", result.toString());
        uploadItem.progress = 100;
        updateState(uploadItem, UploadStatus.COMPLETED);
        // Chains on to the next pending item.
        addAttachments(uploadList);
        reportSuccess();
      }

      @Override
      public void onFailure(OSSRequest oSSRequest, ClientException e, ServiceException e1) {
        String info = "null";
        // A cancel exception on a task that is not marked cancelled returns silently and leaves
        // the state untouched. After cancel(), the task is marked cancelled, so the callback falls
        // through; when the exception is a cancel exception it skips reportFailure but still marks
        // the item FAIL.
        if (e != null) {
          // 取消上传不报错
          if (ossTask.isCanceled() || !e.isCanceledException()) {
            info = e.getMessage();
          } else {
            return;
          }
        }
        // A service error message replaces the client message in the log.
        if (e1 != null) {
          // Request exception
          info = e1.getMessage();
        }
        if (e != null && e.isCanceledException()) {
          // 主动取消上传任务
        } else {
          reportFailure();
        }
        LogUtils.d("upload fail ", info);
        updateState(uploadItem, UploadStatus.FAIL);
      }
    });
  }

  /**
   * Stops only a task that is still running; the failure callback then handles the cancellation.
   */
  @Override
  public void cancel() {
    // 取消上传
    if (ossTask != null && !ossTask.isCompleted() && !ossTask.isCanceled()) {
      ossTask.cancel();
    }
  }

  /**
   * Deletes the uploaded object of every given item by calling addAttachment for each one.
   */
  @Override
  public void removeAttachments(ArrayList<MediaUploadItem> mediaItems) {
    for (MediaUploadItem mediaItem : mediaItems) {
      addAttachment(mediaItem);
    }
  }

  /**
   * Deletes the item's object from the bucket asynchronously and skips items without a token; the
   * outcome is only logged.
   */
  @Override
  public void addAttachment(MediaUploadItem mediaItem) {
    if (TextUtils.isEmpty(mediaItem.token)) {
      return;
    }
    // 构造删除请求。
    final MediaUploadItem uploadItem = mediaItem;
    DeleteObjectRequest delete = new DeleteObjectRequest(getBucket(), uploadItem.token);
    getOssClient().asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
      @Override
      public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
        // Request成功，处理结果result。
        LogUtils.d("delete success ", result.toString());
      }

      @Override
      public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        String info = "null";
        if (clientExcepion != null) {
          // 客户端异常。
          info = clientExcepion.getMessage();
        }
        if (serviceException != null) {
          // Request exception
          info = serviceException.getMessage();
        }
        LogUtils.d("delete fail ", info);
      }
    });
  }

  /**
   * True only while some item of uploadList is UPLOADING; false before addAttachments has run or
   * when no item is uploading.
   */
  @Override
  public boolean canSubmit() {
    if (uploadList != null) {
      for (MediaUploadItem uploadItem : uploadList) {
        if (uploadItem.state == UploadStatus.UPLOADING) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * state changes at once on the calling thread, while the view refresh is posted to the main
   * thread.
   */
  private void updateState(MediaUploadItem uploadItem, UploadStatus state) {
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    uploadItem.state = state;
    mainHandler.post(() -> refreshItem(uploadItem));
  }

  /**
   * The view receives the item's position in uploadList, or -1 if the item is not in it.
   */
  private void notifyItem(MediaUploadItem uploadItem, NewsLeakContract.UploadProgressView v) {
    int index = uploadList.indexOf(uploadItem);
    v.showAttachmentCount(index);
  }

  private void refreshItem(MediaUploadItem uploadItem) {
    runOnView(v -> notifyItem(uploadItem, v));
  }

  /**
   * The credential provider fetches fresh leak info on every token request and returns null when
   * the response, or any credential field, is missing. The client allows one concurrent request,
   * 10-second timeouts and two retries.
   */
  private OSSClient getOssClient() {
    if (ossClient == null) {
      final OSSFederationCredentialProvider credentialProvider;
      credentialProvider = new OSSFederationCredentialProvider() {
        @Override public OSSFederationToken getFederationToken() {
          OSSFederationToken token = null;
          leakInfo = fetchLeakInfo();
          if (leakInfo != null) {
            try {
              token = new OSSFederationToken(
                  leakInfo.getOssResp().getCredentials().getAccessKeyId(),
                  leakInfo.getOssResp().getCredentials().getAccessKeySecret(),
                  leakInfo.getOssResp().getCredentials().getSecurityToken(),
                  leakInfo.getOssResp().getCredentials().getExpiration());
            } catch (NullPointerException e) {
              e.printStackTrace();
            }
          }
          return token;
        }
      };
      ClientConfiguration configuration = new ClientConfiguration();
      configuration.setConnectionTimeout(10000); // 连接超时
      configuration.setSocketTimeout(10000); // socket超时
      configuration.setMaxConcurrentRequest(1); // 最大并发请求数
      configuration.setMaxErrorRetry(2); // 失败后最大重试次数
      ossClient = new OSSClient(appContext, getEndPoint(), credentialProvider, configuration);
    }
    return ossClient;
  }

  /**
   * Runs the call synchronously on the calling thread and returns its body, or null after an
   * IOException. It is called by the io-scheduled fetch in addAttachments and by the credential
   * provider.
   */
  private LeakInfo fetchLeakInfo() {
    try {
      return cache.getLeakInfoCall().execute().body();
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Returns an empty string and clears leakInfo when any link of the chain is null; getEndPoint
   * and buildObjectName follow the same rule.
   */
  private String getBucket() {
    String bucket = "";
    try {
      bucket = leakInfo.getOssResp().getOssInfo().getBucket();
    } catch (NullPointerException e) {
      leakInfo = null;
    }
    return bucket;
  }

  private String getEndPoint() {
    String endPoint = "";
    try {
      endPoint = leakInfo.getOssResp().getOssInfo().getEndPoint();
    } catch (NullPointerException e) {
      leakInfo = null;
    }
    return endPoint;
  }

  private String buildObjectName(MediaUploadItem item) {
    String objectName = "";
    try {
      // The key joins the server's file-name prefix, the current time in milliseconds, a dot and
      // the extension.
      objectName = leakInfo.getOssResp().getOssInfo().getFileName() + System.currentTimeMillis()
          + "." + item.extension;
    } catch (NullPointerException e) {
      leakInfo = null;
    }
    return objectName;
  }


  /**
   * Directory for the resumable upload records, created under the temp directory if needed; an
   * empty string is returned when it cannot be created.
   */
  private String getCacheDirectory() {
    File uploadDir = new File(CacheFiles.getTempDir(), "news_leak_video");
    boolean result = uploadDir.exists();
    if (!result) {
      result = uploadDir.mkdirs();
    }
    String cachePath = "";
    if (result) {
      cachePath = uploadDir.getPath();
    }
    return cachePath;
  }

  /**
   * Called for each OSS upload failure that is not a cancel exception; it sends two analytics
   * events.
   */
  private void reportFailure(){
    String ugcType = uploadList.size() > 1 ? "":"";
    AnalyticsHelper.trackEventWithDesc("", ugcType);
    AnalyticsHelper.trackEventWithDesc("", ugcType);
  }

  /**
   * Called after each successful OSS upload; it sends two analytics events.
   */
  private void reportSuccess(){
    String ugcType = uploadList.size() > 1 ? "":"";
    AnalyticsHelper.trackEventWithDesc("", ugcType);
    AnalyticsHelper.trackEventWithDesc("", ugcType);
  }
}
