/*
 * Binds the share_hot_search_list_cover layout to typed fields: inflate creates the view tree and
 * hands its root to bind, which looks up each required child by id and either builds the binding
 * or throws. Callers then reach operation, qrCode, recyclerView and shareTitle directly, and the
 * ConstraintLayout root through getRoot.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ShareHotSearchListCoverBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ShareSongTextView operation;

  @NonNull public final ImageView qrCode;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ShareSongYaTextView shareTitle;

  private ShareHotSearchListCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShareSongBoldTextView descFrom, @NonNull ImageView imageLogo,
      @NonNull ShareSongTextView operation, @NonNull ImageView qrCode,
      @NonNull ImageView qrContainer, @NonNull RecyclerView recyclerView,
      @NonNull ShareSongYaTextView shareTitle) {
    this.rootView = rootView;
    this.operation = operation;
    this.qrCode = qrCode;
    this.recyclerView = recyclerView;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false, so the root is inflated without parent
   * layout params and is left detached.
   */
  @NonNull
  public static ShareHotSearchListCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareHotSearchListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root; when attachToParent
    // is true the root is added afterwards, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.share_hot_search_list_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareHotSearchListCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block, so only one
    // missing id is reported; if both image_logo and qr_code are absent, the message names
    // image_logo.
    missingId: {
      id = R.id.desc_from;
      ShareSongBoldTextView descFrom = ViewBindings.findChildViewById(rootView, id);
      if (descFrom == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.operation;
      ShareSongTextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_container;
      ImageView qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_title;
      ShareSongYaTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ShareHotSearchListCoverBinding((ConstraintLayout) rootView, descFrom, imageLogo,
          operation, qrCode, qrContainer, recyclerView, shareTitle);
    }
    // id still holds the failing lookup, and getResourceName turns it into a full
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
