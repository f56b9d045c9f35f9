/*
 * Shows one topic-discussion item in one of three layouts held in the same row. A comment card is
 * used when the item has comments, a big card when it has a thumbnail, and a small card otherwise.
 * bind picks the layout, points a new TopicCardBinding at that layout's views, lets it fill them,
 * adjusts the spacers, and returns the binding. All three layouts send taps to onCardClick.
 * onCardClick opens the tagged item, records it as read and repaints the titles in the read
 * colour.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

public class TopicDiscussCardViewHolder extends RecyclerView.ViewHolder {

    protected ListContObject listCont;

    public CardExposureVerticalLayout cardExposureLayout;

    public LinearLayout cardLayout;

    public View cardTopMargin;

    public View cardBottomMargin;

    public View oneLine;

    public ConstraintLayout smallCardLayout;

    public ImageView smallCardImage;

    public TextView smallCardTitle;

    public PostPraiseView smallCardPraise;

    public CornerLabelTextView smallCardLabel;

    public ImageView smallCardCommentIcon;

    public TextView smallCardCommentNum;

    public ConstraintLayout bigCardLayout;

    public ImageView bigCardImage;

    public TextView bigCardTitle;

    public PostPraiseView bigCardPraise;

    public CornerLabelTextView bigCardLabel;

    public ImageView bigCardCommentIcon;

    public TextView bigCardCommentNum;

    public ViewGroup commentCardLayout;

    public TextView commentCardTitle;

    public TopicMultiUserAnimationView multiUserAnimation;

    public TopicDiscussCardViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void onCardClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) return;

        AnalyticsHelper.trackChannelDetail(listCont);
        AnalyticsHelper.trackChannelNewsType(listCont,"");
        // The tag is the ListContObject that TopicCardBinding.bind set on whichever layout was
        // chosen. The tracking calls above used the field from the last bind instead.
        ListContObject listCont = (ListContObject) v.getTag();
        listCont.setFlowShow(false);
        PageRouter.openListContent(listCont);

        ReadMarkHistory.markRead(listCont.getContId());
        // Unlike the two-colour title drawn in bind, the whole title is repainted in the grey read
        // colour. The same text is set on all three title views, so the visible one updates
        // without a rebind.
        int colorId;
        if (PaperApp.getThemeDark()) {
            colorId = R.color.COLOR_999999_night;
        } else {
            colorId = R.color.COLOR_999999;
        }
        commentCardTitle.setTextColor(ContextCompat.getColor(commentCardTitle.getContext(), colorId));
        String content = PaperApp.appContext.getString(R.string.topic_discuss_prefix, listCont.getName());
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(new ForegroundColorSpan(PaperApp.appContext.getResources().
                        getColor(colorId)), 0,
                content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        smallCardTitle.setText(builder);
        bigCardTitle.setText(builder);
        commentCardTitle.setText(builder);

    }

    public TopicCardBinding bind(ListContObject listCont, boolean isCardTopFirst, boolean isCardBottomFirst) {
        this.listCont = listCont;

        if (cardExposureLayout != null) {
            this.cardExposureLayout.setListContObject(listCont);
        }

        AnalyticsHelper.trackChannelNews(listCont);

        // Mode five always counts as a thumbnail, even though the image itself is hidden further
        // down.
        boolean imgCardModeFive = PaperCheckUtils.isImgCardModeFive(listCont);
        boolean thumbnail = imgCardModeFive
                || PaperCheckUtils.shouldShowImage(listCont);

        // A null comment list is treated the same as an empty one.
        boolean hasComment = listCont.getCommentList() != null && !listCont.getCommentList().isEmpty();
        if (hasComment) {
            multiUserAnimation.setData(listCont);
        }

        // Exactly one layout is visible. With comments it is the comment card. Without comments it
        // is the big card when thumbnail is true and the small card otherwise. For example, no
        // comments in mode five shows the big card.
        commentCardLayout.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        bigCardLayout.setVisibility(!hasComment && thumbnail ? View.VISIBLE : View.GONE);
        smallCardLayout.setVisibility(hasComment || thumbnail ? View.GONE : View.VISIBLE);

        TopicCardBinding cardBinding = new TopicCardBinding();
        // The comment card has no image field here, so in that case the image points into the big
        // or small layout, matching thumbnail.
        cardBinding.image = thumbnail ? bigCardImage : smallCardImage;
        cardBinding.title = hasComment ? commentCardTitle : (thumbnail ? bigCardTitle : smallCardTitle);
        // With comments, the icon, praise view, count and label come from the multi-user animation
        // view. Otherwise they come from the big or small layout.
        cardBinding.commentIcon = hasComment ? multiUserAnimation.commentIcon
                : (thumbnail ? bigCardCommentIcon : smallCardCommentIcon);
        cardBinding.praiseView = hasComment ? multiUserAnimation.praiseView
                : (thumbnail ? bigCardPraise : smallCardPraise);
        cardBinding.commentNum = hasComment ? multiUserAnimation.commentNum
                : (thumbnail ? bigCardCommentNum : smallCardCommentNum);
        cardBinding.cornerLabel = hasComment ? multiUserAnimation.labelView
                : (thumbnail ? bigCardLabel : smallCardLabel);
        cardBinding.layout = hasComment ? commentCardLayout
                : (thumbnail ? bigCardLayout : smallCardLayout);

        // Image corners are never rounded on this card, and isBigPic follows thumbnail.
        cardBinding.bind(listCont, thumbnail, false, imgCardModeFive);
        // The image visibility is set again after binding. It is shown only outside mode five and
        // only when PaperCheckUtils.isVisible reports the view visible.
        cardBinding.image.setVisibility(!imgCardModeFive
                && PaperCheckUtils.isVisible(cardBinding.image) ? View.VISIBLE : View.GONE);

        // The top and bottom spacers appear only around the comment card. The divider line appears
        // only under a big or small card that is not bottom-first.
        cardTopMargin.setVisibility(hasComment && !isCardTopFirst ? View.VISIBLE : View.GONE);
        cardBottomMargin.setVisibility(hasComment && !isCardBottomFirst ? View.VISIBLE : View.GONE);
        oneLine.setVisibility(!hasComment && !isCardBottomFirst ? View.VISIBLE : View.GONE);
        return cardBinding;
    }


    public void initViews(View itemView) {
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        cardTopMargin = itemView.findViewById(R.id.card_top_margin);
        bigCardImage = itemView.findViewById(R.id.big_card_image);
        bigCardTitle = itemView.findViewById(R.id.big_card_title);
        bigCardPraise = itemView.findViewById(R.id.big_card_post_praise);
        bigCardCommentIcon = itemView.findViewById(R.id.big_card_comment_icon);
        bigCardCommentNum = itemView.findViewById(R.id.big_card_comment_num);
        bigCardLabel = itemView.findViewById(R.id.big_card_label);
        bigCardLayout = itemView.findViewById(R.id.big_card_layout);

        smallCardImage = itemView.findViewById(R.id.small_card_image);
        smallCardTitle = itemView.findViewById(R.id.small_card_title);
        smallCardPraise = itemView.findViewById(R.id.small_card_post_praise);
        smallCardCommentIcon = itemView.findViewById(R.id.small_card_comment_icon);
        smallCardCommentNum = itemView.findViewById(R.id.small_card_comment_num);
        smallCardLabel = itemView.findViewById(R.id.small_card_label);
        smallCardLayout = itemView.findViewById(R.id.small_card_layout);
        commentCardLayout = itemView.findViewById(R.id.comment_card_layout);
        commentCardTitle = itemView.findViewById(R.id.comment_card_title);
        multiUserAnimation = itemView.findViewById(R.id.topic_multi_user_animation);
        oneLine = itemView.findViewById(R.id.one_line);
        cardBottomMargin = itemView.findViewById(R.id.card_bottom_margin);
        cardLayout = itemView.findViewById(R.id.card_layout);

        // All three layouts share onCardClick, so a tap on any of them behaves the same way.
        bigCardLayout.setOnClickListener(this::dispatchBigCardClick);

        smallCardLayout.setOnClickListener(this::dispatchSmallCardClick);

        commentCardLayout.setOnClickListener(this::dispatchCommentCardClick);

    }

    private void dispatchBigCardClick(View v) {
        onCardClick(v);
    }

    private void dispatchSmallCardClick(View v) {
        onCardClick(v);
    }

    private void dispatchCommentCardClick(View v) {
        onCardClick(v);
    }

}
