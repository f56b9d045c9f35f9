/*
 * Gives typed access to the live thumbnail content layout `R.layout.Cm`, whose root is a
 * `LinearLayout`. `inflate` loads the layout and passes it to `bind`. `bind` looks up five
 * required children in field order: a divider, a title, an image, a `ConstraintLayout` and a
 * `WaterMarkBigView`. The first child that cannot be found makes `bind` throw a
 * `NullPointerException` naming its resource id. Unlike several other bindings here, none of the
 * fields is the root itself.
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

import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;

import com.calnolor.paper.R;

public final class VideoThumbLiveContentBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; all five public fields are separate views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final WaterMarkBigView waterMarkView;

  /**
   * Private, so instances come only from `bind` once all five lookups have succeeded.
   */
  private VideoThumbLiveContentBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull TextView titleText, @NonNull ImageView avatarImage,
      @NonNull ConstraintLayout infoLayout, @NonNull WaterMarkBigView waterMarkView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoThumbLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoThumbLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only supplies layout params; the root is added to it afterwards when
    // `attachToParent` is true, which requires a non-null `parent`.
    View root = inflater.inflate(R.layout.Cm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoThumbLiveContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is recorded before each lookup so a break reports the failing view. For example, if
      // `k3` and `lL` are found but `BX` is not, the message names `BX`.
      id = R.id.k3;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.lL;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.BX;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.CX;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.DX;
      // Must be a `WaterMarkBigView` or a subclass; the generic return of `findChildViewById` is
      // cast to this type on assignment.
      WaterMarkBigView waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      // The root cast throws `ClassCastException` if the root is not a `LinearLayout`; this line
      // runs only after all five lookups succeeded.
      return new VideoThumbLiveContentBinding((LinearLayout) rootView, dividerView, titleText,
          avatarImage, infoLayout, waterMarkView);
    }
    // Turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
