/*
 * Shows a share dialog for a HotListInfo and lets the user send a generated cover image to one of
 * several share targets. createDialog supplies the dialog fragment. Once it is shown, onShown
 * subscribes to HotListCover.loadHotListCover and puts the dialog into its loading state. On
 * success it hands the resulting image file to the dialog as its cover; on failure it toasts the
 * message and dismisses. Every share method calls its super first, then passes dialog.getCoverPath
 * to the matching ShareActions image call only when that path is non-empty.
 */
package cn.daltefen.sharesdk.card;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.coverqr.BaseCoverQrShare;
import cn.daltefen.sharesdk.cover.HotListCover;
import cn.daltefen.sharesdk.view.hotList.TodayHotNewsListShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public class HotListShare extends BaseCoverQrShare<HotListInfo, TodayHotNewsListShareDialogFragment> {

    public HotListShare(Context context, HotListInfo content, OnSuccessListener successListener) {
        super(context, content, successListener);
    }

    @NonNull
    @Override
    protected TodayHotNewsListShareDialogFragment createDialog() {
        return TodayHotNewsListShareDialogFragment.newInstance();
    }


    @Override
    protected void onShown() {
        super.onShown();
        HotListCover.loadHotListCover(context, content).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                // The subscription goes into the inherited disposables container rather than a
                // field of this class, unlike PersonalHomeShare, which keeps its own Disposable.
                disposables.add(d);
                dialog.showLoadingFragment();
            }

            @Override
            public void onSuccess(@NotNull String qrShareImgPath) {
                dialog.showCover(new File(qrShareImgPath));
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (e != null) {
                    ToastUtils.showShort(e.getMessage());
                }
                // Dismissing on failure keeps the dialog from sitting on its loading state with no
                // cover to share.
                dismissDialog();
            }
        });
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void shareWechat() {
        super.shareWechat();
        if (!TextUtils.isEmpty(dialog.getCoverPath())) {
            ShareActions.shareWechatImage(dialog.getCoverPath());
        }
        reportShareEvent("");
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        if (!TextUtils.isEmpty(dialog.getCoverPath())) {
            ShareActions.shareMomentsImage(dialog.getCoverPath());
        }
        reportShareEvent("");
    }

    @Override
    public void shareSina() {
        super.shareSina();
        if (!TextUtils.isEmpty(dialog.getCoverPath())) {
            // Both getData and its share info must be non-null to build the text; otherwise
            // nothing is sent, yet reportShareEvent still runs.
            if (content.getData() != null && content.getData().getShareInfo() != null) {
                // The format string receives the share URL and then the ShareActions suffix, in
                // that order.
                String sinaTitle = getStringFormat(R.string.share_weibo_hot_list, content.getData().getShareInfo().getShareUrl(), ShareActions.getShareSuffix());

                ShareActions.shareSinaImage(dialog.getCoverPath(), sinaTitle);
            }


        }
        reportShareEvent("");
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        if (!TextUtils.isEmpty(dialog.getCoverPath())) {
            // Unlike PersonalHomeShare, which passes the share URL and title here, this passes
            // empty strings for both text arguments.
            ShareActions.shareQzoneImage(dialog.getCoverPath(), "", "");
        }
        reportShareEvent("");
    }

    @Override
    public void shareQq() {
        super.shareQq();
        if (!TextUtils.isEmpty(dialog.getCoverPath())) {
            ShareActions.shareQqImage(dialog.getCoverPath());
        }
        reportShareEvent("");
    }

    @Override
    public void onReportClicked() {
        super.onReportClicked();
        reportShareEvent("");
    }

    private void reportShareEvent(String shareType) {
    }
}
