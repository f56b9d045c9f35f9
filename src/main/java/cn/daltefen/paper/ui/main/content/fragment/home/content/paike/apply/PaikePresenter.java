/*
 * Handles the citizen-video application's requests for a state view: the agreement, loaded once
 * for a dialog and once for a full page, and the form submission. Submission turns the picture
 * paths into one comma-separated key string on an IO thread, and only then sends it with the texts
 * through flatMap, so the form waits for every upload. requestInstruction and submitApply cast the
 * view to ApplyView, so the attached view must implement it. Every subscription goes into
 * compositeDisposable, which unsubscribe and release both dispose.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply;

import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInstruction;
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
 * The citizen-video application: its agreement (sparkerAgreement.jsp), for the form's dialog and for the agreement
 * page, and the form itself: the pictures go to the object store whose bucket the server gives (getOssUpInf.msp, the
 * tip-off pictures' kind, as the form picks them with the tip-off's upload dialog), then the texts and the pictures'
 * keys go to sparkerApply.msp.
 */
public class PaikePresenter extends BasePresenter<BaseStateView> {

    /**
     * Kind passed to getOssUpInfo to get the upload bucket and credentials.
     */
    private static final String UPLOAD_TYPE = "2";

    public PaikePresenter(BaseStateView view) {
        super(view);
    }

    /** The agreement for the form's dialog; without it the dialog shows no text. */
    public void requestInstruction() {
        cache.getSparkerAgreement().subscribe(new BaseObserver<UserInstruction>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(UserInstruction instruction) {
                addAttachment(v -> ((PaikeApplyContract.ApplyView) v).setInstruction(instruction));
            }

            // A failure changes nothing on the view.
            @Override
            protected void onNetError(Throwable t, boolean isServerError) {
            }
        });
    }

    /** The agreement page: loading, then its text or the error state. */
    public void loadData() {
        cache.getSparkerAgreement().subscribe(new BaseObserver<UserInstruction>() {
            @Override
            protected void handleSubscribe(Disposable d) {
                compositeDisposable.add(d);
                // State 1 is set at subscribe time; success replaces it with state 4 carrying the
                // text, failure with state 5 or 2 carrying the error.
                addAttachment(v -> v.switchState(1));
            }

            @Override
            protected void onSuccess(UserInstruction instruction) {
                addAttachment(v -> v.switchState(4, instruction));
            }

            @Override
            protected void onNetError(Throwable t, boolean isServerError) {
                addAttachment(v -> v.switchState(isServerError ? 5 : 2, t));
            }
        });
    }

    public void submitApply(List<String> imagePaths, String message, String contact, String email, String wechat,
                            String production) {
        // No pictures: an empty id string goes straight to sparkerApply and no upload permission
        // is requested. Otherwise an IOException from uploadImages ends the stream with an error
        // before sparkerApply is called.
        Observable<String> imageIds = imagePaths == null || imagePaths.isEmpty()
                ? Observable.just("")
                : Observable.fromCallable(() -> uploadImages(imagePaths)).subscribeOn(Schedulers.io());
        imageIds.flatMap(ids -> cache.sparkerApply(message, contact, email, wechat, production, ids))
                .subscribe(new BaseObserver<BaseInfo>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // The loading dialog shows from subscribe time and is hidden in both the
                        // success and the error branch.
                        addAttachment(BaseStateView::showLoadingDialog);
                    }

                    @Override
                    protected void onSuccess(BaseInfo info) {
                        addAttachment(v -> {
                            v.hideLoadingDialog();
                            ((PaikeApplyContract.ApplyView) v).onSubmitSuccess(info);
                        });
                    }

                    @Override
                    protected void onNetError(Throwable t, boolean isServerError) {
                        // The observer's server-error flag is passed as onSubmitError's override
                        // argument.
                        addAttachment(v -> {
                            v.hideLoadingDialog();
                            ((PaikeApplyContract.ApplyView) v).onSubmitError(t, isServerError);
                        });
                    }
                });
    }

    public void unsubscribe() {
        dispose();
    }

    public void release() {
        dispose();
    }

    /** Uploads the pictures one after the other (on a background thread); their keys, comma separated. */
    protected String uploadImages(List<String> paths) throws IOException {
        // A synchronous request on the calling thread, which submitApply puts on an IO thread; an
        // empty body, or one without bucket info or credentials, fails the submission before any
        // upload.
        LeakInfo info = cache.getOssUpInfo(UPLOAD_TYPE).execute().body();
        if (info == null || info.getOssResp() == null || info.getOssResp().getOssInfo() == null
                || info.getOssResp().getCredentials() == null) {
            throw new IOException("no upload permission");
        }
        OssInfo oss = info.getOssResp().getOssInfo();
        Credentials credentials = info.getOssResp().getCredentials();
        // Each token request builds the token from the one set of credentials fetched above; this
        // method asks for no new ones.
        OSSClient client = new OSSClient(PaperApp.appContext, oss.getEndPoint(), new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return new OSSFederationToken(credentials.getAccessKeyId(), credentials.getAccessKeySecret(),
                        credentials.getSecurityToken(), credentials.getExpiration());
            }
        }, new ClientConfiguration());
        // Directory the resumable uploads keep their progress records in, under the app cache.
        File records = new File(PaperApp.appContext.getCacheDir(), "paike_apply_upload");
        records.mkdirs();
        List<String> keys = new ArrayList<>();
        for (String path : paths) {
            String name = new File(path).getName();
            // Extension after the last dot of the file name, or jpg when there is none: photo.png
            // gives png, a.tar.gz gives gz, IMG_1 gives jpg.
            String extension = name.lastIndexOf('.') < 0 ? "jpg" : name.substring(name.lastIndexOf('.') + 1);
            // Prefix, current milliseconds, picture index and extension, as prefix + T + _2.png
            // for the third picture; the index keeps keys apart when two pictures share a
            // millisecond.
            String key = oss.getPyqImgNamePre() + System.currentTimeMillis() + "_" + keys.size() + "." + extension;
            // One-slot array, because the callback cannot assign a local variable but must hand
            // its failure back to this loop.
            IOException[] failure = new IOException[1];
            // waitUntilFinished blocks until the upload ends, so pictures go up one at a time and
            // the callback has run before failure is checked.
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
            // The first failed picture stops the loop; pictures already uploaded are not reported
            // and sparkerApply is not reached.
            if (failure[0] != null) {
                throw failure[0];
            }
            keys.add(key);
        }
        // Keys in picture order, as k0,k1 for two pictures.
        return TextUtils.join(",", keys);
    }
}
