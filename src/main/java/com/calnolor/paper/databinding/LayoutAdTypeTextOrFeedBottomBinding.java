/*
 * Binds a ConstraintLayout root holding a source icon, three text views, a divider line and a
 * leading Space. It can stand alone through inflate or serve as a nested section: the big and
 * small bindings in this package find its root by id and pass it to bind here. bind checks six
 * children in order and throws on the first one that is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.SkinLineView;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

import com.calnolor.paper.R;

public final class LayoutAdTypeTextOrFeedBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final CornerLabelTextView tvForwardTag;

  @NonNull
  public final TextView tvNewsInfo;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final SkinLineView viewDivideLine;

  /**
   * This is the androidx.legacy Space, not android.widget.Space. The lookup's implicit cast
   * requires the inflated view to be that class or a subclass.
   */
  @NonNull
  public final Space viewLeftSpace;

  private LayoutAdTypeTextOrFeedBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSource, @NonNull CornerLabelTextView tvForwardTag,
      @NonNull TextView tvNewsInfo, @NonNull TextView tvSourceName,
      @NonNull SkinLineView viewDivideLine, @NonNull Space viewLeftSpace) {
    this.rootView = rootView;
    this.ivSource = ivSource;
    this.tvForwardTag = tvForwardTag;
    this.tvNewsInfo = tvNewsInfo;
    this.tvSourceName = tvSourceName;
    this.viewDivideLine = viewDivideLine;
    this.viewLeftSpace = viewLeftSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdTypeTextOrFeedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdTypeTextOrFeedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached by hand when requested, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.Ng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When another binding calls this, rootView is the included view it found. The final cast to
   * ConstraintLayout means that include must be a ConstraintLayout; otherwise ClassCastException
   * escapes through the caller's bind.
   */
  @NonNull
  public static LayoutAdTypeTextOrFeedBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups run in field order. For example, if only tvSourceName is missing, the first
      // three succeed and the message names the fourth id.
      id = R.id.D3;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.T4;
      CornerLabelTextView tvForwardTag = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardTag == null) {
        break missingId;
      }

      id = R.id.Z4;
      TextView tvNewsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsInfo == null) {
        break missingId;
      }

      id = R.id.e5;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.Vq;
      SkinLineView viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      id = R.id.xx;
      Space viewLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftSpace == null) {
        break missingId;
      }

      return new LayoutAdTypeTextOrFeedBottomBinding((ConstraintLayout) rootView, ivSource,
          tvForwardTag, tvNewsInfo, tvSourceName, viewDivideLine, viewLeftSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
