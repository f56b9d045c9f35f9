package cn.daltefen.paper.ui.post.news.base.adapter.relate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CornerLabelTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.BetterTextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CardItemBinder;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.ContIdUtils;
import cn.daltefen.paper.util.PageInfoHelper;
import cn.daltefen.paper.util.PageJumper;

import java.util.ArrayList;

public class NormRelateCommonViewHolder extends RecyclerView.ViewHolder {
    @BindView
    public View flowView;

    protected ListContObject mContObject;
    @BindView
    public ImageView mBigCardAdMark;
    @BindView
    public ImageView mBigCardCommentIcon;
    @BindView
    public TextView mBigCardCommentNum;
    @BindView
    public ImageView mBigCardImage;
    @BindView
    public LinearLayout mBigCardImageLivingMark;
    @BindView
    public LinearLayout mBigCardImageRecordMark;
    @BindView
    public LinearLayout mBigCardImageSetMark;
    @BindView
    public ViewGroup mBigCardInfo;
    @BindView
    public CornerLabelTextView mBigCardLabel;
    @BindView
    public ConstraintLayout mBigCardLayout;
    @BindView
    public TextView mBigCardLivingTxt;
    @BindView
    public TextView mBigCardNode;
    @BindView
    public PostPraiseView mBigCardPostPraise;
    @BindView
    public TextView mBigCardRecordTime;
    @BindView
    public ImageView mBigCardRedPoint;
    @BindView
    public TextView mBigCardSetNum;
    @BindView
    public TextView mBigCardTime;
    @BindView
    public TextView mBigCardTitle;
    @BindView
    public LinearLayout mBigCardVideosMark;
    @BindView
    public TextView mBigCardVideosNum;
    @BindView
    public FrameLayout mBigCardWaterMarkLayout;
    @BindView
    public LinearLayout mCardLayout;
    @BindView
    public View mCardTopSpace;
    @BindView
    public LinearLayout mMountLayout;
    @BindView
    public View mOneLine;
    @BindView
    public ImageView mSmallCardAdMark;
    @BindView
    public ImageView mSmallCardCommentIcon;
    @BindView
    public TextView mSmallCardCommentNum;
    @BindView
    public ImageView mSmallCardImage;
    @BindView
    public LinearLayout mSmallCardImageLivingMark;
    @BindView
    public LinearLayout mSmallCardImageRecordMark;
    @BindView
    public LinearLayout mSmallCardImageSetMark;
    @BindView
    public ViewGroup mSmallCardInfo;
    @BindView
    public CornerLabelTextView mSmallCardLabel;
    @BindView
    public ConstraintLayout mSmallCardLayout;
    @BindView
    public TextView mSmallCardLivingTxt;
    @BindView
    public TextView mSmallCardNode;
    @BindView
    public PostPraiseView mSmallCardPostPraise;
    @BindView
    public TextView mSmallCardRecordTime;
    @BindView
    public ImageView mSmallCardRedPoint;
    @BindView
    public TextView mSmallCardSetNum;
    @BindView
    public TextView mSmallCardTime;
    @BindView
    public TextView mSmallCardTitle;
    @BindView
    public LinearLayout mSmallCardVideosMark;
    @BindView
    public TextView mSmallCardVideosNum;
    @BindView
    public FrameLayout mSmallCardWaterMarkLayout;
    @BindView
    public TextView mWonderfulCommentCardComment;
    @BindView
    public LinearLayout mWonderfulCommentCardLayout;
    @BindView
    public TextView mWonderfulCommentCardUserName;

    protected String mPageKey;

