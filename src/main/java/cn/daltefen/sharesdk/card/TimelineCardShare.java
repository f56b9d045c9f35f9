/*
 * Shares a NewsTimeline as a generated cover image. When the dialog is shown, onShown subscribes
 * to TimelineCover.loadTimelineCover, keeps the subscription in the inherited disposables
 * container and shows the loading state. It then displays the returned file as the cover, or
 * toasts the error and dismisses. Each share method calls its super and forwards the cover path to
 * ShareActions only when dialog.getCoverPath is non-empty; none of them records an analytics
 * event.
 */
package cn.daltefen.sharesdk.card;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.coverqr.BaseCoverQrShare;
import cn.daltefen.sharesdk.cover.TimelineCover;
import cn.daltefen.sharesdk.view.timeline.TimelineCardShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public class TimelineCardShare extends BaseCoverQrShare<NewsTimeline, TimelineCardShareDialogFragment> {

    public TimelineCardShare(Context context, NewsTimeline content, OnSuccessListener successListener) {
        super(context, content, successListener);
    }

    @NonNull
    @Override
    protected TimelineCardShareDialogFragment createDialog() {
        return TimelineCardShareDialogFragment.newInstance();
    }

    @Override
    protected void onShown() {
        super.onShown();
        TimelineCover.loadTimelineCover(context, content).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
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
                // Dismissing on failure closes a dialog that would otherwise sit on its loading
                // state with no cover.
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
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        if (!TextUtils.isEmpty(dialog.getCoverPath())) {
            ShareActions.shareMomentsImage(dialog.getCoverPath());
        }
    }

    @Override
    public void shareSina() {
        super.shareSina();
        if (!TextUtils.isEmpty(dialog.getCoverPath())) {
            // Unlike the hot-list and card variants, the text comes straight from the content: the
            // timeline name, its share URL and the ShareActions suffix fill the format string in
            // that order.
            String sinaTitle = getStringFormat(R.string.share_weibo_time_line, content.getName(), content.getShareUrl(), ShareActions.getShareSuffix());

            ShareActions.shareSinaImage(dialog.getCoverPath(), sinaTitle);
        }


    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        if (!TextUtils.isEmpty(dialog.getCoverPath())) {
            // Both extra string arguments are passed empty, as in the hot-list and card shares.
            ShareActions.shareQzoneImage(dialog.getCoverPath(), "", "");
        }
    }

    @Override
    public void shareQq() {
        super.shareQq();
        if (!TextUtils.isEmpty(dialog.getCoverPath())) {
            ShareActions.shareQqImage(dialog.getCoverPath());
        }
    }
}
