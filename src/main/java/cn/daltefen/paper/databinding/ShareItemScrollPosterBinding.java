/*
 * Binds the share_item_scroll_poster layout: an image view and a progress bar inside a FrameLayout
 * root. inflate builds the tree and passes the root to bind, which resolves both children in order
 * and throws, naming the first missing id.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ShareItemScrollPosterBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView imageView;

  @NonNull public final ProgressBar loadingView;

  private ShareItemScrollPosterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ProgressBar loadingView,
      @NonNull FrameLayout rootview) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemScrollPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the layout root; attaching happens only afterwards,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.share_item_scroll_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemScrollPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // If image_view is already missing this lookup is never reached, so the error names
      // image_view even when loading_view is absent too.
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // rootview is the root itself, cast rather than looked up, so it can never be reported
      // missing; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootview = (FrameLayout) rootView;

      return new ShareItemScrollPosterBinding((FrameLayout) rootView, imageView, loadingView,
          rootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
