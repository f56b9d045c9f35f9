/*
 * Binds the share_item_link_cover_icon layout, exposing its icon image, its title text and the
 * LinearLayout root. inflate builds the tree and calls bind, which resolves the two children by id
 * and throws, naming the first one that is missing.
 */
package cn.daltefen.paper.databinding;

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

public final class ShareItemLinkCoverIconBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView shareIcon;

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final TextView shareTitle;

  private ShareItemLinkCoverIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shareIcon, @NonNull LinearLayout rootLayout,
      @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.rootLayout = rootLayout;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemLinkCoverIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind see the layout root itself; a true attachToParent then
    // adds it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.share_item_link_cover_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemLinkCoverIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // rootLayout is the root view itself rather than a child, so it needs no lookup and cannot
      // be missing; it and getRoot return the same LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ShareItemLinkCoverIconBinding((LinearLayout) rootView, shareIcon, rootLayout,
          shareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
