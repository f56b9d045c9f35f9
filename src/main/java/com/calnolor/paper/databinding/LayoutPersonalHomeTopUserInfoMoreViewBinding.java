/*
 * Binds the R.layout.Qh layout: a LinearLayout root holding four row layouts, four icons and three
 * texts. inflate builds the tree and hands its root to bind. bind looks up eleven children in a
 * fixed order and throws a NullPointerException naming the first missing id. No lookup is made for
 * container, because it is the root view itself, so container and getRoot() return the same
 * object.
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

public final class LayoutPersonalHomeTopUserInfoMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView fourthText;

  /**
   * Same object as rootView, not a separate child, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout container;

  private LayoutPersonalHomeTopUserInfoMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstRow, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull ImageView fourthIcon,
      @NonNull TextView fourthText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fourthIcon = fourthIcon;
    this.fourthText = fourthText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalHomeTopUserInfoMoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalHomeTopUserInfoMoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.Qh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalHomeTopUserInfoMoreViewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the error path can name the view that was not found.
    int id;
    // Any null lookup breaks here and skips the rest. With firstRow (N7) missing, none of the
    // other ten views are looked up.
    missingId: {
      id = R.id.N7;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.Ke;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.Le;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.Me;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.Pe;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.Do;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.fs;
      LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.hs;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Ey;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.VD;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.WD;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // No id lookup is made; the root is reused, so this can never be the missing view. The cast
      // throws ClassCastException if the root is not a LinearLayout, before the constructor call
      // repeats the same cast.
      LinearLayout container = (LinearLayout) rootView;

      return new LayoutPersonalHomeTopUserInfoMoreViewBinding((LinearLayout) rootView, firstRow,
          firstIcon, secondIcon, thirdIcon, secondRow, thirdRow, fourthRow, firstText, secondText,
          fourthIcon, fourthText, container);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
