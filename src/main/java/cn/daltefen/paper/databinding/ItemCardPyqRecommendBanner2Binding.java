/*
 * Wraps the item_card_pyq_recommend_banner2 layout: a FrameLayout root holding an ImageView,
 * pyq_recommend_banner_cover. inflate builds the tree and delegates to bind. bind returns the
 * binding once the image is found and otherwise throws, naming its ID.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCardPyqRecommendBanner2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pyqRecommendBannerCover;

  private ItemCardPyqRecommendBanner2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView pyqRecommendBannerCover) {
    this.rootView = rootView;
    this.pyqRecommendBannerCover = pyqRecommendBannerCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPyqRecommendBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. A
    // true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_pyq_recommend_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPyqRecommendBanner2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the cover is absent, the break leaves id at R.id.pyq_recommend_banner_cover, and the
      // message ends with that resource name.
      id = R.id.pyq_recommend_banner_cover;
      ImageView pyqRecommendBannerCover = ViewBindings.findChildViewById(rootView, id);
      if (pyqRecommendBannerCover == null) {
        break missingId;
      }

      // The cast runs only after the lookup, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new ItemCardPyqRecommendBanner2Binding((FrameLayout) rootView, pyqRecommendBannerCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
