/*
 * Binds the views of the item_pyq_card_73 layout, a card with a course section holding a cover
 * image, a title and a to-listen label, to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order, builds bindings for the
 * four included sub-layouts as it reaches them, and then calls the private constructor. The root
 * must be a CardExposureVerticalLayout and doubles as card. The first id that cannot be found ends
 * the lookups with a NullPointerException naming it.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.exposure.BaseDataCardExposureVerticalLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemPyqCard73Binding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View cardBottomMargin;

  /**
   * Same object as the root view; it is taken by casting the root, not by an id search.
   */
  @NonNull
  public final CardExposureVerticalLayout card;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * Exposure layout wrapping the course section, found by id inside the card, separately from the
   * root card layout.
   */
  @NonNull
  public final BaseDataCardExposureVerticalLayout courseCardExposureLayout;

  @NonNull
  public final RelativeLayout courseCardLayout;

  @NonNull
  public final ImageView coverImg;

  /**
   * Nested binding for the included bottom bar; its own required views are checked when this
   * binding is created.
   */
  @NonNull
  public final ItemPyqCardBottomBinding includedBottom;

  @NonNull
  public final ItemPengyouquanCommentViewBinding includedContent;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding includedTimeInfo;

  @NonNull
  public final ItemPyqUserTopBinding includedUserTop;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView toListen;

  @NonNull
  public final View vBottomLine;

  /**
   * Reached only from bind once every lookup has succeeded, so every stored field refers to a
   * found view or a completed nested binding.
   */
  private ItemPyqCard73Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View cardBottomMargin,
      @NonNull CardExposureVerticalLayout card, @NonNull LinearLayout cardLayout,
      @NonNull BaseDataCardExposureVerticalLayout courseCardExposureLayout,
      @NonNull RelativeLayout courseCardLayout, @NonNull ImageView coverImg,
      @NonNull ItemPyqCardBottomBinding includedBottom,
      @NonNull ItemPengyouquanCommentViewBinding includedContent,
      @NonNull ItemUserPageCommonTimeinfoViewBinding includedTimeInfo,
      @NonNull ItemPyqUserTopBinding includedUserTop, @NonNull FrameLayout itemLayout,
      @NonNull TextView titleView, @NonNull TextView toListen, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardBottomMargin = cardBottomMargin;
    this.card = card;
    this.cardLayout = cardLayout;
    this.courseCardExposureLayout = courseCardExposureLayout;
    this.courseCardLayout = courseCardLayout;
    this.coverImg = coverImg;
    this.includedBottom = includedBottom;
    this.includedContent = includedContent;
    this.includedTimeInfo = includedTimeInfo;
    this.includedUserTop = includedUserTop;
    this.titleView = titleView;
    this.toListen = toListen;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCard73Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root, which bind needs,
    // while parent still provides layout parameters; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.item_pyq_card_73, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard73Binding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the exception, with id
    // left at the lookup that failed.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById looks only below the root, not at the root itself, and yields null for
      // an id that is not present.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_bottom_margin;
      View cardBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMargin == null) {
        break missingId;
      }

      // The root is the card; if the layout root is some other type, this cast throws
      // ClassCastException.
      CardExposureVerticalLayout card = (CardExposureVerticalLayout) rootView;

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.course_card_exposure_layout;
      // The requested type comes from the variable it is assigned to, so a view with this id but
      // of another class fails with ClassCastException rather than null.
      BaseDataCardExposureVerticalLayout courseCardExposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseCardExposureLayout == null) {
        break missingId;
      }

      id = R.id.course_card_layout;
      RelativeLayout courseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseCardLayout == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.included_bottom;
      View includedBottom = ViewBindings.findChildViewById(rootView, id);
      if (includedBottom == null) {
        break missingId;
      }
      // Nested bind runs immediately, so a view missing inside the included bottom bar throws from
      // there before the ids after this one are looked up.
      ItemPyqCardBottomBinding binding_includedBottom = ItemPyqCardBottomBinding.bind(includedBottom);

      id = R.id.included_content;
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewBinding binding_includedContent = ItemPengyouquanCommentViewBinding.bind(includedContent);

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

      id = R.id.item_layout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.to_listen;
      TextView toListen = ViewBindings.findChildViewById(rootView, id);
      if (toListen == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new ItemPyqCard73Binding((CardExposureVerticalLayout) rootView, animationView,
          cardBottomMargin, card, cardLayout, courseCardExposureLayout, courseCardLayout, coverImg,
          binding_includedBottom, binding_includedContent, binding_includedTimeInfo,
          binding_includedUserTop, itemLayout, titleView, toListen, vBottomLine);
    }
    // Example: with title_view absent, id is R.id.title_view at this point, getResourceName
    // returns a name such as <package>:id/title_view, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
