/*
 * Sends a news tip in two stages chained with RxJava. submit builds a stream of picture keys: an
 * empty string when there are no pictures, otherwise the result of uploadImages run on the io
 * scheduler. flatMap then posts the tip with those keys through userSuggest. uploadImages fetches
 * an endpoint, bucket, key prefix and credentials, then uploads each picture in turn and waits for
 * each one to finish. The observer drives the view's loading dialog, success dialog and error
 * callback.
 */
package cn.daltefen.paper.ui.mine.newsleak;

import android.net.Uri;
import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.leak.Credentials;
import cn.daltefen.paper.bean.leak.LeakInfo;
import cn.daltefen.paper.bean.leak.OssInfo;
import cn.daltefen.paper.data.observer.BaseObserver;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends a news tip: the pictures first go to the object store whose bucket and credentials the
 * server gives (getOssUpInf.msp), then the text, the contact and the pictures' object keys go to
 * userSuggest.msp.
 */
public class LeakNewsPresenter extends BasePresenter<LeakNewsContract.LeakNewsView> {

    /** The kind of message userSuggest.msp takes for a news tip, and the upload kind for its pictures. */
    private static final String LEAK_TYPE = "2";

    public LeakNewsPresenter(LeakNewsContract.LeakNewsView view) {
        super(view);
    }

    /** Either email or phone is the contact; images are local files (may be empty). */
    public void submit(String content, String email, String phone, List<Uri> images) {
        // A non-null phone is used even when an email is also given; the email is used only when
        // phone is null.
        String contact = phone != null ? phone : email;
        // If uploadImages throws, the chain ends in error and userSuggest is never called.
        Observable<String> imageIds = images == null || images.isEmpty()
                ? Observable.just("")
                : Observable.fromCallable(() -> uploadImages(images)).subscribeOn(Schedulers.io());
        // No keys, as from Observable.just(""), are sent as null rather than as an empty string.
        imageIds.flatMap(ids -> cache.userSuggest(null, content, contact, ids.isEmpty() ? null : ids, null,
                        LEAK_TYPE, null))
                .subscribe(new BaseObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                        // The loading dialog is shown at subscription, so it covers the picture
                        // uploads as well as the tip request.
                        addAttachment(v -> v.showLoadingDialog());
                    }

                    @Override
                    protected void onSuccess(BaseInfo info) {
                        addAttachment(v -> {
                            v.hideLoadingDialog();
                            v.showSubmitDialog();
                        });
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isServerError) {
                        addAttachment(v -> {
                            v.hideLoadingDialog();
                            // isServerError is passed on as the view's showMessage flag.
                            v.onError(e, isServerError);
                        });
                    }
                });
    }

    public void unsubscribe() {
        dispose();
    }

    /** Uploads the pictures one after the other (on a background thread); their keys, comma separated. */
    private String uploadImages(List<Uri> images) throws IOException {
        // execute() is synchronous, which is why this method must run off the main thread. A
        // missing body, or any missing part of the upload info, ends the whole tip with an
        // IOException before any picture is sent.
        LeakInfo info = cache.getOssUpInfo(LEAK_TYPE).execute().body();
        if (info == null || info.getOssResp() == null || info.getOssResp().getOssInfo() == null
                || info.getOssResp().getCredentials() == null) {
            throw new IOException("no upload permission");
        }
        OssInfo oss = info.getOssResp().getOssInfo();
        Credentials credentials = info.getOssResp().getCredentials();
        // The provider builds each token from the same fetched credentials every time the client
        // asks; the credentials are not fetched again.
        OSSClient client = new OSSClient(PaperApp.appContext, oss.getEndPoint(), new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return new OSSFederationToken(credentials.getAccessKeyId(), credentials.getAccessKeySecret(),
                        credentials.getSecurityToken(), credentials.getExpiration());
            }
        }, new ClientConfiguration());
        // The resumable upload keeps its progress records in this folder under the app cache.
        File records = new File(PaperApp.appContext.getCacheDir(), "news_leak_upload");
        records.mkdirs();
        List<String> keys = new ArrayList<>();
        for (Uri image : images) {
            String path = image.getPath();
            String name = new File(path).getName();
            // The extension is whatever follows the last dot of the file name, or jpg when there
            // is no dot: photo.png gives png, a.b.jpeg gives jpeg, and IMG_1 gives jpg.
            String extension = name.lastIndexOf('.') < 0 ? "jpg" : name.substring(name.lastIndexOf('.') + 1);
            // The index is the number of keys so far. So with prefix P at time T, the second
            // picture b.png becomes PT_1.png, and two pictures in the same millisecond still get
            // different keys.
            String key = oss.getPyqImgNamePre() + System.currentTimeMillis() + "_" + keys.size() + "." + extension;
            IOException[] failure = new IOException[1];
            // waitUntilFinished blocks until this upload ends, so the pictures go strictly one
            // after another. The one-slot array lets the callback record a failure, since it
            // cannot assign a local variable.
            client.asyncResumableUpload(new ResumableUploadRequest(oss.getBucket(), key, path, records.getPath()),
                    new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                        @Override
                        public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                        }

                        @Override
                        public void onFailure(ResumableUploadRequest request, ClientException clientException,
                                ServiceException serviceException) {
                            failure[0] = new IOException("upload failed: " + name);
                        }
                    }).waitUntilFinished();
            // One failed picture ends the loop and the whole tip; the keys of earlier uploads are
            // dropped with it.
            if (failure[0] != null) {
                throw failure[0];
            }
            keys.add(key);
        }
        // Example: keys K0 and K1 give "K0,K1", which is the ids string userSuggest receives.
        return TextUtils.join(",", keys);
    }
}
