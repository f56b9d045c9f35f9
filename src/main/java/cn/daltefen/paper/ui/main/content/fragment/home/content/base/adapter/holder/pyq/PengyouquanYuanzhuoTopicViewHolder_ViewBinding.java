package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the views of a Yuanzhuo topic card to the holder's fields. Only the card layout, comment
 * container and share container get click listeners, and each of those is also kept in a field
 * here.
 */
public class PengyouquanYuanzhuoTopicViewHolder_ViewBinding implements Unbinder {

    private PengyouquanYuanzhuoTopicViewHolder target;
    private View cardLayoutView;
    private View commentContainerView;
    private View shareContainerView;

    /**
     * The holder parameter is final because the three anonymous listeners capture it. The margins,
     * time row, comment row and animation view use the same ids and field names as the Wenba card
     * binding.
     */
    public PengyouquanYuanzhuoTopicViewHolder_ViewBinding(final PengyouquanYuanzhuoTopicViewHolder pengyouquanYuanzhuoTopicViewHolder, View view) {
        this.target = pengyouquanYuanzhuoTopicViewHolder;
        pengyouquanYuanzhuoTopicViewHolder.mCardExposureLayout = b_2.a(view, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        pengyouquanYuanzhuoTopicViewHolder.mCardTopMargin = b_2.a(view, R.id.card_top_margin, "field 'mCardTopMargin'");
        View cardLayout = b_2.a(view, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
        pengyouquanYuanzhuoTopicViewHolder.mCardLayout = b_2.c(cardLayout, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        this.cardLayoutView = cardLayout;
        // Inside the listener, this is the listener object. The instrumentation receives the
        // listener and the holder receives the tapped view. Enter runs before the handler and exit
        // runs after it.
        cardLayout.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanYuanzhuoTopicViewHolder.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        pengyouquanYuanzhuoTopicViewHolder.mTimeLayout = b_2.b(view, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
        pengyouquanYuanzhuoTopicViewHolder.mPubtime = b_2.b(view, R.id.pubtime, "field 'mPubtime'", TextView.class);
        pengyouquanYuanzhuoTopicViewHolder.mTimePostPraise = b_2.b(view, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
        pengyouquanYuanzhuoTopicViewHolder.mInteractionIcon = b_2.b(view, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
        pengyouquanYuanzhuoTopicViewHolder.mInteractionNum = b_2.b(view, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);
        // Where the Wenba card has user rows and a Wenba container, this card has a title and a
        // multi-user animation view. Neither of them gets a listener here.
        pengyouquanYuanzhuoTopicViewHolder.mYuanzhuoTitle = b_2.b(view, R.id.yuanzhuo_title, "field 'mYuanzhuoTitle'", TextView.class);
        pengyouquanYuanzhuoTopicViewHolder.mTopicMultiUserAnimation = b_2.b(view, R.id.topic_multi_user_animation, "field 'mTopicMultiUserAnimation'", TopicMultiUserAnimationView.class);
        pengyouquanYuanzhuoTopicViewHolder.mInfoContainer = b_2.b(view, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
        View commentContainer = b_2.a(view, R.id.comment_container, "field 'mCommentContainer' and method 'onCommentContainerClick'");
        pengyouquanYuanzhuoTopicViewHolder.mCommentContainer = b_2.c(commentContainer, R.id.comment_container, "field 'mCommentContainer'", ViewGroup.class);
        this.commentContainerView = commentContainer;
        commentContainer.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanYuanzhuoTopicViewHolder.onCommentContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        pengyouquanYuanzhuoTopicViewHolder.mCommentIcon = b_2.b(view, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        pengyouquanYuanzhuoTopicViewHolder.mCommentNum = b_2.b(view, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        pengyouquanYuanzhuoTopicViewHolder.mCommentPostPraise = b_2.b(view, R.id.comment_post_praise, "field 'mCommentPostPraise'", PostPraiseView.class);
        pengyouquanYuanzhuoTopicViewHolder.mOneLine = b_2.a(view, R.id.one_line, "field 'mOneLine'");
        pengyouquanYuanzhuoTopicViewHolder.mCardBottomMargin = b_2.a(view, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        pengyouquanYuanzhuoTopicViewHolder.mAnimationView = b_2.b(view, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
        // Looked up only to attach onShareClick. The holder keeps no field for the share
        // container.
        View shareContainer = b_2.a(view, R.id.piv_share_container, "method 'onShareClick'");
        this.shareContainerView = shareContainer;
        shareContainer.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanYuanzhuoTopicViewHolder.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
