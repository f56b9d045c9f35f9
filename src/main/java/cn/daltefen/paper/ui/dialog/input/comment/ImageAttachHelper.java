/*
 * Keeps at most one picked image and uploads it on request. pickImage opens the picker seeded with
 * the current image, and onActivityResult stores the first returned item and tells the
 * ImageSelectListener. upload runs store on an io thread: store asks the server for the OSS
 * endpoint, bucket, name prefix and credentials, uploads the file under a new name and returns
 * that name. upload then delivers the name on the main thread through UploadCallback. release
 * disposes the upload subscription.
 */
package cn.daltefen.paper.ui.dialog.input.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

import java.io.File;
import java.util.ArrayList;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.leak.Credentials;
import cn.daltefen.paper.bean.leak.LeakInfo;
import cn.daltefen.paper.bean.leak.OssInfo;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.lib.mediapicker.ui.ImagePickerActivity;
import cn.daltefen.paper.util.cache2.CacheFiles;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

// The one image a comment may carry (CommentInputPyqFragmentV2): picked through the image picker,
// uploaded through the OSS client with the credentials of getOssUpInf.msp, as the feedback uploader does.
class ImageAttachHelper {
    /**
     * The fragment must pass this request code back into onActivityResult; any other code is
     * ignored there.
     */
    static final int REQUEST_PICK_IMAGE = 2;

    interface ImageSelectListener {
        void onImageSelected(Uri uri);

        void onImageRemoved();
    }

    interface LoadingListener {
        void showLoading();

        void hideLoading();
    }

    interface UploadCallback {
        void onFailure(Throwable throwable);

        void onSuccess(String imageUrl);
    }

    private final ImageSelectListener listener;
    private ImageItem image;
    private Disposable upload;

    ImageAttachHelper(ImageSelectListener listener) {
        this.listener = listener;
    }

    void pickImage(View anchor, Fragment fragment) {
        Intent intent = new Intent(anchor.getContext(), ImagePickerActivity.class);
        ArrayList<ImageItem> already = new ArrayList<>();
        if (image != null) {
            already.add(image);
        }
        // The picker receives the current image as already chosen, together with a limit of 1.
        intent.putParcelableArrayListExtra("KEY_IMAGE_PICKER_ALREADY", already);
        intent.putExtra("KEY_IMAGE_PICKER_LIMIT", 1);
        fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request code or a null intent leaves the current image as it
        // was.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<ImageItem> items = data.getParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA");
        if (items == null || items.isEmpty()) {
            return;
        }
        // Only the first item is kept. The listener gets its uri, or a file uri built from its
        // path when the uri is null.
        image = items.get(0);
        listener.onImageSelected(image.uri != null ? image.uri : Uri.fromFile(new File(image.path)));
    }

    boolean hasImage() {
        return image != null;
    }

    void clear() {
        // The image is cleared before the listener is told, so hasImage() is already false inside
        // onImageRemoved.
        image = null;
        listener.onImageRemoved();
    }

    void release() {
        if (upload != null) {
            upload.dispose();
        }
    }

    // Answers the stored object's name (the comment's image field) on the main thread.
    void upload(LoadingListener loading, UploadCallback callback) {
        // The image is read once on the calling thread, so a clear() during the upload does not
        // change what store receives.
        ImageItem item = image;
        // Loading is shown before the work starts, and both outcomes hide it before the callback
        // runs.
        loading.showLoading();
        upload = Observable.fromCallable(() -> store(item))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(name -> {
                    loading.hideLoading();
                    callback.onSuccess(name);
                }, e -> {
                    loading.hideLoading();
                    callback.onFailure(e);
                });
    }

    private String store(ImageItem item) throws Exception {
        // execute() blocks, which is why store runs on the io scheduler. A null reply or missing
        // OSS info becomes an ApiException carrying the server's result message when there is one.
        LeakInfo info = ApiClient.getInstance().getOssUpInfo("4").execute().body();
        if (info == null || info.getOssResp() == null || info.getOssResp().getOssInfo() == null) {
            throw new ApiException(ApiException.UNKNOWN_ERROR, info == null ? null : info.getResultMsg());
        }
        OssInfo oss = info.getOssResp().getOssInfo();
        Credentials credentials = info.getOssResp().getCredentials();
        // The credentials are read once from this reply. The provider returns a token built from
        // them, or null when the reply had none.
        OSSClient client = new OSSClient(App.get(), oss.getEndPoint(), new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return credentials == null ? null : new OSSFederationToken(credentials.getAccessKeyId(),
                        credentials.getAccessKeySecret(), credentials.getSecurityToken(), credentials.getExpiration());
            }
        }, new ClientConfiguration());
        String path = item.path;
        // The extension is taken from the last dot. For path /x/a.jpg, prefix P and time T, the
        // name is P + T + ".jpg"; a path without a dot appends the whole path.
        String name = oss.getPyqImgNamePre() + System.currentTimeMillis() + path.substring(Math.max(0, path.lastIndexOf('.')));
        // A one-element array lets the anonymous callback write the outcome. waitUntilFinished
        // blocks this io thread until the upload task ends, and done[0] is read only after that.
        boolean[] done = new boolean[1];
        client.asyncResumableUpload(new ResumableUploadRequest(oss.getBucket(), name, path,
                CacheFiles.getTempDir().getPath()), new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest r, ResumableUploadResult result) {
                done[0] = true;
            }

            @Override
            public void onFailure(ResumableUploadRequest r, ClientException clientException, ServiceException serviceException) {
                done[0] = false;
            }
        }).waitUntilFinished();
        if (!done[0]) {
            // A failed upload throws here, and upload() turns the throw into onFailure; the OSS
            // exceptions themselves are not passed on.
            throw new ApiException(ApiException.UNKNOWN_ERROR, null);
        }
        return name;
    }
}
