/*
 * Binds a layout that holds one guide video view under a LinearLayout root. inflate builds the
 * tree, attaches it if asked, and passes it to bind. bind finds the video view by ID among the
 * root's descendants and throws a NullPointerException naming the ID if it is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.PaperVideoViewGuide;

import com.calnolor.paper.R;

public final class ActivityGuideVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaperVideoViewGuide guideVideo;

  private ActivityGuideVideoBinding(@NonNull LinearLayout rootView,
      @NonNull PaperVideoViewGuide guideVideo) {
    this.rootView = rootView;
    this.guideVideo = guideVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a given parent supply layout params. The view is
    // attached through addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.B;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the root is not a ViewGroup.
      PaperVideoViewGuide guideVideo = ViewBindings.findChildViewById(rootView, id);
      if (guideVideo == null) {
        break missingId;
      }

      return new ActivityGuideVideoBinding((LinearLayout) rootView, guideVideo);
    }
    // Reached only on break. getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
