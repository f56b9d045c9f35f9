/*
 * Shares a live room whose content is typed as LivingRoomInfo, choosing at construction between a
 * generated QR poster and the base live-room sharing. The special flag, set from
 * PaperCheckUtils.isSpecialCover, decides the onShown path and the ShareType. Each Checked share
 * method either delegates to the base share or calls a ShareActions live method with the dialog's
 * current page. In the second case it also records an analytics event through reportShare and
 * closes the dialog. saveQrImage records the same event after the base save.
 */
package cn.daltefen.sharesdk.content2;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.ShareDispatcher;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.view.CommonShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.SingleObserver;

import java.io.File;

/**
 * 类描述：直播间分享
 */
public class LivingRoomShare extends cn.daltefen.sharesdk.content.LivingRoomShare {
    /**
     * Final and set only in the constructor, so the display mode cannot change during the dialog's
     * life.
     */
    private final boolean special;
    /**
     * Set only when the special path subscribes; otherwise it stays null.
     */
    private io.reactivex.disposables.Disposable disposable;

    @Override
    protected ShareType getShareMode() {
        // Must agree with special so the share mode matches what onShown shows.
        return special?ShareType.NORMAL_SPECIAL_QR:ShareType.NORMAL_QR;
    }

    public LivingRoomShare(Context context, LivingRoomInfo content, OnSuccessListener listener) {
        super(context, content, listener);
        special = PaperCheckUtils.isSpecialCover(content.getShareInfo());
    }

    @Override
    protected void onShown() {
        // Special covers render a QR poster; other covers fall back to the base display.
        if (special){
            ShareActions.createLiveQrImage(context, content.getShareInfo())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            disposable = d;
                            ((CommonShareDialogFragment) dialog).showLoading();
                        }

                        @Override
                        public void onSuccess(String path) {
                            ((CommonShareDialogFragment) dialog).showPoster(content.getShareInfo(),new File(path));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure a toast is shown and the dialog is closed, which also
                            // disposes the subscription.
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
        // Guards the non-special case, where no subscription exists.
        if (disposable!=null){
            disposable.dispose();
        }
    }

    @Override
    public void shareWechatChecked(boolean checked) {
        // checked=true hands off to the base share; checked=false shares the current poster page
        // directly, reports it and closes the dialog.
        if (checked){
            super.shareWechat();
        }else {
            ShareActions.shareLiveWechat(context,content.getShareInfo(),((CommonShareDialogFragment) dialog).getCurrentPage());
            // The current page is read again here for the report, before dismissDialog closes the
            // dialog.
            reportShare(((CommonShareDialogFragment) dialog).getCurrentPage(),"");
            dismissDialog();
        }
    }

    @Override
    public void shareMomentsChecked(boolean checked) {
        if (checked){
            super.shareMoments();
        }else {
            ShareActions.shareLiveMoments(context,content.getShareInfo(),((CommonShareDialogFragment) dialog).getCurrentPage());
            reportShare(((CommonShareDialogFragment) dialog).getCurrentPage(),"");
            dismissDialog();
        }
    }

    @Override
    public void shareSinaChecked(boolean checked) {
        if (checked){
            super.shareSina();
        }else {
            // Builds the caption from the formatted title, the QR share URL, a space and the
            // suffix, in that order.
            String title = content.getShareInfo().getTitle();
            String qrCodeShareUrl = content.getShareInfo().getQrCodeShareUrl();
            String string = PaperApp.appContext.getString(R.string.share_news_weibo_title, title);
            String stringBuilder = string +
                    qrCodeShareUrl +
                    " " +
                    ShareDispatcher.weiboSuffix();
            ShareActions.shareLiveSina(context,stringBuilder,content.getShareInfo(),((CommonShareDialogFragment) dialog).getCurrentPage());
            reportShare(((CommonShareDialogFragment) dialog).getCurrentPage(),"");
            dismissDialog();
        }
    }

    @Override
    public void shareQzoneChecked(boolean checked) {
        if (checked){
            super.shareQzone();
        }else {
            ShareActions.shareLiveQzone(context,content.getShareInfo(),((CommonShareDialogFragment) dialog).getCurrentPage());
            reportShare(((CommonShareDialogFragment) dialog).getCurrentPage(),"");
            dismissDialog();
        }
    }

    @Override
    public void shareQqChecked(boolean checked) {
        if (checked){
            super.shareQq();
        }else {
            ShareActions.shareLiveQq(context,content.getShareInfo(),((CommonShareDialogFragment) dialog).getCurrentPage());
            reportShare(((CommonShareDialogFragment) dialog).getCurrentPage(),"");
            dismissDialog();
        }
    }

    @Override
    protected void saveQrImage() {
        // Reports the share after the base save, using the page the dialog is showing.
        super.saveQrImage();
        reportShare(((CommonShareDialogFragment) dialog).getCurrentPage(),"");
    }

    private void reportShare(int currentPage, String contName) {
        String section = currentPage < 1 ? "" : "";
        String showType = "";
        String contId = "";
        AnalyticsHelper.trackShare(section, contName, contId, showType);
    }

}
