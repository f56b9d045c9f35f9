/*
 * Binds the views of a vote card to the fields of a PengyouquanVoteViewHolder and wires its click
 * handlers, and unbind later undoes both. The constructor looks up each id in the inflated source
 * view. An id fetched with a findRequired call must exist in every layout this holder is used
 * with, or construction throws. An id fetched with a findOptional call leaves its field null when
 * absent, so one holder can serve layouts that leave out parts of the card. Each clickable view is
 * also kept in a private field, so unbind can detach its listener after the target's fields are
 * cleared, and unbind may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyqVote;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.VotePkFrameLayout;
import cn.daltefen.paper.widget.text.VotePkPointTextView;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengyouquanVoteViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills. unbind nulls it first, so a null here marks the
     * binding as cleared and makes a second unbind throw.
     */
    private PengyouquanVoteViewHolder target;

    /**
     * Each view field keeps the view that received a click listener, apart from the holder's own
     * fields, so unbind can still reach that view to remove the listener after the holder's
     * references are gone.
     */
    private View viewCardLayout;

    private View viewCommentContainer;

    private View viewVotePkLeftStandpoint;

    private View viewVotePkRightStandpoint;

    private View viewUserIcon;

    private View viewUserName;

    /**
     * This is the only reference to the share container: the holder gets no field for it, only an
     * onShareClick callback.
     */
    private View viewShareContainer;

    private View viewDelete;

    private View viewExpressOpinion;

    /**
     * Fills the target in layout order and attaches listeners as it goes. A missing required id,
     * or a view of the wrong type, stops construction with an exception that quotes the field or
     * method description, and fields assigned before that point stay set on the target.
     */
    public PengyouquanVoteViewHolder_ViewBinding(final PengyouquanVoteViewHolder target, View source) {
        this.target = target;

        View view;
        // Required: every layout used with this holder must contain card_exposure_layout as a
        // CardExposureVerticalLayout, or Utils throws.
        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        // A clickable view is found once as a plain View and then cast for the field. The same
        // instance serves as the field value, the remembered listener view and the argument passed
        // to the handler, and the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
        target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        viewCardLayout = view;
        // ButterKnife's debouncing listener drops a click that arrives before the reset posted by
        // the previous click has run, so a quick double tap reaches onCardLayoutClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Optional: when user_layout is absent the field stays null, so holder code must
        // null-check this and every other optionally bound field.
        target.mUserLayout = Utils.findOptionalViewAsType(source, R.id.user_layout, "field 'mUserLayout'", ViewGroup.class);
        // user_icon is required, while the surrounding user_layout and the vip, identity,
        // description and order views are optional.
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'onUserClick'");
        target.mUserIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        viewUserIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserVip = Utils.findOptionalViewAsType(source, R.id.user_vip, "field 'mUserVip'", ImageView.class);
        // The name shares onUserClick with the icon, so both taps take the same path, and the
        // handler can tell them apart only by the view it receives.
        view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'onUserClick'");
        target.mUserName = Utils.castView(view, R.id.user_name, "field 'mUserName'", TextView.class);
        viewUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserIdentity = Utils.findOptionalViewAsType(source, R.id.user_identity, "field 'mUserIdentity'", TextView.class);
        target.mUserDesc = Utils.findOptionalViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
        target.mUserOrder = Utils.findOptionalViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCardUserOrderView.class);
        // mDelete is required, so every layout used with this holder must include a view with the
        // delete id that is a TextView.
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onDeleteClick'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onDeleteClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The time, interaction, content, location and info views from here on are all optional
        // and are only looked up, with no listeners attached.
        target.mTimeLayout = Utils.findOptionalViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
        target.mPubtime = Utils.findOptionalViewAsType(source, R.id.pubtime, "field 'mPubtime'", TextView.class);
        target.mTimePostPraise = Utils.findOptionalViewAsType(source, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
        target.mInteractionIcon = Utils.findOptionalViewAsType(source, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
        target.mInteractionNum = Utils.findOptionalViewAsType(source, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);
        target.mContentContainer = Utils.findOptionalViewAsType(source, R.id.content_container, "field 'mContentContainer'", ViewGroup.class);
        target.mCommentContent = Utils.findOptionalViewAsType(source, R.id.comment_content, "field 'mCommentContent'", TextView.class);
        target.mCommentExpandMore = Utils.findOptionalViewAsType(source, R.id.comment_expand_more, "field 'mCommentExpandMore'", TextView.class);
        target.mLocationContainer = Utils.findOptionalViewAsType(source, R.id.location_container, "field 'mLocationContainer'", ViewGroup.class);
        target.mLocationIcon = Utils.findOptionalViewAsType(source, R.id.location_icon, "field 'mLocationIcon'", ImageView.class);
        target.mLocationAddress = Utils.findOptionalViewAsType(source, R.id.location_address, "field 'mLocationAddress'", TextView.class);
        target.mInfoContainer = Utils.findOptionalViewAsType(source, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
        // comment_container is required and clickable, while the comment icon, count and praise
        // views bound right after it are optional.
        view = Utils.findRequiredView(source, R.id.comment_container, "field 'mCommentContainer' and method 'onCommentContainerClick'");
        target.mCommentContainer = Utils.castView(view, R.id.comment_container, "field 'mCommentContainer'", ViewGroup.class);
        viewCommentContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCommentContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mCommentIcon = Utils.findOptionalViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        target.mCommentNum = Utils.findOptionalViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mCommentPostPraise = Utils.findOptionalViewAsType(source, R.id.comment_post_praise, "field 'mCommentPostPraise'", PostPraiseView.class);
        // Plain View fields such as mOneLine and mCardBottomMargin need no cast, only presence.
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mAnimationView = Utils.findOptionalViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
        target.mVoteContainer = Utils.findOptionalViewAsType(source, R.id.vote_container, "field 'mVoteContainer'", LinearLayout.class);
        target.mVotePkContainer = Utils.findOptionalViewAsType(source, R.id.vote_pk_container, "field 'mVotePkContainer'", LinearLayout.class);
        target.mVoteGeneralContainer = Utils.findOptionalViewAsType(source, R.id.vote_general_container, "field 'mVoteGeneralContainer'", LinearLayout.class);
        target.mVotePkTitle = Utils.findOptionalViewAsType(source, R.id.vote_pk_title, "field 'mVotePkTitle'", TextView.class);
        target.mVotePkNum = Utils.findOptionalViewAsType(source, R.id.vote_pk_num, "field 'mVotePkNum'", TextView.class);
        target.mVoteGeneralTitle = Utils.findOptionalViewAsType(source, R.id.vote_general_title, "field 'mVoteGeneralTitle'", TextView.class);
        target.mVoteGeneralNum = Utils.findOptionalViewAsType(source, R.id.vote_general_num, "field 'mVoteGeneralNum'", TextView.class);
        // mVotePkStandpoint and mVotePkLayout are optional, yet the two standpoint views after
        // them are required. Any layout used here must therefore carry both standpoint views even
        // if it lacks these containers.
        target.mVotePkStandpoint = Utils.findOptionalViewAsType(source, R.id.vote_pk_standpoint, "field 'mVotePkStandpoint'", LinearLayout.class);
        target.mVotePkLayout = Utils.findOptionalViewAsType(source, R.id.vote_pk_layout, "field 'mVotePkLayout'", VotePkFrameLayout.class);
        // Both PK standpoint views must be VotePkPointTextView instances, or castView throws.
        view = Utils.findRequiredView(source, R.id.vote_pk_left_standpoint, "field 'mVotePkLeftStandpoint' and method 'onClickVoteOption'");
        target.mVotePkLeftStandpoint = Utils.castView(view, R.id.vote_pk_left_standpoint, "field 'mVotePkLeftStandpoint'", VotePkPointTextView.class);
        viewVotePkLeftStandpoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickVoteOption(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Both standpoints call onClickVoteOption. The passed view, for instance its id, is what
        // lets the handler know which of the two was clicked.
        view = Utils.findRequiredView(source, R.id.vote_pk_right_standpoint, "field 'mVotePkRightStandpoint' and method 'onClickVoteOption'");
        target.mVotePkRightStandpoint = Utils.castView(view, R.id.vote_pk_right_standpoint, "field 'mVotePkRightStandpoint'", VotePkPointTextView.class);
        viewVotePkRightStandpoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickVoteOption(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mVoteOptionLeft = Utils.findOptionalViewAsType(source, R.id.vote_option_left, "field 'mVoteOptionLeft'", LinearLayout.class);
        target.mVoteOptionLeftSrc = Utils.findOptionalViewAsType(source, R.id.vote_option_left_src, "field 'mVoteOptionLeftSrc'", ImageView.class);
        target.mVoteOptionLeftDes = Utils.findOptionalViewAsType(source, R.id.vote_option_left_des, "field 'mVoteOptionLeftDes'", TextView.class);
        target.mVoteOptionRight = Utils.findOptionalViewAsType(source, R.id.vote_option_right, "field 'mVoteOptionRight'", LinearLayout.class);
        target.mVoteOptionRightSrc = Utils.findOptionalViewAsType(source, R.id.vote_option_right_src, "field 'mVoteOptionRightSrc'", ImageView.class);
        target.mVoteOptionRightDes = Utils.findOptionalViewAsType(source, R.id.vote_option_right_des, "field 'mVoteOptionRightDes'", TextView.class);
        // mExpressOpinion is required and cast to LinearLayout, so a view of another type with
        // this id fails in castView.
        view = Utils.findRequiredView(source, R.id.express_opinion, "field 'mExpressOpinion' and method 'onExpressOpinionClick'");
        target.mExpressOpinion = Utils.castView(view, R.id.express_opinion, "field 'mExpressOpinion'", LinearLayout.class);
        viewExpressOpinion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onExpressOpinionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mVoteGeneralRecyclerView = Utils.findOptionalViewAsType(source, R.id.vote_general_recycler_view, "field 'mVoteGeneralRecyclerView'", RecyclerView.class);
        // Bound for its click only: the description names just the method, and the view is kept
        // solely in viewShareContainer.
        view = Utils.findRequiredView(source, R.id.piv_share_container, "method 'onShareClick'");
        viewShareContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Releases the target in two passes. First it clears every field it set on the holder,
     * optional ones included. Then it removes each listener through the remembered views and drops
     * them, so those views no longer hold listeners that reference the holder.
     */
    public void unbind() {
        PengyouquanVoteViewHolder target = this.target;
        // A second call finds target null and throws instead of touching views that were already
        // released.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so from this point the binding counts as unbound.
        this.target = null;

        target.mCardExposureLayout = null;
        target.mCardTopMargin = null;
        target.mCardLayout = null;
        target.mUserLayout = null;
        target.mUserIcon = null;
        target.mUserVip = null;
        target.mUserName = null;
        target.mUserIdentity = null;
        target.mUserDesc = null;
        target.mUserOrder = null;
        target.mDelete = null;
        target.mTimeLayout = null;
        target.mPubtime = null;
        target.mTimePostPraise = null;
        target.mInteractionIcon = null;
        target.mInteractionNum = null;
        target.mContentContainer = null;
        target.mCommentContent = null;
        target.mCommentExpandMore = null;
        target.mLocationContainer = null;
        target.mLocationIcon = null;
        target.mLocationAddress = null;
        target.mInfoContainer = null;
        target.mCommentContainer = null;
        target.mCommentIcon = null;
        target.mCommentNum = null;
        target.mCommentPostPraise = null;
        target.mOneLine = null;
        target.mCardBottomMargin = null;
        target.mAnimationView = null;
        target.mVoteContainer = null;
        target.mVotePkContainer = null;
        target.mVoteGeneralContainer = null;
        target.mVotePkTitle = null;
        target.mVotePkNum = null;
        target.mVoteGeneralTitle = null;
        target.mVoteGeneralNum = null;
        target.mVotePkStandpoint = null;
        target.mVotePkLayout = null;
        target.mVotePkLeftStandpoint = null;
        target.mVotePkRightStandpoint = null;
        target.mVoteOptionLeft = null;
        target.mVoteOptionLeftSrc = null;
        target.mVoteOptionLeftDes = null;
        target.mVoteOptionRight = null;
        target.mVoteOptionRightSrc = null;
        target.mVoteOptionRightDes = null;
        target.mExpressOpinion = null;
        target.mVoteGeneralRecyclerView = null;

        // Listener views are reached through this binding's own fields rather than the holder's,
        // because the holder's fields were nulled above and the share container never had one.
        viewCardLayout.setOnClickListener(null);
        viewCardLayout = null;
        viewUserIcon.setOnClickListener(null);
        viewUserIcon = null;
        viewUserName.setOnClickListener(null);
        viewUserName = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewCommentContainer.setOnClickListener(null);
        viewCommentContainer = null;
        viewVotePkLeftStandpoint.setOnClickListener(null);
        viewVotePkLeftStandpoint = null;
        viewVotePkRightStandpoint.setOnClickListener(null);
        viewVotePkRightStandpoint = null;
        viewExpressOpinion.setOnClickListener(null);
        viewExpressOpinion = null;
        viewShareContainer.setOnClickListener(null);
        viewShareContainer = null;
    }
}
