/*
 * Turns one feed item, held by one of four view-holder types, into a shareable card image. A
 * caller picks the matching share*Card method, which stores the holder and an analytics source and
 * calls the inherited showInActivity with the item view's context. When the dialog is shown,
 * onShown builds a vertical LinearLayout and addCardView inflates a share-only layout into it,
 * copying the stored holder's state across. alignLayoutWeight then rebalances the user name
 * against its order or delete label, and ShareActions.createCardImage renders the card with a QR
 * URL into the cover. Each share method sends the cover path and then records an analytics event
 * with the stored source.
 */
package cn.daltefen.sharesdk.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanArticleViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanCommentViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaDiscussViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyqVote.PengyouquanVoteViewHolder;
import cn.daltefen.paper.util.ui.PyqSpanHelper;
import cn.daltefen.sharesdk.ShareActions;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.coverqr.BaseCoverQrShare;
import cn.daltefen.sharesdk.view.pengyouquan.PyqCardShareDialogFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.HashMap;

/**
 * 朋友圈卡片分享
 */
public class PyqCardShare extends BaseCoverQrShare<ListContObject, PyqCardShareDialogFragment> {

    /**
     * Analytics source set by each share*Card call and sent as the "source" value in
     * reportShareEvent; it stays null if none of those methods ran.
     */
    private String source;
    //item view
    private PengyouquanCommentViewHolder commentHolder;
    /**
     * addCardView and alignLayoutWeight test the holders in the order comment, article, vote,
     * wenba discuss and use the first non-null one. None is ever cleared, so after several
     * share*Card calls on one instance the earliest in that order wins.
     */
    private PengyouquanArticleViewHolder articleHolder;
    private PengyouquanVoteViewHolder voteHolder;
    private PengyouquanWenbaDiscussViewHolder wenbaDiscussHolder;

    public PyqCardShare(Context context, ListContObject content, OnSuccessListener successListener) {
        super(context, content, successListener);
    }

    @NonNull
    @Override
    protected PyqCardShareDialogFragment createDialog() {
        return PyqCardShareDialogFragment.newInstance();
    }

    /**
     * Sets the holder before showing, because onShown reads it through addCardView; if no
     * share*Card method ran, the card container stays empty.
     */
    public void shareCommentCard(PengyouquanCommentViewHolder commentViewHolder, String source) {
        this.commentHolder = commentViewHolder;
        this.source = source;
        showInActivity(commentViewHolder.itemView.getContext());
    }

    public void shareArticleCard(PengyouquanArticleViewHolder articleViewHolder, String source) {
        this.articleHolder = articleViewHolder;
        this.source = source;
        showInActivity(articleViewHolder.itemView.getContext());
    }

    public void shareVoteCard(PengyouquanVoteViewHolder voteViewHolder, String source) {
        this.voteHolder = voteViewHolder;
        this.source = source;
        showInActivity(voteViewHolder.itemView.getContext());
    }

    public void shareWenbaDiscussCard(PengyouquanWenbaDiscussViewHolder wenbaDiscussHolder, String source) {
        this.wenbaDiscussHolder = wenbaDiscussHolder;
        this.source = source;
        showInActivity(wenbaDiscussHolder.itemView.getContext());
    }

    @Override
    protected void onShown() {
        super.onShown();
        // A new container is built on every show, so a repeated show renders a fresh copy rather
        // than appending to an old card.
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        addCardView(card);
        // Runs after addCardView and reads visibility from the stored original holders, not from
        // the freshly inflated copy.
        alignLayoutWeight();
        // The QR points to the share info URL when share info exists, otherwise to the content's
        // own share URL.
        String qrUrl = content.getShareInfo() != null ? content.getShareInfo().getShareUrl() : content.getShareUrl();
        ShareActions.createCardImage(context, card, qrUrl).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                // Kept in the inherited disposables container, as HotListShare and
                // TimelineCardShare also do.
                disposables.add(d);
                dialog.showLoadingFragment();
            }

