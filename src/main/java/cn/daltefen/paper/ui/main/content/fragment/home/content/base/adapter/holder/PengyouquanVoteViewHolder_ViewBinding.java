/*
 * Binds the views of a vote card in a list to the fields of a PengyouquanVoteViewHolder, and
 * routes their clicks to the holder's handler methods, using ButterKnife. The constructor looks up
 * each view by resource id under the given root, casts it to the field's type and stores it on the
 * holder. For clickable views it also keeps a private reference and attaches a debounced listener
 * that calls the holder's handler. A later unbind() clears the holder's fields and those listeners
 * so the views stop pointing back at the holder.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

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
import cn.daltefen.paper.custom.view.VotePkFrameLayout;
import cn.daltefen.paper.widget.text.VotePkPointTextView;
import cn.daltefen.paper.ui.base.order.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengyouquanVoteViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind() has run, which is how a second unbind() call is
   * detected.
   */
  private PengyouquanVoteViewHolder target;

  /**
   * Views that received a click listener are kept here, in addition to the holder's fields, so
   * that unbind() can detach exactly those listeners.
   */
  private View cardLayout;

  private View userIcon;

  private View userName;

  private View delete;

  private View commentContainer;

  private View votePkLeftStandpoint;

  private View votePkRightStandpoint;

  private View expressOpinion;

  /**
   * The share container is clicked through onShareClick but has no matching holder field, so this
   * private reference is the only handle unbind() has on it.
   */
  private View pivShareContainer;

  /**
   * Expects source to be the inflated card root containing every id looked up below. Any missing
   * id or wrong view type throws during construction rather than leaving a null field.
   */
  public PengyouquanVoteViewHolder_ViewBinding(final PengyouquanVoteViewHolder target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the same lookup result can be both cast into a holder
    // field and given a listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted
    // description names the field in that error. The margin views are stored as plain View, so no
    // cast is needed.
    target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
    // The description mentions both the field and the handler because this one view serves as
    // each, and a failure message then covers both uses.
    view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
    target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
    cardLayout = view;
    // DebouncingOnClickListener routes the click through doClick and suppresses a repeated click
    // that arrives before it re-enables itself, which keeps a double tap from firing the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler so the instrumentation library records the
        // click as one action. The same pattern repeats for every listener below.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCardLayoutClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'mUserLayout'", ViewGroup.class);
    // The icon and the name further down both call onUserClick, so that handler gets either view
    // as v and must not assume which one was tapped.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'onUserClick'");
    target.mUserIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    userIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onUserClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mUserVip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'mUserVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'onUserClick'");
    target.mUserName = Utils.castView(view, R.id.user_name, "field 'mUserName'", TextView.class);
    userName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onUserClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mUserIdentity = Utils.findRequiredViewAsType(source, R.id.user_identity, "field 'mUserIdentity'", TextView.class);
    target.mUserDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
    // castView and findRequiredViewAsType throw IllegalStateException if the view exists but is
    // not this type, for example when the layout holds a different widget under user_order.
    target.mUserOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCardUserOrderView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onDeleteClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
    delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.mLocationContainer = Utils.findRequiredViewAsType(source, R.id.location_container, "field 'mLocationContainer'", ViewGroup.class);
    target.mLocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'mLocationIcon'", ImageView.class);
    target.mLocationAddress = Utils.findRequiredViewAsType(source, R.id.location_address, "field 'mLocationAddress'", TextView.class);
    target.mInfoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
    // The comment container is both a stored field and a click target. Its child icon, count and
    // praise view below are bound without listeners, so their taps fall back to this container's
    // handler unless they consume the click themselves.
    view = Utils.findRequiredView(source, R.id.comment_container, "field 'mCommentContainer' and method 'onCommentContainerClick'");
    target.mCommentContainer = Utils.castView(view, R.id.comment_container, "field 'mCommentContainer'", ViewGroup.class);
    commentContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
    target.mVoteContainer = Utils.findRequiredViewAsType(source, R.id.vote_container, "field 'mVoteContainer'", LinearLayout.class);
    target.mVotePkContainer = Utils.findRequiredViewAsType(source, R.id.vote_pk_container, "field 'mVotePkContainer'", LinearLayout.class);
    target.mVoteGeneralContainer = Utils.findRequiredViewAsType(source, R.id.vote_general_container, "field 'mVoteGeneralContainer'", LinearLayout.class);
    target.mVotePkTitle = Utils.findRequiredViewAsType(source, R.id.vote_pk_title, "field 'mVotePkTitle'", TextView.class);
    target.mVotePkNum = Utils.findRequiredViewAsType(source, R.id.vote_pk_num, "field 'mVotePkNum'", TextView.class);
    target.mVoteGeneralTitle = Utils.findRequiredViewAsType(source, R.id.vote_general_title, "field 'mVoteGeneralTitle'", TextView.class);
    target.mVoteGeneralNum = Utils.findRequiredViewAsType(source, R.id.vote_general_num, "field 'mVoteGeneralNum'", TextView.class);
    target.mVotePkStandpoint = Utils.findRequiredViewAsType(source, R.id.vote_pk_standpoint, "field 'mVotePkStandpoint'", LinearLayout.class);
    target.mVotePkLayout = Utils.findRequiredViewAsType(source, R.id.vote_pk_layout, "field 'mVotePkLayout'", VotePkFrameLayout.class);
    // The left and right standpoint views share onClickVoteOption. The handler tells the two sides
    // apart only through the View argument, for example by comparing it with
    // mVotePkLeftStandpoint.
    view = Utils.findRequiredView(source, R.id.vote_pk_left_standpoint, "field 'mVotePkLeftStandpoint' and method 'onClickVoteOption'");
    target.mVotePkLeftStandpoint = Utils.castView(view, R.id.vote_pk_left_standpoint, "field 'mVotePkLeftStandpoint'", VotePkPointTextView.class);
    votePkLeftStandpoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickVoteOption(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Same handler as the left side. Keeping a separate private reference lets unbind() clear each
    // side's listener on its own.
    view = Utils.findRequiredView(source, R.id.vote_pk_right_standpoint, "field 'mVotePkRightStandpoint' and method 'onClickVoteOption'");
    target.mVotePkRightStandpoint = Utils.castView(view, R.id.vote_pk_right_standpoint, "field 'mVotePkRightStandpoint'", VotePkPointTextView.class);
    votePkRightStandpoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickVoteOption(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mVoteOptionLeft = Utils.findRequiredViewAsType(source, R.id.vote_option_left, "field 'mVoteOptionLeft'", LinearLayout.class);
    target.mVoteOptionLeftSrc = Utils.findRequiredViewAsType(source, R.id.vote_option_left_src, "field 'mVoteOptionLeftSrc'", ImageView.class);
    target.mVoteOptionLeftDes = Utils.findRequiredViewAsType(source, R.id.vote_option_left_des, "field 'mVoteOptionLeftDes'", TextView.class);
    target.mVoteOptionRight = Utils.findRequiredViewAsType(source, R.id.vote_option_right, "field 'mVoteOptionRight'", LinearLayout.class);
    target.mVoteOptionRightSrc = Utils.findRequiredViewAsType(source, R.id.vote_option_right_src, "field 'mVoteOptionRightSrc'", ImageView.class);
    target.mVoteOptionRightDes = Utils.findRequiredViewAsType(source, R.id.vote_option_right_des, "field 'mVoteOptionRightDes'", TextView.class);
    // The express-opinion view gets its own handler, separate from the standpoint views, even
    // though it sits among the vote option views.
    view = Utils.findRequiredView(source, R.id.express_opinion, "field 'mExpressOpinion' and method 'onExpressOpinionClick'");
    target.mExpressOpinion = Utils.castView(view, R.id.express_opinion, "field 'mExpressOpinion'", LinearLayout.class);
    expressOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onExpressOpinionClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mVoteGeneralRecyclerView = Utils.findRequiredViewAsType(source, R.id.vote_general_recycler_view, "field 'mVoteGeneralRecyclerView'", RecyclerView.class);
    // Only a method is bound here, so the view is found but never cast or written to the holder.
    view = Utils.findRequiredView(source, R.id.piv_share_container, "method 'onShareClick'");
    pivShareContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onShareClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PengyouquanVoteViewHolder target = this.target;
    // The throw catches a double unbind before any field is touched, so a holder is never
    // half-cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so that even if a later step fails, this binding no longer
    // keeps the holder reachable.
    this.target = null;

    // Every field the constructor assigned is nulled, so the holder no longer retains any view of
    // the card after unbind.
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

    // Each listener captured the holder as a final local, so a view that kept its listener would
    // keep the holder alive. Clearing every listener, then the private reference, breaks that
    // chain for all nine clickable views.
    cardLayout.setOnClickListener(null);
    cardLayout = null;
    userIcon.setOnClickListener(null);
    userIcon = null;
    userName.setOnClickListener(null);
    userName = null;
    delete.setOnClickListener(null);
    delete = null;
    commentContainer.setOnClickListener(null);
    commentContainer = null;
    votePkLeftStandpoint.setOnClickListener(null);
    votePkLeftStandpoint = null;
    votePkRightStandpoint.setOnClickListener(null);
    votePkRightStandpoint = null;
    expressOpinion.setOnClickListener(null);
    expressOpinion = null;
    // The share container is cleared the same way even though the holder never had a field for it.
    pivShareContainer.setOnClickListener(null);
    pivShareContainer = null;
  }
}
