/*
 * Binds a PengyouquanCommentViewHolder to its item layout. The constructor looks up each required
 * child view under source by resource id, stores it in a field of the holder, and attaches
 * debounced click listeners that forward taps to the holder's handler methods. Views that get a
 * listener are also kept in this object's own fields, so unbind can later detach exactly those
 * listeners. The constructor must finish before holder code reads the bound fields, and unbind
 * works only once, leaving the holder's view fields null.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengyouquanCommentViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
     */
    private PengyouquanCommentViewHolder target;

    /**
     * Each view that received a click listener, kept so unbind can clear that listener. The share
     * container is among them even though the holder has no field for it.
     */
    private View viewCardLayout;
    private View viewUserIcon;
    private View viewUserName;
    private View viewDelete;
    private View viewTitleContainer;
    private View viewWenbaContainer;
    private View viewWenbaEnter;
    private View viewCommentContainer;
    private View viewShareContainer;

    /**
     * A missing id, or a view of the wrong class, makes the lookup throw IllegalStateException
     * with the description string in the message. So the layout passed as source must contain all
     * 35 field views plus the share container.
     */
    public PengyouquanCommentViewHolder_ViewBinding(final PengyouquanCommentViewHolder target, View source) {
        this.target = target;
        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        // No cast step here, so any View subclass at this id is accepted.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        // Shared scratch variable. Each view that gets both a field and a listener is found once
        // and assigned here inside the castView argument. It is then reused for the listener and
        // for the unbind field.
        View view;
        // The lookup description names both the field and the click method, so an error for a
        // missing view reports both uses. The cast to ViewGroup fails if the id resolves to a
        // non-group view.
        target.mCardLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'"), R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        // Kept apart from target.mCardLayout because unbind nulls the holder fields before it
        // removes listeners.
        viewCardLayout = view;
        // The debouncing listener drops a repeat click that arrives before the previous debounced
        // click has been released, so a rapid double tap reaches the handler once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the handler, so the instrumentation ties the
                // handler's work to this click. Exit runs after the handler returns.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'mUserLayout'", ViewGroup.class);
        // The icon and the name below both route to onUserClick. The handler receives the tapped
        // view, so it can tell the two apart.
        target.mUserIcon = Utils.castView(view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'onUserClick'"), R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        viewUserIcon = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Bound without a listener, like every findRequiredViewAsType line here, so these views
        // need no cleanup step in unbind beyond nulling the field.
        target.mUserVip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'mUserVip'", ImageView.class);
        target.mUserName = Utils.castView(view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'onUserClick'"), R.id.user_name, "field 'mUserName'", TextView.class);
        viewUserName = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserIdentity = Utils.findRequiredViewAsType(source, R.id.user_identity, "field 'mUserIdentity'", TextView.class);
        target.mUserDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
        target.mUserOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCardUserOrderView.class);
        // Delete view; onDeleteClick is reached only through this listener.
        target.mDelete = Utils.castView(view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onDeleteClick'"), R.id.delete, "field 'mDelete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onDeleteClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
        target.mPubtime = Utils.findRequiredViewAsType(source, R.id.pubtime, "field 'mPubtime'", TextView.class);
        target.mTimePostPraise = Utils.findRequiredViewAsType(source, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
        target.mInteractionIcon = Utils.findRequiredViewAsType(source, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
        target.mInteractionNum = Utils.findRequiredViewAsType(source, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);
        target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", ViewGroup.class);
        target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContent'", TextView.class);
        target.mCommentExpandMore = Utils.findRequiredViewAsType(source, R.id.comment_expand_more, "field 'mCommentExpandMore'", TextView.class);
        // The title container and its icon and text are bound here but not in the Wenba discuss
        // binding, so this holder's layout must also include title_container, title_icon and
        // title_text.
        target.mTitleContainer = Utils.castView(view = Utils.findRequiredView(source, R.id.title_container, "field 'mTitleContainer' and method 'onTitleClick'"), R.id.title_container, "field 'mTitleContainer'", ViewGroup.class);
        viewTitleContainer = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onTitleClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTitleIcon = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'mTitleIcon'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        // The container and the enter view below have separate handlers, onWenbaClick and
        // onWenbaEnterClick, each with its own listener field.
        target.mWenbaContainer = Utils.castView(view = Utils.findRequiredView(source, R.id.wenba_container, "field 'mWenbaContainer' and method 'onWenbaClick'"), R.id.wenba_container, "field 'mWenbaContainer'", ViewGroup.class);
        viewWenbaContainer = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onWenbaClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mWenbaIcon = Utils.findRequiredViewAsType(source, R.id.wenba_icon, "field 'mWenbaIcon'", ImageView.class);
        target.mWenbaText = Utils.findRequiredViewAsType(source, R.id.wenba_text, "field 'mWenbaText'", TextView.class);
        target.mWenbaEnter = Utils.castView(view = Utils.findRequiredView(source, R.id.wenba_enter, "field 'mWenbaEnter' and method 'onWenbaEnterClick'"), R.id.wenba_enter, "field 'mWenbaEnter'", TextView.class);
        viewWenbaEnter = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onWenbaEnterClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mWenbaEnterArrow = Utils.findRequiredViewAsType(source, R.id.wenba_enter_arrow, "field 'mWenbaEnterArrow'", ImageView.class);
        target.mInfoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
        // Comment container taps go to onCommentContainerClick, a separate handler from the
        // card-level onCardLayoutClick bound above.
        target.mCommentContainer = Utils.castView(view = Utils.findRequiredView(source, R.id.comment_container, "field 'mCommentContainer' and method 'onCommentContainerClick'"), R.id.comment_container, "field 'mCommentContainer'", ViewGroup.class);
        viewCommentContainer = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCommentContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mCommentPostPraise = Utils.findRequiredViewAsType(source, R.id.comment_post_praise, "field 'mCommentPostPraise'", PostPraiseView.class);
        // Another uncast View, like the two margin views.
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
        // piv_share_container is looked up only for its click, so the holder gets no field for it.
        // viewShareContainer is the only reference this class keeps to it.
        viewShareContainer = Utils.findRequiredView(source, R.id.piv_share_container, "method 'onShareClick'");
        viewShareContainer.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Reverses the constructor: it clears the holder's view fields, then detaches each listener
     * this object attached.
     */
    @Override
    public void unbind() {
        PengyouquanCommentViewHolder target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so any later call fails the check above.
        this.target = null;

        // All 35 holder fields set in the constructor are nulled here, so the holder stops
        // referencing the views even if it stays alive.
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
        target.mTitleContainer = null;
        target.mTitleIcon = null;
        target.mTitleText = null;
        target.mWenbaContainer = null;
        target.mWenbaIcon = null;
        target.mWenbaText = null;
        target.mWenbaEnter = null;
        target.mWenbaEnterArrow = null;
        target.mInfoContainer = null;
        target.mCommentContainer = null;
        target.mCommentIcon = null;
        target.mCommentNum = null;
        target.mCommentPostPraise = null;
        target.mOneLine = null;
        target.mCardBottomMargin = null;
        target.mAnimationView = null;

        // Each block checks one listener field. Setting the listener to null stops further taps
        // from reaching the holder, and nulling the field drops this object's own reference.
        if (viewCardLayout != null) {
            viewCardLayout.setOnClickListener(null);
            viewCardLayout = null;
        }

        if (viewUserIcon != null) {
            viewUserIcon.setOnClickListener(null);
            viewUserIcon = null;
        }

        if (viewUserName != null) {
            viewUserName.setOnClickListener(null);
            viewUserName = null;
        }

        if (viewDelete != null) {
            viewDelete.setOnClickListener(null);
            viewDelete = null;
        }

        if (viewTitleContainer != null) {
            viewTitleContainer.setOnClickListener(null);
            viewTitleContainer = null;
        }

        if (viewWenbaContainer != null) {
            viewWenbaContainer.setOnClickListener(null);
            viewWenbaContainer = null;
        }

        if (viewWenbaEnter != null) {
            viewWenbaEnter.setOnClickListener(null);
            viewWenbaEnter = null;
        }

        if (viewCommentContainer != null) {
            viewCommentContainer.setOnClickListener(null);
            viewCommentContainer = null;
        }

        // Without this step the holder would still receive onShareClick after unbind, since the
        // holder has no field for this view.
        if (viewShareContainer != null) {
            viewShareContainer.setOnClickListener(null);
            viewShareContainer = null;
        }
    }
}
