/*
 * Binds a layout whose root is a ConstraintLayout with one Banner child. inflate creates the view
 * from item_pengyouquan_recommend_banner and passes it to bind. bind looks up the banner by ID and
 * builds the binding, or throws a NullPointerException naming the ID when the banner is absent.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;

import com.calnolor.paper.R;

public final class ItemPengyouquanRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  private ItemPengyouquanRecommendBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout parameters, then adds the
   * view to parent itself when asked. parent must therefore be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ItemPengyouquanRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pengyouquan_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengyouquanRecommendBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pyq_recommend_banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemPengyouquanRecommendBannerBinding((ConstraintLayout) rootView, banner);
    }
    // Reached only after the break, when pyq_recommend_banner was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
