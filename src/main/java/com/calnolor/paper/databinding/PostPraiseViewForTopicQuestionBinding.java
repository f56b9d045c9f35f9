/*
 * Collects the views of R.layout.ck, a LinearLayout root with required children under R.id.wz,
 * R.id.Bz and R.id.Dz, into a holder whose references are fixed at construction. Every path to an
 * instance runs through bind, which does the searching. The inflate overloads only create the tree
 * first and optionally attach it.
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

/**
 * Offers no behaviour beyond getRoot; callers read and update the public view fields directly.
 */
public final class PostPraiseViewForTopicQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final TextView praiseCount;

  private PostPraiseViewForTopicQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout praiseLayout,
      @NonNull ImageView praiseIcon, @NonNull TextView praiseCount) {
    this.rootView = rootView;
    this.container = container;
    this.praiseLayout = praiseLayout;
    this.praiseIcon = praiseIcon;
    this.praiseCount = praiseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForTopicQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForTopicQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, its type decides the layout parameters the root receives, even if
    // attachToParent is false.
    View root = inflater.inflate(R.layout.ck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForTopicQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.wz;
      // Searches the views under rootView rather than rootView itself. It returns null instead of
      // throwing when nothing matches, and the check below turns that into the labelled break.
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.Bz;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.Dz;
      TextView praiseCount = ViewBindings.findChildViewById(rootView, id);
      if (praiseCount == null) {
        break missingId;
      }

      return new PostPraiseViewForTopicQuestionBinding((LinearLayout) rootView, container,
          praiseLayout, praiseIcon, praiseCount);
    }
    // Runs only after a break; a fully resolved tree returns from inside the block and never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
