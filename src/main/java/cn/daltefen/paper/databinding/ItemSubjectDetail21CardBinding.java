/*
 * Binds item_subject_detail_21_card: a CardExposureVerticalLayout root with four included layouts
 * for bottom, description, user info and video, plus a top margin view. Each include is located by
 * id and immediately wrapped by its own binding class's bind, so callers reach the included views
 * through nested bindings. inflate inflates the layout detached, attaches it only on request, and
 * then runs bind. bind throws a NullPointerException naming the first id, in the order shown, that
 * has no matching child.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemSubjectDetail21CardBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final CardExposureVerticalLayout cardView;

  @NonNull
  public final ItemPaikeVideoBottomBinding includeBottom;

  @NonNull
  public final ItemVideoChannelDescriptionBinding includeDescription;

  /**
   * Built from the view at include_user. In bind it is looked up between the description and the
   * video includes.
   */
  @NonNull
  public final ItemPaikeVideoUserInfoCardBinding includeUser;

  @NonNull
  public final ItemVideoChannelBinding includeVideo;

  @NonNull
  public final View marginTopView;

  private ItemSubjectDetail21CardBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardView,
      @NonNull ItemPaikeVideoBottomBinding includeBottom,
      @NonNull ItemVideoChannelDescriptionBinding includeDescription,
      @NonNull ItemPaikeVideoUserInfoCardBinding includeUser,
      @NonNull ItemVideoChannelBinding includeVideo, @NonNull View marginTopView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.includeBottom = includeBottom;
    this.includeDescription = includeDescription;
    this.includeUser = includeUser;
    this.includeVideo = includeVideo;
    this.marginTopView = marginTopView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectDetail21CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_detail_21_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectDetail21CardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type throws ClassCastException before any
      // include is checked.
      CardExposureVerticalLayout cardView = (CardExposureVerticalLayout) rootView;

      // Order matters for the error. With include_des and include_video both absent, id is
      // include_des at the break, so that id is the one named.
      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      ItemPaikeVideoBottomBinding binding_includeBottom = ItemPaikeVideoBottomBinding.bind(includeBottom);

      id = R.id.include_des;
      View includeDescription = ViewBindings.findChildViewById(rootView, id);
      if (includeDescription == null) {
        break missingId;
      }
      ItemVideoChannelDescriptionBinding binding_includeDescription = ItemVideoChannelDescriptionBinding.bind(includeDescription);

      id = R.id.include_user;
      View includeUser = ViewBindings.findChildViewById(rootView, id);
      if (includeUser == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check, so it never receives a missing
      // include.
      ItemPaikeVideoUserInfoCardBinding binding_includeUser = ItemPaikeVideoUserInfoCardBinding.bind(includeUser);

      id = R.id.include_video;
      View includeVideo = ViewBindings.findChildViewById(rootView, id);
      if (includeVideo == null) {
        break missingId;
      }
      ItemVideoChannelBinding binding_includeVideo = ItemVideoChannelBinding.bind(includeVideo);

      // The plain margin view is required too. Without it, bind throws even when all four includes
      // are bound.
      id = R.id.margin_top;
      View marginTopView = ViewBindings.findChildViewById(rootView, id);
      if (marginTopView == null) {
        break missingId;
      }

      // All five children were found to reach this point. cardView and rootView are the same cast
      // root.
      return new ItemSubjectDetail21CardBinding((CardExposureVerticalLayout) rootView, cardView,
          binding_includeBottom, binding_includeDescription, binding_includeUser,
          binding_includeVideo, marginTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
