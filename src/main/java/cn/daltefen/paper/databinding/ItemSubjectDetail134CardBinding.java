/*
 * Binds item_subject_detail_134_card, a CardExposureVerticalLayout card built from three included
 * layouts plus a top margin view. bind finds each include by id and hands the found view to the
 * matching nested binding's bind, so the fields expose child bindings rather than raw views. The
 * margin view is kept as a plain View. Any absent id stops the sequence and is reported by its
 * resource name.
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

public final class ItemSubjectDetail134CardBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final CardExposureVerticalLayout cardView;

  /**
   * Built by ItemVideoChannelBottomBinding.bind from the view found at include_bottom, so the
   * included layout's views are reached through this nested binding.
   */
  @NonNull
  public final ItemVideoChannelBottomBinding includeBottom;

  @NonNull
  public final ItemVideoChannelDescriptionBinding includeDescription;

  @NonNull
  public final ItemVideoChannelBinding includeVideo;

  @NonNull
  public final View marginTopView;

  private ItemSubjectDetail134CardBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardView,
      @NonNull ItemVideoChannelBottomBinding includeBottom,
      @NonNull ItemVideoChannelDescriptionBinding includeDescription,
      @NonNull ItemVideoChannelBinding includeVideo, @NonNull View marginTopView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.includeBottom = includeBottom;
    this.includeDescription = includeDescription;
    this.includeVideo = includeVideo;
    this.marginTopView = marginTopView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectDetail134CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_detail_134_card, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectDetail134CardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is the card itself, so it is cast instead of looked up; cardView and rootView are
      // therefore the same object.
      CardExposureVerticalLayout cardView = (CardExposureVerticalLayout) rootView;

      id = R.id.include_bottom;
      // The null check runs before the nested bind, so a missing include is reported by this
      // layout's id, and the nested bind only ever receives a view that was found.
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      ItemVideoChannelBottomBinding binding_includeBottom = ItemVideoChannelBottomBinding.bind(includeBottom);

      id = R.id.include_des;
      View includeDescription = ViewBindings.findChildViewById(rootView, id);
      if (includeDescription == null) {
        break missingId;
      }
      ItemVideoChannelDescriptionBinding binding_includeDescription = ItemVideoChannelDescriptionBinding.bind(includeDescription);

      id = R.id.include_video;
      View includeVideo = ViewBindings.findChildViewById(rootView, id);
      if (includeVideo == null) {
        break missingId;
      }
      ItemVideoChannelBinding binding_includeVideo = ItemVideoChannelBinding.bind(includeVideo);

      // margin_top is looked up last. It is required like the includes, even though it is stored
      // as a plain View.
      id = R.id.margin_top;
      View marginTopView = ViewBindings.findChildViewById(rootView, id);
      if (marginTopView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast root is passed twice, as rootView
      // and as cardView.
      return new ItemSubjectDetail134CardBinding((CardExposureVerticalLayout) rootView, cardView,
          binding_includeBottom, binding_includeDescription, binding_includeVideo, marginTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
