/*
 * Shares a ChannelContList as a long image through its own WonderfulCommentLongShareDialog instead
 * of the base dialog fragment. showDialog creates that dialog from the content and shows its share
 * menu with this object as the handler. createLongImage exposes ShareActions.createLongImage for
 * building the image, and buildExtraInfo reports the dialog's image path. Most share methods hand
 * the context and content to ShareActions, but shareSina first asks for storage permission.
 */
package cn.daltefen.sharesdk.card;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.coverqr.BaseCoverQrShare;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;
import cn.daltefen.sharesdk.view.wonderfulcomment.WonderfulCommentLongShareDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

/**
 * 长图
 */
public class WonderfulCommentLongShare extends BaseCoverQrShare<ChannelContList, CoverQrShareDialogFragment> {

    protected WonderfulCommentLongShareDialog longShareDialog;

    public WonderfulCommentLongShare(Context context, ChannelContList content, OnSuccessListener successListener) {
        super(context, content, successListener);
    }

    @Override
    protected CoverQrShareDialogFragment createDialog() {
        // No fragment is created here; the overridden showDialog shows longShareDialog instead and
        // does not call the base showDialog.
        return null;
    }

    public Single<String> createLongImage() {
        return ShareActions.createLongImage(context, content);
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        ShareActions.shareWechatLong(context, content);
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        ShareActions.shareMomentsLong(context, content);
    }

    @Override
    public void shareSina() {
        super.shareSina();
        // The RxPermissions request casts context to Activity, so this needs an Activity context.
        new RxPermissions((Activity) context).request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(granted -> {
            if (granted) {
                String sinaTitle = PaperApp.appContext.getString(R.string.share_news_weibo_title, getShareTitle())
                        + content.getShareInfo().getShareUrl() + " " + ShareActions.getShareSuffix();
                ShareActions.shareSinaLong(context, content, sinaTitle);
            } else {
                // When permission is denied, a permission dialog appears if
                // ClipboardUtils.hasStoragePermission reports true, otherwise a toast with the
                // media_picker_permissions text.
                if (ClipboardUtils.hasStoragePermission(context)) {
                    ViewDialogUtils.showPermissionDialog(context);
                } else {
                    ToastUtils.showShort(R.string.media_picker_permissions);
                }
            }
        });
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        longShareDialog = WonderfulCommentLongShareDialog.newInstance(content);
        longShareDialog.showShareMenu(fragmentManager, this);
    }

    @Override
    protected String buildExtraInfo() {
        // Depends on showDialog having set longShareDialog.
        return longShareDialog.getImagePath();
    }

    protected String getShareTitle() {
        return content.getShareInfo().getTitle();
    }

    @Override
    public void dismissDialog() {
        // Both the base dismiss and longShareDialog.dismiss run, so showDialog must have been
        // called first.
        super.dismissDialog();
        longShareDialog.dismiss();
    }
}
