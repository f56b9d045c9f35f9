/*
 * Gives typed access to a LinearLayout-rooted view holding a FrameLayout, three TextViews and an
 * ImageView found by ID. inflate builds the view tree and passes its root to bind. bind looks the
 * children up in a fixed order and either returns an instance holding them all or throws a
 * NullPointerException naming the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PaperHotWidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView rankText;

  /**
   * Not looked up: bind stores the root here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  private PaperHotWidgetItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout badgeFrame, @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull TextView rankText, @NonNull LinearLayout contentLayout,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.badgeFrame = badgeFrame;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.rankText = rankText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperHotWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperHotWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False passed to the inflater means a non-null parent only supplies layout params; attaching,
    // if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.Ah, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperHotWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the failed ID. The order
    // is badge, title, image, rank, then subtitle, and that order decides which ID is named when
    // several are missing.
    missingId: {
      id = R.id.G2;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      id = R.id.bb;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sf;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tf;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // The root is cast after four lookups, inside the block. A root that is not a LinearLayout
      // fails with ClassCastException only if the badge, title, image and rank views were all
      // found. If any of those is missing first, the NullPointerException is thrown instead.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.bt;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root fills both the rootView and
      // contentLayout slots.
      return new PaperHotWidgetItemBinding((LinearLayout) rootView, badgeFrame, titleText,
          iconImage, rankText, contentLayout, subtitleText);
    }
    // Runs only after a break; for example, a missing rank view leaves id at its ID, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
