/*
 * Binds R.layout.D7, whose root is a CardExposureHorizontalLayout, to one typed field for each
 * required view. inflate produces the tree and passes it to bind. bind casts the root, then
 * searches for nine children by id in order; the first that cannot be found ends the search and is
 * named in a NullPointerException. The root appears both as the private rootView, returned by
 * getRoot, and as the public exposureLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent.adapter.view.SelectedTopicMultiUserAnimationView;

import com.calnolor.paper.R;

public final class ItemCard141Binding implements ViewBinding {
  @NonNull
  private final CardExposureHorizontalLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root, never from a lookup.
   */
  @NonNull
  public final CardExposureHorizontalLayout exposureLayout;

  @NonNull
  public final SelectedTopicMultiUserAnimationView multiUserAnimationView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final LinearLayout linearLayout;

  private ItemCard141Binding(@NonNull CardExposureHorizontalLayout rootView,
      @NonNull CardExposureHorizontalLayout exposureLayout,
      @NonNull SelectedTopicMultiUserAnimationView multiUserAnimationView, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull TextView textC, @NonNull FrameLayout frameLayout,
      @NonNull TextView textD, @NonNull TextView textE, @NonNull TextView textF,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.multiUserAnimationView = multiUserAnimationView;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.frameLayout = frameLayout;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public CardExposureHorizontalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard141Binding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null parent and false: the root is neither attached nor given
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard141Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches; the addView below does it, so the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.D7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard141Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    // The root cast runs before any search, so a root of another class throws ClassCastException
    // before any missing child is reported.
    missingId: {
      // The root view itself is the exposure layout.
      CardExposureHorizontalLayout exposureLayout = (CardExposureHorizontalLayout) rootView;

      id = R.id.qw;
      // The lookup result is assigned to this type, so a view of another class under qw throws
      // ClassCastException here rather than yielding null.
      SelectedTopicMultiUserAnimationView multiUserAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (multiUserAnimationView == null) {
        break missingId;
      }

      id = R.id.MA;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.mJ;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.pJ;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.tJ;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.xJ;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.QJ;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      // XK is bound as titleText in ItemCard138Binding and as other text fields in
      // ItemCard139Binding and ItemCard140Binding; here it is textF.
      id = R.id.XK;
      TextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = R.id.uL;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every argument is non-null.
      return new ItemCard141Binding((CardExposureHorizontalLayout) rootView, exposureLayout,
          multiUserAnimationView, textA, textB, textC, frameLayout, textD, textE, textF,
          linearLayout);
    }
    // id names the first child not found. For example, if both tJ and uL are absent, the search
    // stops at tJ, the fifth lookup, and uL is never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
