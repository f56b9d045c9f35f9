/*
 * Binds the layout R.layout.Nj: a LinearLayout root containing a praise LinearLayout, an icon and
 * a count text. inflate creates the tree and bind finds the three children by id before
 * constructing the binding, throwing on the first absent one. Ids R.id.Bz and R.id.Dz are the same
 * ones PostPraiseLiveViewBinding reads for its icon and count text.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PostPraiseViewForBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * bind passes the views in a different order from its lookups: count, icon, praise layout, then
   * the root again.
   */
  private PostPraiseViewForBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull ImageView iconView,
      @NonNull LinearLayout praiseLayout, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.countText = countText;
    this.iconView = iconView;
    this.praiseLayout = praiseLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostPraiseViewForBottomBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Nj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForBottomBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // R.id.wz must be a LinearLayout here, whereas PostBottomBarPengyouquanDetailPageBinding
      // reads the same id as a PostPraisePengYouQuanDetailPageView; each binding casts to its own
      // expected type.
      id = R.id.wz;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.Bz;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.Dz;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new PostPraiseViewForBottomBinding(rootLayout, countText, iconView,
          praiseLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
