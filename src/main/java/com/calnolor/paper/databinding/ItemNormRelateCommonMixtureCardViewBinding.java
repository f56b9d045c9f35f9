/*
 * Binds a card item whose root is a CardExposureScrollLayout containing two linear layouts, a
 * frame layout, two plain views and a SongYaTextView. inflate creates the layout and passes it to
 * bind. bind casts the root, finds the six children in a fixed order and constructs the binding.
 * The root is stored twice, as rootView and as scrollLayout, so both fields point at one object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureScrollLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemNormRelateCommonMixtureCardViewBinding implements ViewBinding {
  @NonNull
  private final CardExposureScrollLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View view;

  @NonNull
  public final SongYaTextView textView;

  @NonNull
  public final View secondView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * Same object as rootView; this one is public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final CardExposureScrollLayout scrollLayout;

  private ItemNormRelateCommonMixtureCardViewBinding(@NonNull CardExposureScrollLayout rootView,
      @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout frameLayout,
      @NonNull View view,
      @NonNull SongYaTextView textView,
      @NonNull View secondView,
      @NonNull LinearLayout secondLinearLayout,
      @NonNull CardExposureScrollLayout scrollLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.view = view;
    this.textView = textView;
    this.secondView = secondView;
    this.secondLinearLayout = secondLinearLayout;
    this.scrollLayout = scrollLayout;
  }

  public static ItemNormRelateCommonMixtureCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Wc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CardExposureScrollLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormRelateCommonMixtureCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order U4, rl, Tv, Uv, Fx, Hx. The first that returns null breaks out
    // with id still set to it. For example, if rl is absent the message names rl, and Tv onward
    // are never searched.
    missingId: {
      // The root is cast before any lookup, so a root of another class fails with
      // ClassCastException before any missing-child check runs.
      CardExposureScrollLayout scrollLayout = (CardExposureScrollLayout) rootView;
      id = R.id.U4;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.Tv;
      // Typed as plain View, so a view of any class with this ID is accepted; only its presence is
      // checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.Uv;
      SongYaTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.Fx;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.Hx;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      // The root is cast again here; it is the same reference as scrollLayout.
      return new ItemNormRelateCommonMixtureCardViewBinding((CardExposureScrollLayout) rootView,
          linearLayout, frameLayout, view, textView, secondView, secondLinearLayout, scrollLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNormRelateCommonMixtureCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
