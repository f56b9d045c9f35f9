/*
 * Finds each required view of PengyouquanYuanzhuoTopicViewHolder by id and assigns it to the
 * holder's fields. A missing view or wrong type makes Utils throw with the description string. The
 * card layout, the comment container and the share container each get a debounced listener that
 * calls the matching holder method between instrumentation enter and exit calls. unbind drops the
 * target and detaches those three listeners; a second call returns at once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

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
    private PengyouquanYuanzhuoTopicViewHolder target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View cardLayoutView;
    private View commentContainerView;
    private View shareContainerView;

    public PengyouquanYuanzhuoTopicViewHolder_ViewBinding(PengyouquanYuanzhuoTopicViewHolder target, View source) {
        this.target = target;

        // This is a required lookup, so the exposure field is non-null after binding.
        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        // One lookup serves both the field cast to ViewGroup and the click listener; the
        // description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
        target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        cardLayoutView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, before the
        // holder's own guard runs.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // The enter and exit calls bracket the handler, so the handler's work falls inside
                // the recorded click.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCardLayoutClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
        target.mPubtime = Utils.findRequiredViewAsType(source, R.id.pubtime, "field 'mPubtime'", TextView.class);
        target.mTimePostPraise = Utils.findRequiredViewAsType(source, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
        target.mInteractionIcon = Utils.findRequiredViewAsType(source, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
        target.mInteractionNum = Utils.findRequiredViewAsType(source, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);
        target.mYuanzhuoTitle = Utils.findRequiredViewAsType(source, R.id.yuanzhuo_title, "", TextView.class);
        target.mTopicMultiUserAnimation = Utils.findRequiredViewAsType(source, R.id.topic_multi_user_animation, "field 'mTopicMultiUserAnimation'", TopicMultiUserAnimationView.class);
        target.mInfoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
        // The comment container gets the same field-plus-listener wiring as the card layout.
        view = Utils.findRequiredView(source, R.id.comment_container, "field 'mCommentContainer' and method 'onCommentContainerClick'");
        target.mCommentContainer = Utils.castView(view, R.id.comment_container, "field 'mCommentContainer'", ViewGroup.class);
        commentContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCommentContainerClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mCommentPostPraise = Utils.findRequiredViewAsType(source, R.id.comment_post_praise, "field 'mCommentPostPraise'", PostPraiseView.class);
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);

        // The share container has no holder field; only this view reference is kept, for unbind.
        shareContainerView = Utils.findRequiredView(source, R.id.piv_share_container, "method 'onShareClick'");
        shareContainerView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onShareClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks an already finished unbind, so the listener views are not touched
        // twice.
        if (target == null) return;
        target = null;

        // Listeners are set to null before the references are dropped, so the views stop calling
        // into the holder.
        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
        commentContainerView.setOnClickListener(null);
        commentContainerView = null;
        shareContainerView.setOnClickListener(null);
        shareContainerView = null;
    }
}
