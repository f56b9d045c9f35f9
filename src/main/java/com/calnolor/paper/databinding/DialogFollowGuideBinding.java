/*
 * Collects the views of R.layout.K1 under a HeavyFrameLayout root into one holder with eight typed
 * child fields. The inflate overloads create the tree and pass its root to bind, which checks
 * eight ids below that root in a fixed order, from I3 through uH. All eight must exist before the
 * private constructor runs; the first missing one stops the search, and its resource name is
 * reported in a NullPointerException. The class only stores these references and does nothing else
 * with the views.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class DialogFollowGuideBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView followText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, with every argument already null-checked by bind; the final fields tie each binding
   * to one view tree.
   */
  private DialogFollowGuideBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ShapeableImageView coverImage,
      @NonNull TextView followText, @NonNull LinearLayout contentLayout, @NonNull TextView nameText,
      @NonNull ScrollView scrollView, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.followText = followText;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed to the inflater only for layout parameters; with
    // attachToParent true it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.K1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the identifier just searched, which the error path below turns
    // into a resource name.
    missingId: {
      id = R.id.I3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.M6;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Ha;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.Ia;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.pl;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Dx;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.zE;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.uH;
      // The target type is ShapeableImageView, a Material Components subclass of ImageView, so a
      // plain ImageView under uH fails with ClassCastException rather than the missing-view error.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // Runs only after all eight lookups pass; the cast throws ClassCastException if the top view
      // is not a HeavyFrameLayout.
      return new DialogFollowGuideBinding((HeavyFrameLayout) rootView, avatarImage, coverImage,
          followText, contentLayout, nameText, scrollView, timeText, titleText);
    }
    // Example: with I3 and M6 found and Ha absent, the block ends at Ha and the message carries
    // Ha's resource name; later ids such as uH are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
