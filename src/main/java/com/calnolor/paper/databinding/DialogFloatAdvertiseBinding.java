/*
 * Wraps the tree inflated from R.layout.J1, whose root is a HeavyFrameLayout, in a holder that
 * exposes five child views plus the root under a second name. inflate builds the tree and hands
 * the root to bind, which looks up B3, Qi, rp, Ru and KK in that order below the root. It throws
 * on the first one missing and otherwise builds the binding; getRoot and contentFrame refer to the
 * same object.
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

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class DialogFloatAdvertiseBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final TextView actionText;

  /**
   * Holds the root view itself, not a child: bind assigns it from the cast root, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final HeavyFrameLayout contentFrame;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  private DialogFloatAdvertiseBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull TextView actionText, @NonNull HeavyFrameLayout contentFrame,
      @NonNull ImageView closeImage, @NonNull ImageView coverImage,
      @NonNull LinearLayout infoLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.contentFrame = contentFrame;
    this.closeImage = closeImage;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a non-null parent only supplies layout
    // parameters; attaching happens in addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.J1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatAdvertiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.B3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so this step cannot raise the missing-view
      // error, but it throws ClassCastException for a root of another class before Qi and the
      // later ids are checked.
      HeavyFrameLayout contentFrame = (HeavyFrameLayout) rootView;

      id = R.id.Qi;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.rp;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.Ru;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.KK;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new DialogFloatAdvertiseBinding((HeavyFrameLayout) rootView, actionText, contentFrame,
          closeImage, coverImage, infoLayout, titleText);
    }
    // id still holds the identifier of the failed lookup, for example Ru when B3, Qi and rp were
    // found but Ru was not, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
