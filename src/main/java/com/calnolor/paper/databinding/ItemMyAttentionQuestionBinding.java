/*
 * Binds R.layout.Kc to typed fields. inflate builds the tree and hands its root to bind, which
 * looks up eight descendants in a fixed order and casts the root to FrameLayout only when
 * constructing the holder. If a lookup returns null, bind stops and throws an exception naming
 * that id, and the later ids are not checked.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Holds eight child views of R.layout.Kc under a FrameLayout root. No field repeats the root,
 * which is reachable only through getRoot.
 */
public final class ItemMyAttentionQuestionBinding implements ViewBinding {
  /**
   * The only reference to the root FrameLayout. getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView actionText;

  /**
   * Only bind calls this, after all eight lookups succeeded, so every field is non-null.
   */
  private ItemMyAttentionQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView dateText,
      @NonNull TextView countText, @NonNull ImageView avatarIcon, @NonNull TextView nameText,
      @NonNull ImageView arrowIcon, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.countText = countText;
    this.avatarIcon = avatarIcon;
    this.nameText = nameText;
    this.arrowIcon = arrowIcon;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAttentionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAttentionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Kc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAttentionQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked from c1 through zw. Example: if c1, e1 and g1 are found and j1 is absent,
      // id is R.id.j1 at the break and the last four ids are never searched.
      id = R.id.c1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.e1;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.g1;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.j1;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.k1;
      // The result is cast to ImageView on assignment. A view with this id but another class
      // throws ClassCastException, not the missing-view message.
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.w4;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.zw;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root cast happens only here. A wrong root type raises ClassCastException even when all
      // eight children exist.
      return new ItemMyAttentionQuestionBinding((FrameLayout) rootView, titleText, subtitleText,
          dateText, countText, avatarIcon, nameText, arrowIcon, actionText);
    }
    // This line is reached only by a break. id holds the first id whose lookup returned null,
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
