/*
 * Presenter base for the QR-cover share dialog that saves the dialog's current cover image to the
 * device when the report action fires. It first asks for external-storage write permission. On a
 * grant it copies the image into the pictures directory and adds it to the gallery. The path comes
 * from the dialog through buildExtraInfo. A path containing the R.string.http text is copied from
 * the image loader's download cache, and any other path is copied as a local file. The copy runs
 * through RxCacheUtils and reports back to onSaveResult. The disposables container is cleared
 * whenever the dialog is dismissed.
 */
package cn.daltefen.sharesdk.coverqr;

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
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.presenter.ShareDialogPresenter;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public abstract class BaseCoverQrShare<TT, TD extends CoverQrShareDialogFragment>
        extends ShareDialogPresenter<TT, TD> {

    /**
     * Protected so subclasses can add subscriptions that should end with the dialog; onDismissed
     * clears it.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public BaseCoverQrShare(
            Context context,
            TT content,
            OnSuccessListener successListener
    ) {
        super(context, content, successListener);
        billMode = true;
    }

    @Override
    protected ShareType getShareMode() {
        return ShareType.QR;
    }

    @Override
    protected void onDismissed() {
        super.onDismissed();
        // clear disposes what was added but leaves the composite usable, so a later showing can
        // still add to it.
        disposables.clear();
    }

    @Override
    public void onReportClicked() {
        super.onReportClicked();
        String extra = buildExtraInfo();
        // A null or empty cover path means there is nothing to save, so no permission prompt is
        // shown.
        if (TextUtils.isEmpty(extra)) return;

        // The cast requires the presenter to be built with an Activity context, which
        // RxPermissions needs to show the system prompt; with one permission requested, the result
        // is a single Boolean.
        new com.tbruyelle.rxpermissions2.RxPermissions((Activity) context)
                .request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                .subscribe(this::onPermissionResult);
    }

    /**
     * A true result saves at once. On false, a rationale dialog or a short toast is shown,
     * depending on ClipboardUtils.shouldShowRationale.
     */
    private void onPermissionResult(Boolean pass) throws Exception {
        if (pass) {
            saveCoverPic();
        } else {
            if (ClipboardUtils.shouldShowRationale(context)) {
                ViewDialogUtils.showPermissionDialog(context);
            } else {
                ToastUtils.showShort(R.string.media_picker_permissions);
            }
        }
    }

    /**
     * Re-reads the cover path instead of reusing the value checked in onReportClicked, so the
     * image chosen at grant time is the one saved.
     */
    protected void saveCoverPic() {
        // 封面图可能是 本地/网络 图片
        String specialCoverPic = buildExtraInfo();
        // Remote versus local is decided by a plain substring test against the R.string.http text,
        // matched anywhere in the path.
        boolean specialCoverPicIsNet = specialCoverPic.contains(PaperApp.appContext.getString(R.string.http));

        // The target file name is the current time in milliseconds plus .jpg, so saves a
        // millisecond or more apart get separate files.
        String coverPath = PathHelper.getPicturesPath() + File.separator
                + System.currentTimeMillis() + ".jpg";
        // coverPath is captured once here and passed to onSaveResult, so the gallery entry names
        // the same file the copy wrote.
        RxCacheUtils.fromCall(() -> copyCoverPic(specialCoverPicIsNet, specialCoverPic, coverPath))
                .compose(RxCacheUtils.errorToEmpty())
                .compose(RxCacheUtils.ioToMain())
                .subscribe(res -> onSaveResult(coverPath, res));
    }

    /**
     * Returns whether the copy into coverPath succeeded; a remote cover that is not in the image
     * loader's download cache gives false, with no network fetch here.
     */
    private static Boolean copyCoverPic(boolean specialCoverPicIsNet, String specialCoverPic, String coverPath) {
        if (specialCoverPicIsNet) {
            // 网络图片，从图片缓存中取文件拷贝
            File downloadFile = ImageLoader.getInstance().getDownloadFile(specialCoverPic);
            if (downloadFile == null) {
                Log.e(CoverShareBase.TAG, "specialCoverPic download file is null");
                return false;
            }
            // The replace callback answers true, so a file already at coverPath is overwritten.
            return FileUtils.copy(downloadFile.getPath(), coverPath, (src, dest) -> BaseCoverQrShare.overwriteExisting());
        } else {
            // 本地存储文件，直接拷贝
            return FileUtils.copy(specialCoverPic, coverPath, (src, dest) -> BaseCoverQrShare.overwriteExisting());
        }
    }

    /**
     * Only a true result adds the file to the gallery and shows the success toast; false does
     * nothing visible.
     */
    private void onSaveResult(String coverPath, Boolean succ) throws Exception {
        if (succ) {
            ImageSaver.saveToGallery(context, coverPath);
            ToastUtils.showShort(R.string.share_save_success);
        }
    }

    /**
     * Overridable source of the path to save; the default reads it from the dialog, which must
     * exist when the report action fires.
     */
    protected String buildExtraInfo() {
        return dialog.getCoverPath();
    }

    /**
     * Replace confirmation for both copy branches.
     */
    private static boolean overwriteExisting() {
        return true;
    }
}
