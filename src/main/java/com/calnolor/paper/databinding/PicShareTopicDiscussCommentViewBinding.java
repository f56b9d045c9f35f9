/*
 * Gives typed access to three text views inside one inflated FrameLayout layout. inflate produces
 * the root view and hands it to bind, which finds each text view by ID and throws if any is
 * absent, so the fields are never null once construction returns.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds R.layout.Aj, a FrameLayout root holding three text views. The same IDs are also looked up
 * by PicShareTopicViewBinding and PicShareViewBinding.
 */
public final class PicShareTopicDiscussCommentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private PicShareTopicDiscussCommentViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicShareTopicDiscussCommentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicShareTopicDiscussCommentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself, which is the view bind
    // needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.Aj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicShareTopicDiscussCommentViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order w8, Dw, XK. If Dw is missing, XK is never searched and the
    // exception names Dw.
    missingId: {
      id = R.id.w8;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Dw;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all three lookups, so a missing child is
      // reported before a wrong root type would be.
      return new PicShareTopicDiscussCommentViewBinding((FrameLayout) rootView, firstText,
          secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
