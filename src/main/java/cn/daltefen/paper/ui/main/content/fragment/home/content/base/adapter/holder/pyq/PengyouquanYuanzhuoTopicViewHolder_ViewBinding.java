/*
 * Binds the inflated layout of a smaller topic card to its holder. The constructor finds each
 * required child by id, casts it into the holder's fields, and wires three debounced, instrumented
 * click listeners (card, comment container, share) to the holder's handlers. unbind nulls the
 * holder's fields and detaches those listeners, and may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengyouquanYuanzhuoTopicViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being filled; unbind sets it to null to mark the binding as cleared.
     */
    private PengyouquanYuanzhuoTopicViewHolder target;
    /**
     * The views that carry click listeners, retained only so unbind can remove those listeners.
     */
    private View cardLayoutView;
    private View commentContainerView;
    private View shareContainerView;

    /**
     * If any listed id is absent from the view, or a child is not the field's type, the lookup
     * throws with the quoted field or method description, so the layout must contain every id used
     * here.
     */
    public PengyouquanYuanzhuoTopicViewHolder_ViewBinding(final PengyouquanYuanzhuoTopicViewHolder pengyouquanYuanzhuoTopicViewHolder, View view) {
        this.target = pengyouquanYuanzhuoTopicViewHolder;
        pengyouquanYuanzhuoTopicViewHolder.mCardExposureLayout = Utils.findRequiredViewAsType(view, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        pengyouquanYuanzhuoTopicViewHolder.mCardTopMargin = Utils.findRequiredView(view, R.id.card_top_margin, "field 'mCardTopMargin'");
        // Found as a raw View first, so the same instance can be cast into the field and also
        // stored for unbind.
        View cardLayout = Utils.findRequiredView(view, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
        pengyouquanYuanzhuoTopicViewHolder.mCardLayout = Utils.castView(cardLayout, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        this.cardLayoutView = cardLayout;
        // ButterKnife's debouncing listener ignores further bound clicks until its shared flag
        // resets on the next main-thread message, so rapid taps on this card fire one handler.
        cardLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Exit must follow the handler call so the instrumentation counts the handler as
                // part of this click.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanYuanzhuoTopicViewHolder.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The time, interaction, title, animation and info views are fields only; none of them
        // gets a click handler in this binding.
        pengyouquanYuanzhuoTopicViewHolder.mTimeLayout = Utils.findRequiredViewAsType(view, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
        pengyouquanYuanzhuoTopicViewHolder.mPubtime = Utils.findRequiredViewAsType(view, R.id.pubtime, "field 'mPubtime'", TextView.class);
        pengyouquanYuanzhuoTopicViewHolder.mTimePostPraise = Utils.findRequiredViewAsType(view, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
        pengyouquanYuanzhuoTopicViewHolder.mInteractionIcon = Utils.findRequiredViewAsType(view, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
        pengyouquanYuanzhuoTopicViewHolder.mInteractionNum = Utils.findRequiredViewAsType(view, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);
        pengyouquanYuanzhuoTopicViewHolder.mYuanzhuoTitle = Utils.findRequiredViewAsType(view, R.id.yuanzhuo_title, "field 'mYuanzhuoTitle'", TextView.class);
        pengyouquanYuanzhuoTopicViewHolder.mTopicMultiUserAnimation = Utils.findRequiredViewAsType(view, R.id.topic_multi_user_animation, "field 'mTopicMultiUserAnimation'", TopicMultiUserAnimationView.class);
        pengyouquanYuanzhuoTopicViewHolder.mInfoContainer = Utils.findRequiredViewAsType(view, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
        // The comment container alone is clickable here; the icon, count and praise views after it
        // are fields only.
        View commentContainer = Utils.findRequiredView(view, R.id.comment_container, "field 'mCommentContainer' and method 'onCommentContainerClick'");
        pengyouquanYuanzhuoTopicViewHolder.mCommentContainer = Utils.castView(commentContainer, R.id.comment_container, "field 'mCommentContainer'", ViewGroup.class);
        this.commentContainerView = commentContainer;
        commentContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanYuanzhuoTopicViewHolder.onCommentContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        pengyouquanYuanzhuoTopicViewHolder.mCommentIcon = Utils.findRequiredViewAsType(view, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        pengyouquanYuanzhuoTopicViewHolder.mCommentNum = Utils.findRequiredViewAsType(view, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        pengyouquanYuanzhuoTopicViewHolder.mCommentPostPraise = Utils.findRequiredViewAsType(view, R.id.comment_post_praise, "field 'mCommentPostPraise'", PostPraiseView.class);
        pengyouquanYuanzhuoTopicViewHolder.mOneLine = Utils.findRequiredView(view, R.id.one_line, "field 'mOneLine'");
        pengyouquanYuanzhuoTopicViewHolder.mCardBottomMargin = Utils.findRequiredView(view, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        pengyouquanYuanzhuoTopicViewHolder.mAnimationView = Utils.findRequiredViewAsType(view, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
        // A method-only binding: the holder gets no field for the share container, so
        // shareContainerView is the only reference to it here.
        View shareContainer = Utils.findRequiredView(view, R.id.piv_share_container, "method 'onShareClick'");
        this.shareContainerView = shareContainer;
        shareContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanYuanzhuoTopicViewHolder.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Taking a local copy and nulling the field at once makes a repeated call throw
        // IllegalStateException rather than clear twice.
        PengyouquanYuanzhuoTopicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, so holder code must not use them once
        // unbound.
        target.mCardExposureLayout = null;
        target.mCardTopMargin = null;
        target.mCardLayout = null;
        target.mTimeLayout = null;
        target.mPubtime = null;
        target.mTimePostPraise = null;
        target.mInteractionIcon = null;
        target.mInteractionNum = null;
        target.mYuanzhuoTitle = null;
        target.mTopicMultiUserAnimation = null;
        target.mInfoContainer = null;
        target.mCommentContainer = null;
        target.mCommentIcon = null;
        target.mCommentNum = null;
        target.mCommentPostPraise = null;
        target.mOneLine = null;
        target.mCardBottomMargin = null;
        target.mAnimationView = null;

        // Each anonymous listener captures the holder, so removing it stops the views from keeping
        // the holder alive; nulling the field lets this binding release the view as well.
        if (cardLayoutView != null) {
            cardLayoutView.setOnClickListener(null);
            cardLayoutView = null;
        }

        if (commentContainerView != null) {
            commentContainerView.setOnClickListener(null);
            commentContainerView = null;
        }

        if (shareContainerView != null) {
            shareContainerView.setOnClickListener(null);
            shareContainerView = null;
        }
    }
}
