/*
 * Binds the item_card_102 layout, whose root is a GrayFrameLayout, into typed public fields so
 * callers do not have to repeat view lookups. inflate creates the layout and passes its root to
 * bind. bind resolves each required child id in turn, casts the root itself to fill grayRoot, and
 * then calls the private constructor, which only stores the references. Callers reach the child
 * views through the fields and the root through getRoot. Any id that is not found stops binding
 * with a NullPointerException naming that id.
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
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.BannerMarqueeView;

import com.calnolor.paper.R;

public final class ItemCard102Binding implements ViewBinding {
  @NonNull private final GrayFrameLayout rootView;

  @NonNull public final BannerMarqueeView bannerMarqueeView;

  @NonNull public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull public final View cardLayout;

  @NonNull public final View dimEnd;

  @NonNull public final View dimStart;

  /**
   * Refers to the same object as rootView, typed for direct use, because bind fills both from a
   * single cast of the root.
   */
  @NonNull public final GrayFrameLayout grayRoot;

  @NonNull public final UmengCardExposureVerticalLayout umengCardExposureLayout;

  private ItemCard102Binding(@NonNull GrayFrameLayout rootView,
      @NonNull BannerMarqueeView bannerMarqueeView,
      @NonNull CardExposureVerticalLayout cardExposureLayout, @NonNull View cardLayout,
      @NonNull View dimEnd, @NonNull View dimStart, @NonNull GrayFrameLayout grayRoot,
      @NonNull UmengCardExposureVerticalLayout umengCardExposureLayout) {
    this.rootView = rootView;
    this.bannerMarqueeView = bannerMarqueeView;
    this.cardExposureLayout = cardExposureLayout;
    this.cardLayout = cardLayout;
    this.dimEnd = dimEnd;
    this.dimStart = dimStart;
    this.grayRoot = grayRoot;
    this.umengCardExposureLayout = umengCardExposureLayout;
  }

  @Override
  @NonNull
  public GrayFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent without adding the view to it; attaching is decided separately in the next step.
    View root = inflater.inflate(R.layout.item_card_102, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard102Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing
    // view's id; views are checked in the order written below.
    missingId: {
      id = R.id.banner_marquee_view;
      BannerMarqueeView bannerMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerMarqueeView == null) {
        break missingId;
      }

      id = R.id.card_exposure_layout;
      CardExposureVerticalLayout cardExposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExposureLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.dim_end;
      View dimEnd = ViewBindings.findChildViewById(rootView, id);
      if (dimEnd == null) {
        break missingId;
      }

      id = R.id.dim_start;
      View dimStart = ViewBindings.findChildViewById(rootView, id);
      if (dimStart == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a root of another type throws ClassCastException
      // instead of the missing-id error.
      GrayFrameLayout grayRoot = (GrayFrameLayout) rootView;

      id = R.id.umeng_card_exposure_layout;
      UmengCardExposureVerticalLayout umengCardExposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (umengCardExposureLayout == null) {
        break missingId;
      }

      return new ItemCard102Binding((GrayFrameLayout) rootView, bannerMarqueeView,
          cardExposureLayout, cardLayout, dimEnd, dimStart, grayRoot, umengCardExposureLayout);
    }
    // For example, if dim_end is absent, the search stops at that check and the message names its
    // resource, ending in id/dim_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
