/*
 * Binds a header layout whose LinearLayout root holds an arrow image, a title and an
 * UnSkinTextView subtitle. inflate builds R.layout.Yg and forwards the root to bind. bind looks up
 * the three children in a fixed order. It either returns a binding holding all of them or throws,
 * naming the first id it could not find.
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

import cn.daltefen.paper.skin.text.UnSkinTextView;

import com.calnolor.paper.R;

public final class LayoutClassicsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UnSkinTextView subtitleText;

  private LayoutClassicsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView titleText,
      @NonNull UnSkinTextView subtitleText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassicsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassicsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. When attachToParent is true, the root is added to the parent by
    // hand afterwards.
    View root = inflater.inflate(R.layout.Yg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutClassicsHeaderBinding.bind(root);
  }

  @NonNull
  public static LayoutClassicsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.MC;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // R.id.gJ is also the id the footer binding uses for its title. Each binding searches only
      // under the root it is given.
      id = R.id.gJ;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.BJ;
      // The generic result is cast to UnSkinTextView at this assignment. A view with this id of
      // another class therefore fails with ClassCastException here instead of yielding null.
      UnSkinTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new LayoutClassicsHeaderBinding((LinearLayout) rootView, arrowImage, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
