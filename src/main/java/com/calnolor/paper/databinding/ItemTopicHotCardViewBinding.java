/*
 * Turns an inflated or existing view tree for R.layout.Wf into a binding that holds nine children
 * looked up by id, plus the root, which is exposed both through getRoot and as cardLayout. Both
 * inflate overloads end in bind, so every instance passes the same checks. Each id is searched in
 * a fixed order, and the first one with no matching child aborts with a NullPointerException
 * naming that id. The root must be a CardExposureVerticalLayout, since it is cast to that type
 * twice.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

/**
 * Holds direct references to the views of one inflated R.layout.Wf tree. Every field is non-null
 * once construction succeeds.
 */
public final class ItemTopicHotCardViewBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardExposureVerticalLayout cardLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView ivCover;

  private ItemTopicHotCardViewBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull CardExposureVerticalLayout cardLayout, @NonNull LinearLayout bottomLayout,
      @NonNull TextView bottomText, @NonNull ImageView bottomIcon, @NonNull TextView numText,
      @NonNull ImageView arrowImage, @NonNull ConstraintLayout footerLayout,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.bottomIcon = bottomIcon;
    this.numText = numText;
    this.arrowImage = arrowImage;
    this.footerLayout = footerLayout;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicHotCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes produce no LayoutParams, and the view is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicHotCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflate with attach true would return parent
    // instead of the layout root that bind needs. parent still supplies fitting LayoutParams. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.Wf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicHotCardViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after any break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.M0;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the id. The generic result is cast to LinearLayout on assignment, so a view of another
      // class throws ClassCastException instead of breaking out.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.S0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById skips the root itself.
      // This cast comes after the first two lookups. For a root of the wrong type, a missing M0 or
      // S0 therefore yields a NullPointerException, and only with both present does this line
      // throw ClassCastException.
      CardExposureVerticalLayout cardLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.xg;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.yg;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.zg;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.Gg;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.BG;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.FG;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView is cast again for the private
      // field, giving the same instance as cardLayout.
      return new ItemTopicHotCardViewBinding((CardExposureVerticalLayout) rootView, contentLayout,
          titleText, cardLayout, bottomLayout, bottomText, bottomIcon, numText, arrowImage,
          footerLayout, ivCover);
    }
    // Example: a tree with M0, S0 and xg but no yg breaks with id = R.id.yg. The exception text is
    // then the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
