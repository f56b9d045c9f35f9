/*
 * Binds a PengyouquanWenbaDiscussViewHolder to its item layout. The constructor fetches each
 * required child view by id into a holder field. It attaches debounced click listeners that call
 * the holder's handlers, keeping each listened view in a local field so unbind can detach it. The
 * field set matches the comment card binding except that there is no title container, icon or
 * text. unbind clears the holder fields, removes the eight listeners and may run only once.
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

public class PengyouquanWenbaDiscussViewHolder_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value here means the bindings are already cleared.
     */
    private PengyouquanWenbaDiscussViewHolder target;

    /**
     * The eight views that get a click listener, kept so unbind can clear each one. The share
     * container is held only here, with no holder field.
     */
    private View viewCardLayout;
    private View viewUserIcon;
    private View viewUserName;
    private View viewDelete;
    private View viewWenbaContainer;
    private View viewWenbaEnter;
    private View viewCommentContainer;
    private View viewShareContainer;

    /**
     * Requires 32 field views plus the share container under source. Any missing id or wrong view
     * class throws IllegalStateException, and the message includes the description string.
     */
    public PengyouquanWenbaDiscussViewHolder_ViewBinding(final PengyouquanWenbaDiscussViewHolder target,
                                                         View source) {
        this.target = target;
        // Cast to CardExposureVerticalLayout, so the layout must use that class at this id or the
        // cast throws.
        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        // Scratch variable. For each view that has both a field and a listener, it captures the
        // looked-up view inside the castView call so the listener and unbind field can reuse it
        // without a second lookup.
        View view;
        // The description names both the field and onCardLayoutClick, so a missing card_layout
        // reports both consumers.
        target.mCardLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'"), R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        // Stored because unbind nulls target.mCardLayout before reaching the listener cleanup, and
        // still needs this view then.
        viewCardLayout = view;
        // Debounced: a second tap before the first one's click is released is dropped, so the
        // handler runs once per burst.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The instrumentation enter and exit calls wrap the handler call, with exit after
                // the handler returns.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'mUserLayout'", ViewGroup.class);
        // The icon and the name below share onUserClick. The handler gets the tapped view as its
        // argument.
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
        target.mUserVip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'mUserVip'", ImageView.class);
        // A second listener instance for the same handler, so unbind must clear both viewUserIcon
        // and viewUserName.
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
        // Delete view; its taps reach onDeleteClick only through this listener.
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
        // From here to the Wenba container, views are bound without listeners. This is also where
        // the comment binding's title views would sit.
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
        target.mPubtime = Utils.findRequiredViewAsType(source, R.id.pubtime, "field 'mPubtime'", TextView.class);
        target.mTimePostPraise = Utils.findRequiredViewAsType(source, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
        target.mInteractionIcon = Utils.findRequiredViewAsType(source, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
        target.mInteractionNum = Utils.findRequiredViewAsType(source, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);
        target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", ViewGroup.class);
        target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContent'", TextView.class);
        target.mCommentExpandMore = Utils.findRequiredViewAsType(source, R.id.comment_expand_more, "field 'mCommentExpandMore'", TextView.class);
        // The Wenba container and the enter view below get separate handlers, onWenbaClick and
        // onWenbaEnterClick.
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
        // card-level click above.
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
        // Uncast View, so any View subclass at one_line is accepted.
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
        // Bound only for its click. The holder never receives this view, so viewShareContainer is
        // the only reference to it.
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
     * Undoes the constructor. It nulls every holder view field and then detaches every listener
     * that was set.
     */
    @Override
    public void unbind() {
        PengyouquanWenbaDiscussViewHolder target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the null check above catches any later call.
        this.target = null;

        // All 32 holder fields assigned in the constructor are reset, so the holder stops
        // referencing the views.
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

        // Each listener view is checked for null, has its listener set to null so taps stop
        // reaching the holder, and then has its reference dropped.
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

        // Only this binding holds the share view, so skipping this step would leave onShareClick
        // wired after unbind.
        if (viewShareContainer != null) {
            viewShareContainer.setOnClickListener(null);
            viewShareContainer = null;
        }
    }
}
