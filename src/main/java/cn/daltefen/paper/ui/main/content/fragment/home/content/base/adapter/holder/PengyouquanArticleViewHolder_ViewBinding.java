/*
 * Binds the views of one feed-card layout to fields of a PengyouquanArticleViewHolder and routes
 * taps on chosen views to the holder's handler methods. The constructor looks up each view by
 * resource id in the source view and stores it on the holder. Required lookups fail at bind time
 * if the id is missing or has the wrong class, while optional lookups may leave a field null. Each
 * clickable view gets a debouncing listener that wraps the holder callback in
 * NBSActionInstrumentation enter and exit calls. unbind undoes this exactly once: it clears the
 * holder fields, detaches every listener, and rejects any later call.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.video.PaperVideoViewCard;
import cn.daltefen.paper.lib.video.view.FullscreenVideoImageView;
import cn.daltefen.paper.ui.base.order.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Implements butterknife's Unbinder, so whoever creates this binding keeps it and calls unbind
 * when the holder's views should be released.
 */
public class PengyouquanArticleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and cleared by unbind, which treats null as
   * "already unbound".
   */
  private PengyouquanArticleViewHolder target;

  /**
   * Each private view field keeps its own reference to a view that got a click listener, so unbind
   * can still remove that listener after the holder field has been nulled. Views without a
   * listener, such as the top margin, have no copy here.
   */
  private View viewCardLayout;

  private View viewUserIcon;

  private View viewUserName;

  private View viewDelete;

  private View viewSingleImage;

  /**
   * viewMultiImage1 through viewMultiImage9 all carry an onMultiImageClick listener, and keeping
   * them separate lets unbind detach each one.
   */
  private View viewMultiImage1;

  private View viewMultiImage2;

  private View viewMultiImage3;

  private View viewMultiImage4;

  private View viewMultiImage5;

  private View viewMultiImage6;

  private View viewMultiImage7;

  private View viewMultiImage8;

  private View viewMultiImage9;

  private View viewCommentContainer;

  private View viewShareContainer;

  /**
   * Precondition: source must contain every required id, such as an inflated card layout. A
   * missing required id, or a view of an unexpected class, makes construction throw. In that case
   * the fields set before the failing lookup stay assigned.
   */
  public PengyouquanArticleViewHolder_ViewBinding(final PengyouquanArticleViewHolder target,
      View source) {
    this.target = target;

    View view;
    // card_exposure_layout is required and cast to CardExposureVerticalLayout, so every layout
    // bound here must use that custom class for this id.
    target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
    // The top margin is stored as a plain View with no cast and no listener, so any view class
    // works for this id.
    view = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
    target.mCardTopMargin = view;
    // The description names both the field and the handler, so a failure message covers both uses.
    // The view is looked up once, then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
    // castView checks that the found view is a ViewGroup, and binding stops here if the layout
    // uses another class at card_layout.
    target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
    viewCardLayout = view;
    // A tap on the card goes to onCardLayoutClick. Clickable children with their own listeners,
    // like the user icon or delete button, consume their own taps, so this handler gets taps on
    // the rest of the card.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler call, so the instrumentation records the
        // tap as one action around onCardLayoutClick.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // DebouncingOnClickListener only reaches doClick for the first of several rapid taps, so a
        // quick double tap triggers the handler once.
        target.onCardLayoutClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Optional lookups return null when the id is absent from the layout. Holder code that touches
    // mUserLayout, mUserVip or any other optional field must check for null.
    target.mUserLayout = Utils.findOptionalViewAsType(source, R.id.user_layout, "field 'mUserLayout'", ViewGroup.class);
    // The icon and the name below both call onUserClick, so the handler receives either view as v.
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
    // mUserVip is optional while the icon and name are required, so a layout may omit the VIP
    // badge but not the user icon or name.
    target.mUserVip = Utils.findOptionalViewAsType(source, R.id.user_vip, "field 'mUserVip'", ImageView.class);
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
    // When present, user_order must be a PengPaiHaoCardUserOrderView. An existing id of another
    // class fails the type check even though the field is optional.
    target.mUserOrder = Utils.findOptionalViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCardUserOrderView.class);
    // The delete view is required in every bound layout. Binding only attaches onDeleteClick and
    // leaves its visibility unchanged.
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
    // Every time-row field is optional, including the praise view, which must be a PostPraiseView
    // if its id exists.
    target.mTimeLayout = Utils.findOptionalViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
    target.mPubtime = Utils.findOptionalViewAsType(source, R.id.pubtime, "field 'mPubtime'", TextView.class);
    target.mTimePostPraise = Utils.findOptionalViewAsType(source, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
    target.mInteractionIcon = Utils.findOptionalViewAsType(source, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
    target.mInteractionNum = Utils.findOptionalViewAsType(source, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);
    target.mContentContainer = Utils.findOptionalViewAsType(source, R.id.content_container, "field 'mContentContainer'", ViewGroup.class);
    target.mCommentContent = Utils.findOptionalViewAsType(source, R.id.comment_content, "field 'mCommentContent'", TextView.class);
    target.mCommentExpandMore = Utils.findOptionalViewAsType(source, R.id.comment_expand_more, "field 'mCommentExpandMore'", TextView.class);
    target.mSinglePicContainer = Utils.findOptionalViewAsType(source, R.id.single_pic_container, "field 'mSinglePicContainer'", ViewGroup.class);
    // single_image is required and wired to onSingleImageClick even though its container
    // single_pic_container is optional, so each layout must still include this image view.
    view = Utils.findRequiredView(source, R.id.single_image, "field 'mSingleImage' and method 'onSingleImageClick'");
    target.mSingleImage = Utils.castView(view, R.id.single_image, "field 'mSingleImage'", ImageView.class);
    viewSingleImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onSingleImageClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The picture grid is up to three optional rows, linear_layout_1 to linear_layout_3, each
    // holding three images. All nine image ids are required.
    target.mMultiPicContainer = Utils.findOptionalViewAsType(source, R.id.multi_pic_container, "field 'mMultiPicContainer'", ViewGroup.class);
    target.mLinearLayout1 = Utils.findOptionalViewAsType(source, R.id.linear_layout_1, "field 'mLinearLayout1'", ViewGroup.class);
    // All nine grid images share onMultiImageClick. The tapped image arrives as v, which is the
    // only thing that tells the nine apart.
    view = Utils.findRequiredView(source, R.id.multi_image1, "field 'mMultiImage1' and method 'onMultiImageClick'");
    target.mMultiImage1 = Utils.castView(view, R.id.multi_image1, "field 'mMultiImage1'", ImageView.class);
    viewMultiImage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMultiImageClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.multi_image2, "field 'mMultiImage2' and method 'onMultiImageClick'");
    target.mMultiImage2 = Utils.castView(view, R.id.multi_image2, "field 'mMultiImage2'", ImageView.class);
    viewMultiImage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMultiImageClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.multi_image3, "field 'mMultiImage3' and method 'onMultiImageClick'");
    target.mMultiImage3 = Utils.castView(view, R.id.multi_image3, "field 'mMultiImage3'", ImageView.class);
    viewMultiImage3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMultiImageClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mLinearLayout2 = Utils.findOptionalViewAsType(source, R.id.linear_layout_2, "field 'mLinearLayout2'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.multi_image4, "field 'mMultiImage4' and method 'onMultiImageClick'");
    target.mMultiImage4 = Utils.castView(view, R.id.multi_image4, "field 'mMultiImage4'", ImageView.class);
    viewMultiImage4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMultiImageClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.multi_image5, "field 'mMultiImage5' and method 'onMultiImageClick'");
    target.mMultiImage5 = Utils.castView(view, R.id.multi_image5, "field 'mMultiImage5'", ImageView.class);
    viewMultiImage5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMultiImageClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.multi_image6, "field 'mMultiImage6' and method 'onMultiImageClick'");
    target.mMultiImage6 = Utils.castView(view, R.id.multi_image6, "field 'mMultiImage6'", ImageView.class);
    viewMultiImage6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMultiImageClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mLinearLayout3 = Utils.findOptionalViewAsType(source, R.id.linear_layout_3, "field 'mLinearLayout3'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.multi_image7, "field 'mMultiImage7' and method 'onMultiImageClick'");
    target.mMultiImage7 = Utils.castView(view, R.id.multi_image7, "field 'mMultiImage7'", ImageView.class);
    viewMultiImage7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMultiImageClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.multi_image8, "field 'mMultiImage8' and method 'onMultiImageClick'");
    target.mMultiImage8 = Utils.castView(view, R.id.multi_image8, "field 'mMultiImage8'", ImageView.class);
    viewMultiImage8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMultiImageClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.multi_image9, "field 'mMultiImage9' and method 'onMultiImageClick'");
    target.mMultiImage9 = Utils.castView(view, R.id.multi_image9, "field 'mMultiImage9'", ImageView.class);
    viewMultiImage9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMultiImageClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The three video frames are required plain Views with no listener. The player, start icons,
    // durations, cover image and flow rows below are optional, so a layout must contain both
    // landscape and portrait frames even if it leaves out their contents.
    target.layout_video = Utils.findRequiredView(source, R.id.ipv_video_layout, "field 'layout_video'");
    target.layout_video_landscape = Utils.findRequiredView(source, R.id.ipv_landscape, "field 'layout_video_landscape'");
    target.layout_video_portrait = Utils.findRequiredView(source, R.id.ipv_portrait, "field 'layout_video_portrait'");
    // When present, videoPlayer must be a PaperVideoViewCard and video_image a
    // FullscreenVideoImageView. Neither start icon gets a click binding here.
    target.videoPlayer = Utils.findOptionalViewAsType(source, R.id.ipv_video, "field 'videoPlayer'", PaperVideoViewCard.class);
    target.start_landscape = Utils.findOptionalViewAsType(source, R.id.ipv_start_landscape, "field 'start_landscape'", ImageView.class);
    target.video_duration = Utils.findOptionalViewAsType(source, R.id.ipv_duration, "field 'video_duration'", TextView.class);
    target.video_image = Utils.findOptionalViewAsType(source, R.id.ipv_image, "field 'video_image'", FullscreenVideoImageView.class);
    target.video_duration_portrait = Utils.findOptionalViewAsType(source, R.id.ipv_duration_portrait, "field 'video_duration_portrait'", TextView.class);
    target.start_portrait = Utils.findOptionalViewAsType(source, R.id.ipv_start_portrait, "field 'start_portrait'", ImageView.class);
    target.flowView_landscape = Utils.findOptionalViewAsType(source, R.id.ipv_flow_landscape, "field 'flowView_landscape'", LinearLayout.class);
    target.flowView_portrait = Utils.findOptionalViewAsType(source, R.id.ipv_flow_portrait, "field 'flowView_portrait'", LinearLayout.class);
    // The location and info fields are optional, so a card without a location row binds them as
    // null.
    target.mLocationContainer = Utils.findOptionalViewAsType(source, R.id.location_container, "field 'mLocationContainer'", ViewGroup.class);
    target.mLocationIcon = Utils.findOptionalViewAsType(source, R.id.location_icon, "field 'mLocationIcon'", ImageView.class);
    target.mLocationAddress = Utils.findOptionalViewAsType(source, R.id.location_address, "field 'mLocationAddress'", TextView.class);
    target.mInfoContainer = Utils.findOptionalViewAsType(source, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
    // The comment container is required and calls onCommentContainerClick, while its icon, count
    // and praise view are optional.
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
    target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    // mAnimationView must be a LottieAnimationView if present and stays null in layouts without
    // animation_view.
    target.mAnimationView = Utils.findOptionalViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
    // The description names only the method because no holder field receives this view.
    // viewShareContainer is therefore the only reference to it.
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
   * Breaks only the references and listeners set up in the constructor, and may run at most once
   * per binding.
   */
  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method reach the
    // holder after this binding is already marked unbound.
    PengyouquanArticleViewHolder target = this.target;
    // A second call finds target null and throws IllegalStateException here. Otherwise it would
    // fail later with a NullPointerException on the cleared private view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including optional ones that may already be
    // null. After this, calling a method through any of the holder's view fields throws
    // NullPointerException.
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
    target.mSinglePicContainer = null;
    target.mSingleImage = null;
    target.mMultiPicContainer = null;
    target.mLinearLayout1 = null;
    target.mMultiImage1 = null;
    target.mMultiImage2 = null;
    target.mMultiImage3 = null;
    target.mLinearLayout2 = null;
    target.mMultiImage4 = null;
    target.mMultiImage5 = null;
    target.mMultiImage6 = null;
    target.mLinearLayout3 = null;
    target.mMultiImage7 = null;
    target.mMultiImage8 = null;
    target.mMultiImage9 = null;
    target.layout_video = null;
    target.layout_video_landscape = null;
    target.layout_video_portrait = null;
    target.videoPlayer = null;
    target.start_landscape = null;
    target.video_duration = null;
    target.video_image = null;
    target.video_duration_portrait = null;
    target.start_portrait = null;
    target.flowView_landscape = null;
    target.flowView_portrait = null;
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

    // Listeners are removed through the private copies because the holder fields were cleared
    // above. Each anonymous listener holds the final target, so detaching it stops the views from
    // keeping the old holder reachable.
    viewCardLayout.setOnClickListener(null);
    viewCardLayout = null;
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSingleImage.setOnClickListener(null);
    viewSingleImage = null;
    viewMultiImage1.setOnClickListener(null);
    viewMultiImage1 = null;
    viewMultiImage2.setOnClickListener(null);
    viewMultiImage2 = null;
    viewMultiImage3.setOnClickListener(null);
    viewMultiImage3 = null;
    viewMultiImage4.setOnClickListener(null);
    viewMultiImage4 = null;
    viewMultiImage5.setOnClickListener(null);
    viewMultiImage5 = null;
    viewMultiImage6.setOnClickListener(null);
    viewMultiImage6 = null;
    viewMultiImage7.setOnClickListener(null);
    viewMultiImage7 = null;
    viewMultiImage8.setOnClickListener(null);
    viewMultiImage8 = null;
    viewMultiImage9.setOnClickListener(null);
    viewMultiImage9 = null;
    viewCommentContainer.setOnClickListener(null);
    viewCommentContainer = null;
    // The share container is detached last. Without this step, a tap on it would still call
    // onShareClick on the unbound holder.
    viewShareContainer.setOnClickListener(null);
    viewShareContainer = null;
  }
}
