/*
 * Binds the layout R.layout.Jj, a LinearLayout root around a single comment layout found by id
 * R.id.qz; inflate builds the tree and bind returns the binding or throws if that child is absent.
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

import com.calnolor.paper.R;

public final class PostCourseCommentBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The root arrives twice, as rootView and rootLayout, with commentLayout between them.
   */
  private PostCourseCommentBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCourseCommentBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostCourseCommentBottomBarBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the root is then added to it.
    View root = inflater.inflate(R.layout.Jj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCourseCommentBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Here the lookup comes before the cast, so a tree missing R.id.qz reports the missing view
    // even when its root is not a LinearLayout, and a ClassCastException appears only once the
    // lookup succeeds.
    missingId: {
      id = R.id.qz;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new PostCourseCommentBottomBarBinding(rootLayout, commentLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