    public NormRelateCommonViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @OnClick
    protected void onCardLayoutClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackContClick(this.mContObject);
        ListContObject listContObject = (ListContObject) view.getTag();
        listContObject.setFlowShow(this.flowView.getVisibility() == 0);
        listContObject.setPageInfo(PageInfoHelper.find(this.mPageKey).getPageInfo());
        PageJumper.openCont(listContObject);
        ContIdUtils.markRead(listContObject.getContId());
        BetterTextViewCompat.setTextAppearance(this.mBigCardTitle, R.style.SkinTextView_999999);
        BetterTextViewCompat.setTextAppearance(this.mSmallCardTitle, R.style.SkinTextView_999999);
    }

    @OnClick
    void onNodeClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackContClick(this.mContObject);
        EventTracker.trackEvent("");
        PageJumper.openNode((ListContObject) view.getTag());
    }

    @OnClick
    void onWonderfulCommentCardClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackEvent("");
        ListContObject clone = this.mContObject.clone();
        clone.setToComment(true);
        PageJumper.openCont(clone);
    }

    public CardItemBinder bindData(ListContObject listContObject, String pageKey) {
        this.mPageKey = pageKey;
        this.mCardTopSpace.setVisibility(0);
        boolean bigStyle = CommonUtils.isBigStyle(listContObject);
        // Either style shows the big card layout, otherwise the small one
        boolean bigCard = bigStyle || CommonUtils.isBigImage(listContObject);
        this.mContObject = listContObject;
        this.mBigCardLayout.setVisibility(bigCard ? 0 : 8);
        ViewGroup.LayoutParams layoutParams = this.mBigCardLayout.getLayoutParams();
        layoutParams.height = bigCard ? -2 : 0;
        this.mBigCardLayout.setLayoutParams(layoutParams);
        this.mSmallCardLayout.setVisibility(bigCard ? 8 : 0);
        ViewGroup.LayoutParams layoutParams2 = this.mSmallCardLayout.getLayoutParams();
        layoutParams2.height = bigCard ? 0 : -2;
        this.mSmallCardLayout.setLayoutParams(layoutParams2);
        CardItemBinder cardItemBinder = new CardItemBinder();
        cardItemBinder.image = bigCard ? this.mBigCardImage : this.mSmallCardImage;
        cardItemBinder.waterMarkLayout = bigCard ? this.mBigCardWaterMarkLayout : this.mSmallCardWaterMarkLayout;
        cardItemBinder.livingTxt = bigCard ? this.mBigCardLivingTxt : this.mSmallCardLivingTxt;
        cardItemBinder.redPoint = bigCard ? this.mBigCardRedPoint : this.mSmallCardRedPoint;
        cardItemBinder.imageLivingMark = bigCard ? this.mBigCardImageLivingMark : this.mSmallCardImageLivingMark;
        cardItemBinder.recordTime = bigCard ? this.mBigCardRecordTime : this.mSmallCardRecordTime;
        cardItemBinder.imageRecordMark = bigCard ? this.mBigCardImageRecordMark : this.mSmallCardImageRecordMark;
        cardItemBinder.setNum = bigCard ? this.mBigCardSetNum : this.mSmallCardSetNum;
        cardItemBinder.videosMark = bigCard ? this.mBigCardVideosMark : this.mSmallCardVideosMark;
        cardItemBinder.videosNum = bigCard ? this.mBigCardVideosNum : this.mSmallCardVideosNum;
        cardItemBinder.imageSetMark = bigCard ? this.mBigCardImageSetMark : this.mSmallCardImageSetMark;
        cardItemBinder.adMark = bigCard ? this.mBigCardAdMark : this.mSmallCardAdMark;
        cardItemBinder.title = bigCard ? this.mBigCardTitle : this.mSmallCardTitle;
        cardItemBinder.node = bigCard ? this.mBigCardNode : this.mSmallCardNode;
        cardItemBinder.time = bigCard ? this.mBigCardTime : this.mSmallCardTime;
        cardItemBinder.commentIcon = bigCard ? this.mBigCardCommentIcon : this.mSmallCardCommentIcon;
        cardItemBinder.commentNum = bigCard ? this.mBigCardCommentNum : this.mSmallCardCommentNum;
        cardItemBinder.label = bigCard ? this.mBigCardLabel : this.mSmallCardLabel;
        cardItemBinder.cardLayout = bigCard ? this.mBigCardLayout : this.mSmallCardLayout;
        cardItemBinder.postPraise = bigCard ? this.mBigCardPostPraise : this.mSmallCardPostPraise;
        cardItemBinder.info = bigCard ? this.mBigCardInfo : this.mSmallCardInfo;
        cardItemBinder.flowView = this.flowView;
        cardItemBinder.bind(listContObject, bigCard, bigStyle);
        cardItemBinder.image.setVisibility(!bigStyle && CommonUtils.shouldShowMark(cardItemBinder.image) ? 0 : 8);
        ArrayList<ListContObject> wonderfulComments = listContObject.getWonderfulComments();
        boolean noComments = wonderfulComments == null || wonderfulComments.size() <= 0;
        if (!noComments) {
            this.mWonderfulCommentCardLayout.setVisibility(0);
            this.mWonderfulCommentCardUserName.setText(wonderfulComments.get(0).getUserInfo().getSname() + "");
            this.mWonderfulCommentCardComment.setText(wonderfulComments.get(0).getContent());
        } else {
            this.mWonderfulCommentCardLayout.setVisibility(8);
        }
        this.mMountLayout.setVisibility(noComments ? 8 : 0);
        this.mOneLine.setVisibility(0);
        return cardItemBinder;
    }
}
