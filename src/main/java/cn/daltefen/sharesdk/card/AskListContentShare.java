/*
 * Builds a cover image for a hot-list item and sends it to the share targets. When the dialog
 * appears, onShown subscribes to AskListShareCover.createCover: the dialog shows a loading view,
 * then either the cover file or, on failure, a toast followed by dismissal. Each share method runs
 * the base-class step first, then reads the cover path from the dialog and calls the matching
 * ShareActions image method only when that path is non-empty. The dialog field is cast to
 * AskListShareDialogFragment, which is the type createDialog returns.
 */
package cn.daltefen.sharesdk.card;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.coverqr.BaseCoverQrShare;
import cn.daltefen.sharesdk.cover.AskListShareCover;
import cn.daltefen.sharesdk.view.base.BaseShareDialogFragment;
import cn.daltefen.sharesdk.view.hotList.AskListShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.SingleObserver;

import java.io.File;

/*
 *
 * 类描述：热榜分享图
 */
public class AskListContentShare extends BaseCoverQrShare {
    /**
     * Routes through createAskListDialog, which a subclass can override to supply a different
     * dialog of the type the share methods cast to.
     */
    @Override
    protected BaseShareDialogFragment createDialog() {
        return createAskListDialog();
    }

    public AskListContentShare(Context context, HotListInfo content, OnSuccessListener onSuccess) {
        super(context, content, onSuccess);
    }

    protected AskListShareDialogFragment createAskListDialog() {
        return  AskListShareDialogFragment.newInstance();
    }

    /**
     * The base onShown runs first, then cover generation starts.
     */
    @Override
    protected void onShown() {
        super.onShown();
        AskListShareCover.createCover(context,(HotListInfo) content)
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The subscription goes into the inherited disposables container, and the
                        // loading view stays up until onSuccess or onError replaces it.
                        disposables.add(d);
                        ((AskListShareDialogFragment) dialog).showLoadingFragment();
                    }

                    @Override
                    public void onSuccess(String path) {
                        ((AskListShareDialogFragment) dialog).showCover(new File(path));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null throwable skips the toast, but the dialog is still dismissed.
                        if (e!=null) {
                            ToastUtils.showShort(e.getMessage());
                        }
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
        // TextUtils.isEmpty treats both null and "" as empty, so no image share starts until the
        // dialog holds a cover path.
        if (!TextUtils.isEmpty(((AskListShareDialogFragment) dialog).getCoverPath())) {
            ShareActions.shareWechatImage(((AskListShareDialogFragment) dialog).getCoverPath());
        }
        clearText("");
    }

    @Override
    public void shareMoments() {
        super.shareMoments();
        if (!TextUtils.isEmpty(((AskListShareDialogFragment) dialog).getCoverPath())) {
            ShareActions.shareMomentsImage(((AskListShareDialogFragment) dialog).getCoverPath());
        }
        clearText("");
    }

    @Override
    public void shareSina() {
        super.shareSina();
        if (!TextUtils.isEmpty(((AskListShareDialogFragment) dialog).getCoverPath())) {
            // The caption needs the share URL, so getData() and its share info must both be
            // non-null; otherwise the Sina share is skipped even when a cover exists.
            if (((HotListInfo) content).getData()!=null && ((HotListInfo) content).getData().getShareInfo()!=null){
                // Formats share_weibo_hot_list with the share URL and then the suffix from
                // ShareActions.getShareSuffix(), and posts the result as the caption of the cover
                // image.
                String weiboContent =
                        getStringFormat(R.string.share_weibo_hot_list,
                                ((HotListInfo) content).getData().getShareInfo().getShareUrl(),
                                ShareActions.getShareSuffix());
                ShareActions.shareSinaImage(((AskListShareDialogFragment) dialog).getCoverPath(), weiboContent);
            }
        }
        clearText("");
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        if (!TextUtils.isEmpty(((AskListShareDialogFragment) dialog).getCoverPath())) {
            // Qzone gets only the image; its two extra text arguments are empty strings.
            ShareActions.shareQzoneImage(((AskListShareDialogFragment) dialog).getCoverPath(),"","");
        }
        clearText("");
    }

    @Override
    public void shareQq() {
        super.shareQq();
        if (!TextUtils.isEmpty(((AskListShareDialogFragment) dialog).getCoverPath())) {
            ShareActions.shareQqImage(((AskListShareDialogFragment) dialog).getCoverPath());
        }
        clearText("");
    }

    @Override
    public void onReportClicked() {
        // Only the base report handling applies here.
        super.onReportClicked();
        clearText("");
    }

    private void clearText(String text) {
    }
}
