/*
 * Sends feedback either straight away or after uploading images. submitWithImages runs
 * uploadImages on an io thread, where it blocks on the upload-info request and then on each
 * image's resumable upload, and only afterwards sends the submit call with the resulting media
 * map. Both paths go through send, which keeps the subscription in disposables so cancel can
 * dispose it, and reports success or failure to the listener. One failed image upload fails the
 * whole chain, so no feedback is sent. saveDraft stands apart and only writes the chosen paths to
 * the temp cache.
 */
package cn.daltefen.paper.ui.mine.setting.feedback;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.leak.Credentials;
import cn.daltefen.paper.bean.leak.LeakInfo;
import cn.daltefen.paper.bean.leak.OssInfo;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.ui.mine.leaknews.upload.UploadStatus;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.data.observer.BaseObserver;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Sends the user's feedback for UserFeedbackActivity through userFeedbackSubmit.msp (its images uploaded first)
// and reports to its listener.
public class FeedbackPresenter {

    private static final String DRAFT_KEY = "user_feedback_draft";

    private final Context context;
    private final FeedbackUploadListener listener;
    private final CompositeDisposable disposables = new CompositeDisposable();

    // context: the calling screen; the image upload keeps its application context.
    public FeedbackPresenter(Context context, FeedbackUploadListener listener) {
        // Only the application context is kept, so a running upload does not hold on to the
        // calling screen.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    // The server call has no field for tempToken, so it is not sent.
    public void submit(String content, String type, String brand, String model, String contId, String tempToken) {
        send(ApiClient.getInstance().userFeedbackSubmit(content, type, brand, model, contId, new HashMap<>()));
    }

    // Uploads the images first (through the OSS client, with the credentials of getOssUpInf.msp), then sends
    // the feedback naming them in its media fields, as the other uploaders do.
    public void submitWithImages(String content, String type, String brand, String model, String contId,
            String tempToken, List<MediaUploadItem> images) {
        // fromCallable defers the blocking uploads until subscription, and subscribeOn moves them
        // onto an io thread. flatMap sends the feedback only after uploadImages has returned its
        // media map.
        send(Observable.fromCallable(() -> uploadImages(images))
                .subscribeOn(Schedulers.io())
                .flatMap(media -> ApiClient.getInstance().userFeedbackSubmit(content, type, brand, model, contId, media)));
    }

    private void send(Observable<BaseInfo> request) {
        request.compose(RxCacheUtils.ioToMain())
                .subscribe(new BaseObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    protected void onSuccess(BaseInfo info) {
                        // Reports true on success whichever of the two paths made the request.
                        listener.onUploadFinished(true);
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isServerError) {
                        // isServerError is passed on as the listener's fromNetwork argument.
                        listener.onUploadError(e, isServerError);
                    }
                });
    }

    // Stores each image under the upload info's image prefix and returns the media fields that name them.
    private Map<String, String> uploadImages(List<MediaUploadItem> images) throws IOException {
        // execute() runs the request synchronously on the calling thread, which is why
        // uploadImages must run off the main thread, as submitWithImages arranges.
        LeakInfo info = ApiClient.getInstance().getOssUpInfo("4").execute().body();
        if (info == null || info.getOssResp() == null || info.getOssResp().getOssInfo() == null) {
            // Missing upload info ends the chain. The exception carries the server's message when
            // a body came back, and no message otherwise.
            throw new ApiException(ApiException.UNKNOWN_ERROR, info == null ? null : info.getResultMsg());
        }
        OssInfo oss = info.getOssResp().getOssInfo();
        Credentials credentials = info.getOssResp().getCredentials();
        OSSClient client = new OSSClient(context, oss.getEndPoint(), new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                // With no credentials in the response the provider gives a null token.
                return credentials == null ? null : new OSSFederationToken(credentials.getAccessKeyId(),
                        credentials.getAccessKeySecret(), credentials.getSecurityToken(), credentials.getExpiration());
            }
        }, new ClientConfiguration());
        Map<String, String> media = new HashMap<>();
        int index = 0;
        for (MediaUploadItem item : images) {
            // Items without a path are skipped and use no index, so the media keys stay
            // contiguous: paths [null, a, b] upload a as 0 and b as 1.
            if (item.path == null) {
                continue;
            }
            // Object name is the image prefix, the current millis, the index and the extension,
            // e.g. prefix "p/", index 0 and "jpg" give "p/<millis>_0.jpg". The same name is kept
            // in item.token and sent in the media map.
            item.token = oss.getPyqImgNamePre() + System.currentTimeMillis() + "_" + index + "." + item.extension;
            ResumableUploadRequest request = new ResumableUploadRequest(oss.getBucket(), item.token, item.path,
                    CacheFiles.getTempDir().getPath());
            client.asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                @Override
                public void onSuccess(ResumableUploadRequest r, ResumableUploadResult result) {
                    item.state = UploadStatus.COMPLETED;
                }

                @Override
                public void onFailure(ResumableUploadRequest r, ClientException clientException, ServiceException serviceException) {
                    item.state = UploadStatus.FAIL;
                }
            }).waitUntilFinished();
            // Any state other than COMPLETED throws, which stops the remaining uploads and the
            // submit.
            if (item.state != UploadStatus.COMPLETED) {
                throw new ApiException(ApiException.UNKNOWN_ERROR, null);
            }
            // Each field name comes from a string resource formatted with the item's index.
            media.put(context.getString(R.string.video_upload_name, index), item.token);
            media.put(context.getString(R.string.video_upload_size, index), String.valueOf(item.size));
            if (item.imageItem != null) {
                // A rotated image has its sides swapped: a 4000x3000 item is sent as width 3000,
                // height 4000.
                boolean flip = item.imageItem.isRotated();
                media.put(context.getString(R.string.video_upload_width, index), String.valueOf(flip ? item.imageItem.height : item.imageItem.width));
                media.put(context.getString(R.string.video_upload_height, index), String.valueOf(flip ? item.imageItem.width : item.imageItem.height));
            }
            media.put(context.getString(R.string.video_upload_fileType, index), "1");
            index++;
        }
        return media;
    }

    public void cancel() {
        // clear disposes every held subscription but leaves the container usable for a later
        // submit.
        disposables.clear();
    }

    // Keeps the paths of the chosen images, one a line, in the temp cache.
    public void saveDraft(List<MediaUploadItem> items) {
        StringBuilder paths = new StringBuilder();
        for (MediaUploadItem item : items) {
            if (item.path != null) {
                // Each path ends with a newline, so paths a and b are stored as "a\nb\n"; when
                // there are none, null is stored.
                paths.append(item.path).append('\n');
            }
        }
        CacheFiles.getTempCache().put(DRAFT_KEY, paths.length() == 0 ? null : paths.toString());
    }
}
