/*
 * Shares a live-room item, choosing between a generated QR poster and the base live-room sharing.
 * The special flag is set once in the constructor from PaperCheckUtils.isSpecialCover and decides
 * both the onShown path and the ShareType returned by getShareMode. Each Checked share method
 * takes a boolean: true runs the base share, false calls the ShareActions live method with the
 * page currently shown in the dialog and then dismisses the dialog. The poster subscription is
 * kept in one field and released in dismissDialog.
 */
package cn.daltefen.sharesdk.content2;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.content.LivingRoomShare;
import cn.daltefen.sharesdk.view.CommonShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.SingleObserver;

import java.io.File;

public class LivingRoomPlainShare extends LivingRoomShare {
    /**
     * Holds the poster subscription; it stays null when special is false, because only the special
     * path subscribes.
     */
    private io.reactivex.disposables.Disposable disposable;
    private boolean special;
    public LivingRoomPlainShare(Context context, LivingRoomInfo cont, OnSuccessListener onSuccess) {
        super(context, cont, onSuccess);
        // Evaluated once here, so later changes to the share info do not switch the mode.
        special = PaperCheckUtils.isSpecialCover(cont.getShareInfo());
    }

    @Override
    protected void onShown() {
        // Special covers get a generated QR poster; all other covers use the inherited display.
        if (special){
            ShareActions.createLiveQrImage(context, ((LivingRoomInfo) content).getShareInfo())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            disposable = d;
                            ((CommonShareDialogFragment) dialog).showLoading();
                        }

                        @Override
                        public void onSuccess(String path) {
                            ((CommonShareDialogFragment) dialog).showPoster(((LivingRoomInfo) content).getShareInfo(),new File(path));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error message is shown as a toast and the dialog is closed.
                            ToastUtils.showShort(e.getMessage());
                            dismissDialog();
                        }
                    });
        }else {
            super.onShown();
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // The null check covers the non-special path, where nothing was subscribed.
        if (disposable!=null){
            disposable.dispose();
        }
    }

    @Override
    protected ShareType getShareMode() {
        // Kept in step with special so the mode matches the content that onShown displays.
        return special?ShareType.NORMAL_SPECIAL_QR:ShareType.NORMAL_QR;
    }

    @Override
    public void shareWechatChecked(boolean saveTring) {
        // The true branch uses the base share and leaves the dialog open; the false branch shares
        // the current poster page itself and closes the dialog.
        if (saveTring){
            super.shareWechat();
        }else {
            ShareActions.shareLiveWechat(context,((LivingRoomInfo) content).getShareInfo(),((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareMomentsChecked(boolean saveTring) {
        if (saveTring){
            super.shareMoments();
        }else {
            ShareActions.shareLiveMoments(context,((LivingRoomInfo) content).getShareInfo(),((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareSinaChecked(boolean saveTring) {
        if (saveTring){
            super.shareSina();
        }else {
            // The caption uses the QR share URL, not the regular share URL: formatted title, URL,
            // a space, then the suffix from ShareDispatcher.weiboSuffix().
            String title = ((LivingRoomInfo) content).getShareInfo().getTitle();
            String qrCodeShareUrl = ((LivingRoomInfo) content).getShareInfo().getQrCodeShareUrl();
            String string = PaperApp.appContext.getString(R.string.share_news_weibo_title, title);
            String stringBuilder = string +
                    qrCodeShareUrl +
                    " " +
                    ShareDispatcher.weiboSuffix();
            ShareActions.shareLiveSina(context,stringBuilder,((LivingRoomInfo) content).getShareInfo(),((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareQzoneChecked(boolean saveTring) {
        if (saveTring){
            super.shareQzone();
        }else {
            ShareActions.shareLiveQzone(context,((LivingRoomInfo) content).getShareInfo(),((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }

    @Override
    public void shareQqChecked(boolean saveTring) {
        if (saveTring){
            super.shareQq();
        }else {
            ShareActions.shareLiveQq(context,((LivingRoomInfo) content).getShareInfo(),((CommonShareDialogFragment) dialog).getCurrentPage());
            dismissDialog();
        }
    }
}
