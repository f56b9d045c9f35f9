/*
 * Gives typed references to the views of the item_pyq_card62 layout so callers can reach them
 * without repeated id lookups. inflate builds the view tree from that layout and hands it to bind.
 * bind resolves each required id under the root, wraps every included sub-layout in its own
 * binding, and passes the results to the private constructor. The root must be a
 * CardExposureVerticalLayout and every listed id must be present, or bind throws before any
 * binding object exists. All public fields are final and set once, so a binding always refers to
 * the tree it was bound to.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemPyqCard62Binding implements ViewBinding {
  /**
   * Same object as container: bind casts the one root view it receives into both.
   */
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View cardBottomMargin;

  /**
   * Refers to the root view itself, not a child found by id, so it is available whenever the root
   * cast in bind succeeds.
   */
  @NonNull
  public final CardExposureVerticalLayout container;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final View cardTopMargin;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * Binding of an included sub-layout, created by that layout's own bind on the included view, so
   * that layout's required views were checked as well.
   */
  @NonNull
  public final ItemPyqCardBottomBinding includedBottom;

  @NonNull
  public final ItemPengyouquanCommentViewBinding includedContent;

  @NonNull
  public final ItemPengyouquanVideoLandscapeBinding includedLandscapeVideo;

  @NonNull
  public final ItemPengyouquanLocationViewBinding includedLocation;

  @NonNull
  public final ItemPengyouquanMultiPicViewBinding includedMulti;

  @NonNull
  public final ItemPengyouquanSinglePicViewBinding includedSingle;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding includedTimeInfo;

  @NonNull
  public final ItemPyqUserTopBinding includedUserTop;

  @NonNull
  public final ItemPengyouquanVideoPortraitBinding includedVerticalVideo;

  @NonNull
  public final View vBottomLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * and no check is repeated here.
   */
  private ItemPyqCard62Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View cardBottomMargin,
      @NonNull CardExposureVerticalLayout container, @NonNull LinearLayout cardLayout,
      @NonNull View cardTopMargin, @NonNull FrameLayout flVideoContainer,
      @NonNull ItemPyqCardBottomBinding includedBottom,
      @NonNull ItemPengyouquanCommentViewBinding includedContent,
      @NonNull ItemPengyouquanVideoLandscapeBinding includedLandscapeVideo,
      @NonNull ItemPengyouquanLocationViewBinding includedLocation,
      @NonNull ItemPengyouquanMultiPicViewBinding includedMulti,
      @NonNull ItemPengyouquanSinglePicViewBinding includedSingle,
      @NonNull ItemUserPageCommonTimeinfoViewBinding includedTimeInfo,
      @NonNull ItemPyqUserTopBinding includedUserTop,
      @NonNull ItemPengyouquanVideoPortraitBinding includedVerticalVideo,
      @NonNull FrameLayout itemLayout, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardBottomMargin = cardBottomMargin;
    this.container = container;
    this.cardLayout = cardLayout;
    this.cardTopMargin = cardTopMargin;
    this.flVideoContainer = flVideoContainer;
    this.includedBottom = includedBottom;
    this.includedContent = includedContent;
    this.includedLandscapeVideo = includedLandscapeVideo;
    this.includedLocation = includedLocation;
    this.includedMulti = includedMulti;
    this.includedSingle = includedSingle;
    this.includedTimeInfo = includedTimeInfo;
    this.includedUserTop = includedUserTop;
    this.includedVerticalVideo = includedVerticalVideo;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the layout subclass so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ItemPyqCard62Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while the call still
    // returns the inflated layout root, not parent; attaching is done separately below so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.item_pyq_card62, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard62Binding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and each assigns id first, so the exception names the
      // first absent view; if card_layout and v_bottom_line are both absent, id still holds
      // R.id.card_layout when the block is left.
      id = R.id.animation_view;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when no view has the id.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_bottom_margin;
      View cardBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMargin == null) {
        break missingId;
      }

      // The root is used as container without a lookup; a root of any other type fails here with
      // ClassCastException instead of the missing-view exception.
      CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_top_margin;
      View cardTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMargin == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.included_bottom;
      View includedBottom = ViewBindings.findChildViewById(rootView, id);
      if (includedBottom == null) {
        break missingId;
      }
      // Binding the included root straight away means a view absent inside the included layout
      // throws from that nested bind before the later ids here are checked.
      ItemPyqCardBottomBinding binding_includedBottom = ItemPyqCardBottomBinding.bind(includedBottom);

      id = R.id.included_content;
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewBinding binding_includedContent = ItemPengyouquanCommentViewBinding.bind(includedContent);

      id = R.id.included_landscape_video;
      View includedLandscapeVideo = ViewBindings.findChildViewById(rootView, id);
      if (includedLandscapeVideo == null) {
        break missingId;
      }
      ItemPengyouquanVideoLandscapeBinding binding_includedLandscapeVideo = ItemPengyouquanVideoLandscapeBinding.bind(includedLandscapeVideo);

      id = R.id.included_location;
      View includedLocation = ViewBindings.findChildViewById(rootView, id);
      if (includedLocation == null) {
        break missingId;
      }
      ItemPengyouquanLocationViewBinding binding_includedLocation = ItemPengyouquanLocationViewBinding.bind(includedLocation);

      id = R.id.included_multi;
      View includedMulti = ViewBindings.findChildViewById(rootView, id);
      if (includedMulti == null) {
        break missingId;
      }
      ItemPengyouquanMultiPicViewBinding binding_includedMulti = ItemPengyouquanMultiPicViewBinding.bind(includedMulti);

      id = R.id.included_single;
      View includedSingle = ViewBindings.findChildViewById(rootView, id);
      if (includedSingle == null) {
        break missingId;
      }
      ItemPengyouquanSinglePicViewBinding binding_includedSingle = ItemPengyouquanSinglePicViewBinding.bind(includedSingle);

      id = R.id.included_time_info;
      View includedTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (includedTimeInfo == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewBinding binding_includedTimeInfo = ItemUserPageCommonTimeinfoViewBinding.bind(includedTimeInfo);

      id = R.id.included_user_top;
      View includedUserTop = ViewBindings.findChildViewById(rootView, id);
      if (includedUserTop == null) {
        break missingId;
      }
      ItemPyqUserTopBinding binding_includedUserTop = ItemPyqUserTopBinding.bind(includedUserTop);

      id = R.id.included_vertical_video;
      View includedVerticalVideo = ViewBindings.findChildViewById(rootView, id);
      if (includedVerticalVideo == null) {
        break missingId;
      }
      ItemPengyouquanVideoPortraitBinding binding_includedVerticalVideo = ItemPengyouquanVideoPortraitBinding.bind(includedVerticalVideo);

      id = R.id.item_layout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this second cast of rootView cannot fail because
      // the container cast already passed.
      return new ItemPyqCard62Binding((CardExposureVerticalLayout) rootView, animationView,
          cardBottomMargin, container, cardLayout, cardTopMargin, flVideoContainer,
          binding_includedBottom, binding_includedContent, binding_includedLandscapeVideo,
          binding_includedLocation, binding_includedMulti, binding_includedSingle,
          binding_includedTimeInfo, binding_includedUserTop, binding_includedVerticalVideo,
          itemLayout, vBottomLine);
    }
    // Runs only after a break; getResourceName turns the int id into a readable name of the form
    // package:id/entry, for example ending in id/v_bottom_line, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as an unchecked exception at bind time, not as a null field
    // found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
