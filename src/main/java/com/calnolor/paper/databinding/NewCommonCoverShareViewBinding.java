/*
 * Binds another fixed layout with a FrameLayout root to typed references for 20 of its descendant
 * views. inflate creates the tree and passes its root to bind. bind resolves the ids in a fixed
 * order and either builds the binding through the private constructor or throws on the first id it
 * cannot find. Most ids here are also bound by NewCommonCoverShareView2Binding, but under other
 * field names: R.id.BB is fifthImage here and seventhImage there, and R.id.bi is firstImage here
 * and roundImage there.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class NewCommonCoverShareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ShareSongTextView firstSongText;

  @NonNull
  public final ShareSongTextView secondSongText;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ShareSongTextView thirdSongText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ShareSongYaTextView firstSongYaText;

  @NonNull
  public final ShareSongYaTextView secondSongYaText;

  @NonNull
  public final ShareDINAlternateBoldTextView firstDinText;

  @NonNull
  public final ShareSongYaTextView thirdSongYaText;

  @NonNull
  public final ShareDINAlternateBoldTextView secondDinText;

  @NonNull
  public final ShareDINAlternateBoldTextView thirdDinText;

  /**
   * Private, so instances come only from bind. The parameter order has to match bind's call,
   * because same-typed neighbours such as the five ImageView parameters would compile in any
   * order.
   */
  private NewCommonCoverShareViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame, @NonNull ShareSongTextView firstSongText,
      @NonNull ShareSongTextView secondSongText, @NonNull View view,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull ShareSongTextView thirdSongText, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull LinearLayout fourthLayout, @NonNull ImageView fifthImage,
      @NonNull ShareSongYaTextView firstSongYaText,
      @NonNull ShareSongYaTextView secondSongYaText,
      @NonNull ShareDINAlternateBoldTextView firstDinText,
      @NonNull ShareSongYaTextView thirdSongYaText,
      @NonNull ShareDINAlternateBoldTextView secondDinText,
      @NonNull ShareDINAlternateBoldTextView thirdDinText) {
    this.rootView = rootView;
    this.frame = frame;
    this.firstSongText = firstSongText;
    this.secondSongText = secondSongText;
    this.view = view;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.thirdSongText = thirdSongText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthImage = fifthImage;
    this.firstSongYaText = firstSongYaText;
    this.secondSongYaText = secondSongYaText;
    this.firstDinText = firstDinText;
    this.thirdSongYaText = thirdSongYaText;
    this.secondDinText = secondDinText;
    this.thirdDinText = thirdDinText;
  }

  /**
   * Returns the FrameLayout that bind received; this is the object a caller places in a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout_ attributes are not applied until the caller
   * supplies layout params.
   */
  @NonNull
  public static NewCommonCoverShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCommonCoverShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflate would otherwise return
    // the parent; the parent is used only to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.Ii, parent, false);
    // Attaching afterwards with addView relies on parent being non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCommonCoverShareViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.y8;
      // The variable's type fixes the cast. A view at R.id.y8 that is not a FrameLayout raises
      // ClassCastException, while an absent one gives null and ends the block.
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The ids shared with the other cover binding are looked up in the same relative order
      // there, from Pg through KR, so both bindings meet those shared ids in one sequence.
      id = R.id.Pg;
      ShareSongTextView firstSongText = ViewBindings.findChildViewById(rootView, id);
      if (firstSongText == null) {
        break missingId;
      }

      id = R.id.Qg;
      ShareSongTextView secondSongText = ViewBindings.findChildViewById(rootView, id);
      if (secondSongText == null) {
        break missingId;
      }

      id = R.id.Rg;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.bi;
      // The same id is cast to CustomRoundAngleImageView in the other cover binding; here only
      // ImageView members are reachable through firstImage.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.zl;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.On;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.Cr;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.Dr;
      ShareSongTextView thirdSongText = ViewBindings.findChildViewById(rootView, id);
      if (thirdSongText == null) {
        break missingId;
      }

      id = R.id.hs;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ks;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ts;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.Ms;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.BB;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.XK;
      ShareSongYaTextView firstSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (firstSongYaText == null) {
        break missingId;
      }

      id = R.id.cL;
      ShareSongYaTextView secondSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (secondSongYaText == null) {
        break missingId;
      }

      id = R.id.TO;
      ShareDINAlternateBoldTextView firstDinText = ViewBindings.findChildViewById(rootView, id);
      if (firstDinText == null) {
        break missingId;
      }

      id = R.id.sP;
      ShareSongYaTextView thirdSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (thirdSongYaText == null) {
        break missingId;
      }

      id = R.id.iR;
      ShareDINAlternateBoldTextView secondDinText = ViewBindings.findChildViewById(rootView, id);
      if (secondDinText == null) {
        break missingId;
      }

      id = R.id.KR;
      ShareDINAlternateBoldTextView thirdDinText = ViewBindings.findChildViewById(rootView, id);
      if (thirdDinText == null) {
        break missingId;
      }

      // Runs only when all 20 lookups succeeded; rootView itself must be a FrameLayout for the
      // cast to pass.
      return new NewCommonCoverShareViewBinding((FrameLayout) rootView, frame, firstSongText,
          secondSongText, view, firstImage, secondImage, thirdImage, fourthImage, thirdSongText,
          firstLayout, secondLayout, thirdLayout, fourthLayout, fifthImage, firstSongYaText,
          secondSongYaText, firstDinText, thirdSongYaText, secondDinText, thirdDinText);
    }
    // Converts the failed id to its resource name for the exception text; only the first failing
    // id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
