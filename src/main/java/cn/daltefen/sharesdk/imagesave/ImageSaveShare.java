/*
 * Presents a share dialog for any content type and adds saving of the dialog's cover image into
 * the pictures folder. The report action requests external storage write permission. Once it is
 * granted, the cover is copied into a new JPEG named by timestamp and the gallery is refreshed.
 * The copy comes from the image loader's downloaded file for remote paths, or from the local path
 * otherwise. The cancel action also notifies an optional QR click listener with the content.
 * Subclasses can swap the dialog through buildExtraInfo and override saveQrImage or getImagePath.
 */
package cn.daltefen.sharesdk.imagesave;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.cache2.ImageSaver;
import cn.daltefen.paper.util.cache2.PathHelper;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;
import cn.daltefen.sharesdk.CoverShareBase;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.presenter.ShareDialogPresenter;
import cn.daltefen.sharesdk.view.CommonShareDialogFragment;
import cn.daltefen.sharesdk.view.base.BaseShareDialogFragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class ImageSaveShare<T> extends ShareDialogPresenter<T, BaseShareDialogFragment> {

    /**
     * Receives the presenter's content when the cancel action fires.
     */
    public interface QrClickListener<T> {
        void onQrClick(T obj);
    }

    /**
     * Optional; while it is null, the cancel action runs only the superclass handling.
     */
    protected QrClickListener<T> clickListener;

    public ImageSaveShare(Context context, T content,
            OnSuccessListener listener) {
        super(context, content, listener);
    }

    @Override
    protected BaseShareDialogFragment createDialog() {
        // Delegates to buildExtraInfo so that subclasses can supply a different
        // CommonShareDialogFragment.
        return buildExtraInfo();
    }

    protected CommonShareDialogFragment buildExtraInfo() {
        return CommonShareDialogFragment.newInstance();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ImageSaveShare<T> setQrClickListener(QrClickListener<T> listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public void onCancelClicked() {
        super.onCancelClicked();
        if (clickListener != null) {
            // Runs after the superclass handling and passes the content unchanged.
            clickListener.onQrClick(content);
        }
    }

    @Override
    public void onReportClicked() {
        super.onReportClicked();
        // With no cover path there is nothing to save, so no permission is requested.
        if (TextUtils.isEmpty(getImagePath())) {
            return;
        }
        // The context is cast to Activity, so this action needs the presenter to be built with an
        // Activity context.
        new RxPermissions((Activity) context).request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(granted -> onPermissionResult(granted));
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        // When permission is denied, ClipboardUtils.shouldShowPermissionDialog decides between the
        // permission dialog and a short toast.
        if (granted) {
            saveQrImage();
        } else if (ClipboardUtils.shouldShowPermissionDialog(context)) {
            ViewDialogUtils.showPermissionDialog(context);
        } else {
            ToastUtils.showShort(R.string.media_picker_permissions);
        }
    }

    protected void saveQrImage() {
        String imagePath = getImagePath();
        // Remote images are copied from the image loader's downloaded file
        boolean isSpecial = imagePath.contains(PaperApp.appContext.getString(R.string.http));
        // For a pictures path P this gives P/<current millis>.jpg, so each save gets a new name
        // unless two saves fall in the same millisecond.
        String desFilePath =
                PathHelper.getPicturesPath() + File.separator + System.currentTimeMillis() + ".jpg";
        // The copy happens inside the callable when the chain is subscribed. The RxCacheUtils
        // transformers are applied before the result reaches onSaveResult.
        RxCacheUtils.fromCall(() -> copyQrFile(isSpecial, imagePath, desFilePath))
                .compose(RxCacheUtils.errorToEmpty())
                .compose(RxCacheUtils.ioToMain())
                .subscribe(hasCopied -> onSaveResult(desFilePath, hasCopied));
    }

    private static Boolean copyQrFile(boolean isSpecial, String imagePath, String desFilePath) {
        if (isSpecial) {
            // For remote paths, the file cached by the image loader is copied rather than the url
            // itself.
            File specialCoverPic = ImageLoader.getInstance().getDownloadFile(imagePath);
            if (specialCoverPic == null && TextUtils.isEmpty(imagePath)) {
                Log.e(CoverShareBase.TAG, "specialCoverPic is Empty");
            }
            return FileUtils
                    .copy(specialCoverPic.getPath(), desFilePath,
                            (src, dest) -> overwriteExisting());
        }
        // Local paths are copied directly. The replace callback returns true, so an existing
        // destination file is overwritten.
        return FileUtils.copy(imagePath, desFilePath, (src, dest) -> overwriteExisting());
    }

    private void onSaveResult(String desFilePath, Boolean hasCopied) throws Exception {
        // A false result gives the user no message.
        if (hasCopied) {
            // The gallery is refreshed for the new file before the success toast appears.
            ImageSaver.refreshGallery(context, desFilePath);
            ToastUtils.showShort(R.string.share_save_success);
        }
    }

    protected String getImagePath() {
        // Assumes the dialog is a CommonShareDialogFragment, which is what buildExtraInfo returns
        // by default.
        return ((CommonShareDialogFragment) dialog).getCoverPath();
    }

    private static boolean overwriteExisting() {
        return true;
    }
}
