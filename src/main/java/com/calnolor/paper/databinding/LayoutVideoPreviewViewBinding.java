/*
 * Binds a FrameLayout root to an ImageView and a PaperVideoViewPreview inside it. inflate creates
 * the tree and delegates to bind, which finds both views by id and passes them to the private
 * constructor. If either view is absent, bind throws a NullPointerException carrying the resource
 * name of the first id that is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.PaperVideoViewPreview;

import com.calnolor.paper.R;

public final class LayoutVideoPreviewViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final PaperVideoViewPreview videoPreview;

  private LayoutVideoPreviewViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverView, @NonNull PaperVideoViewPreview videoPreview) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static LayoutVideoPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPreviewViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.xX;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.yX;
      // The lookup result is typed as PaperVideoViewPreview. The view under this id must be of
      // that class, or the assignment fails with ClassCastException rather than yielding null.
      PaperVideoViewPreview videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Casting the root to FrameLayout matches the getRoot return type and fails for any other
      // root type.
      return new LayoutVideoPreviewViewBinding((FrameLayout) rootView, coverView, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