            @Override
            public void onSuccess(@NotNull String pyqCardPath) {
                dialog.showCover(new File(pyqCardPath));
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (e != null) {
                    ToastUtils.showShort(e.getMessage());
                }
                dismissDialog();
            }
        });

    }

    public ListContObject getContent() {
        return content;
    }

    /**
     * Each branch inflates the share-only layout with a null parent, which is why the lint warning
     * is suppressed, and adds it to the container before binding. It then copies the original
     * holder into a new holder built over the new view with the flag true. Each type uses its own
     * copy method: copyFrom, rebind, bindFrom or copyStateFrom.
     */
    public void addCardView(ViewGroup container) {
        if (commentHolder != null) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_comment_card_view_by_share, null);
            container.addView(view);
            new PengyouquanCommentViewHolder(view, true).copyFrom(commentHolder);
        } else if (articleHolder != null) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_article_card_view_by_share, null);
            container.addView(view);
            new PengyouquanArticleViewHolder(view, true).rebind(articleHolder);
        } else if (voteHolder != null) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_vote_card_view_by_share, null);
            container.addView(view);
            new PengyouquanVoteViewHolder(view, true).bindFrom(voteHolder);
        } else if (wenbaDiscussHolder != null) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_wenba_discuss_card_view_by_share, null);
            container.addView(view);
            new PengyouquanWenbaDiscussViewHolder(view, true).copyStateFrom(wenbaDiscussHolder);
        }
    }

    /**
     * Picks the first holder whose userIdentity is visible, in the same order as addCardView. Its
     * short view is userOrder if visible, else the delete view if visible, else none; the long
     * view is userName in every branch. Example: a comment holder with identity visible, userOrder
     * gone and deleteView visible gives deleteView as the short view. A copy of userName's layout
     * params is stored on the holder in every matched case, but the weight is only redistributed
     * when a short view was found.
     */
    public void alignLayoutWeight() {
        TextView longTextView = null;
        View shortTextView = null;
        LinearLayout.LayoutParams longTextLayoutParams = null;
        if (commentHolder != null && commentHolder.userIdentity.getVisibility() == View.VISIBLE) {
            if (commentHolder.userOrder.getVisibility() == View.VISIBLE) {
                shortTextView = commentHolder.userOrder;
            } else if (commentHolder.deleteView.getVisibility() == View.VISIBLE) {
                shortTextView = commentHolder.deleteView;
            }
            longTextLayoutParams = new LinearLayout.LayoutParams(commentHolder.userName.getLayoutParams());
            commentHolder.layoutParams = longTextLayoutParams;
            longTextView = commentHolder.userName;
        } else if (articleHolder != null && articleHolder.userIdentity.getVisibility() == View.VISIBLE) {
            if (articleHolder.userOrder.getVisibility() == View.VISIBLE) {
                shortTextView = articleHolder.userOrder;
            } else if (articleHolder.deleteButton.getVisibility() == View.VISIBLE) {
                shortTextView = articleHolder.deleteButton;
            }
            longTextLayoutParams = new LinearLayout.LayoutParams(articleHolder.userName.getLayoutParams());
            articleHolder.userNameLayoutParams = longTextLayoutParams;
            longTextView = articleHolder.userName;
        } else if (voteHolder != null && voteHolder.userIdentity.getVisibility() == View.VISIBLE) {
            if (voteHolder.userOrder.getVisibility() == View.VISIBLE) {
                shortTextView = voteHolder.userOrder;
            } else if (voteHolder.deleteBtn.getVisibility() == View.VISIBLE) {
                shortTextView = voteHolder.deleteBtn;
            }
            longTextLayoutParams = new LinearLayout.LayoutParams(voteHolder.userName.getLayoutParams());
            voteHolder.cardLayoutParams = longTextLayoutParams;
            longTextView = voteHolder.userName;
        } else if (wenbaDiscussHolder != null && wenbaDiscussHolder.userIdentity.getVisibility() == View.VISIBLE) {
            if (wenbaDiscussHolder.userOrderView.getVisibility() == View.VISIBLE) {
                shortTextView = wenbaDiscussHolder.userOrderView;
            } else if (wenbaDiscussHolder.deleteText.getVisibility() == View.VISIBLE) {
                shortTextView = wenbaDiscussHolder.deleteText;
            }
            longTextLayoutParams = new LinearLayout.LayoutParams(wenbaDiscussHolder.userName.getLayoutParams());
            wenbaDiscussHolder.layoutParams = longTextLayoutParams;
            longTextView = wenbaDiscussHolder.userName;
        }
        // longTextLayoutParams and longTextView are non-null here, because shortTextView is only
        // ever set in a branch that also sets them.
        if (shortTextView != null) {
            // 沿用 userName 原有的 weight，再重新分配与 shortTextView 的占比
            longTextLayoutParams.weight = ((LinearLayout.LayoutParams) longTextView.getLayoutParams()).weight;
            PyqSpanHelper.toggleViewWeight(shortTextView, longTextView, longTextLayoutParams);
        }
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
        // The title needs the share info URL, so without share info nothing is sent, though the
        // event is still reported.
        if (!TextUtils.isEmpty(dialog.getCoverPath()) && content.getShareInfo() != null) {
            // The format string gets the share URL followed by the ShareActions suffix.
            String sinaTitle = getStringFormat(R.string.share_weibo_peng_you_quan, content.getShareInfo().getShareUrl(), ShareActions.getShareSuffix());
            ShareActions.shareSinaImage(dialog.getCoverPath(), sinaTitle);
        }
        reportShareEvent("");
    }

    @Override
    public void shareQzone() {
        super.shareQzone();
        if (!TextUtils.isEmpty(dialog.getCoverPath())) {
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
        // Capacity 2 fits the two keys; every caller here passes an empty string as the platform
        // value.
        HashMap<String, String> map = new HashMap<>(2);
        map.put("source", source);
        map.put("platform", shareType);
        AnalyticsHelper.trackEventWithMap("", map);
    }
}
