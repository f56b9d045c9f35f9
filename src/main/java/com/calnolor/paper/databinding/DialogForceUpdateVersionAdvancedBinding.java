/*
 * Binds R.layout.L1, a tree with a LinearLayout root, to a holder with six typed child fields, one
 * of them a SongYaTextView. inflate builds the tree and passes its root to bind, which resolves
 * t4, hS, jS, nS, oS and qS below that root in this order. When all are found it calls the private
 * constructor; otherwise it throws a NullPointerException naming the first id that was absent.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class DialogForceUpdateVersionAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SongYaTextView tipText;

  @NonNull
  public final TextView versionText;

  private DialogForceUpdateVersionAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView descText,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull SongYaTextView tipText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.tipText = tipText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateVersionAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateVersionAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation; attaching happens in addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.L1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateVersionAdvancedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here t4 is bound as an ImageView and the result is cast on assignment, so a view of
      // another class under t4 in this layout throws ClassCastException instead of the
      // missing-view error.
      id = R.id.t4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.hS;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.jS;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nS;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.oS;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.qS;
      // The view under qS must be a SongYaTextView or a subclass of it for this assignment to
      // succeed.
      SongYaTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only with all six views found; the root must be a LinearLayout or the cast throws.
      return new DialogForceUpdateVersionAdvancedBinding((LinearLayout) rootView, contentLayout,
          descText, iconImage, titleText, tipText, versionText);
    }
    // Example: if jS is absent, iconImage and contentLayout were already found but are discarded,
    // and the message carries jS's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
