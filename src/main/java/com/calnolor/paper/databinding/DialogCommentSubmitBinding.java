/*
 * Binds a dialog layout with a LinearLayout root to nine children: several TextViews, a plain
 * View, a CircleProgressBar from the dinuscxj progress bar library, an ImageView and an inner
 * LinearLayout. Both inflate overloads inflate the layout, attach only when asked, and call bind.
 * bind checks the children one after another in a fixed order and returns a holder only when all
 * nine are present. The first child it cannot find stops the checks and is named in the thrown
 * exception.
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

import com.dinuscxj.progressbar.CircleProgressBar;
import com.calnolor.paper.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a holder exists.
 */
public final class DialogCommentSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as View, so any view class under f4 binds without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView statusIcon;

  /**
   * A child LinearLayout found by lookup, a different object from rootView.
   */
  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView submitText;

  private DialogCommentSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View divider,
      @NonNull CircleProgressBar progressBar, @NonNull TextView percentText,
      @NonNull TextView statusText, @NonNull ImageView statusIcon,
      @NonNull LinearLayout statusLayout, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, nothing attached, no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if any, only supplies layout
    // parameters for the root, and attaching is done below.
    View root = inflater.inflate(R.layout.w1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentSubmitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.b4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.f4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Z5;
      // The assignment casts the result to CircleProgressBar, so a view of another class under Z5
      // throws ClassCastException instead of breaking out.
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.WH;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.XH;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.YH;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.ZH;
      // Searched for under the root like every other child, so the root itself never fills this
      // field.
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.SP;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogCommentSubmitBinding((LinearLayout) rootView, titleText, subtitleText, divider,
          progressBar, percentText, statusText, statusIcon, statusLayout, submitText);
    }
    // For example, if the first six lookups succeed and YH is missing, id is YH here. ZH and SP
    // are never looked up, and the message names YH.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
