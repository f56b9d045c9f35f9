/*
 * Inflates layout Rb or wraps a view inflated from it, finds seven children and keeps them in
 * final fields next to the LinearLayout root: four SongYaTextView, one TextView and two
 * LinearLayout containers. bind performs the lookups in a set order, stops at the first absent id
 * and reports it. bind is also the only caller of the private constructor, so every instance holds
 * all seven views. The constructor's parameter order differs from the lookup order, so the call at
 * the end of bind matches values by position.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemIntroTopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SongYaTextView fourthText;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final SongYaTextView thirdText;

  @NonNull
  public final SongYaTextView firstText;

  @NonNull
  public final SongYaTextView secondText;

  private ItemIntroTopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstContainer, @NonNull TextView textView,
      @NonNull SongYaTextView fourthText, @NonNull LinearLayout secondContainer,
      @NonNull SongYaTextView thirdText, @NonNull SongYaTextView firstText,
      @NonNull SongYaTextView secondText) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    // textView is the only plain TextView among the text fields; the others are SongYaTextView.
    this.textView = textView;
    this.fourthText = fourthText;
    this.secondContainer = secondContainer;
    this.thirdText = thirdText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with parent null and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, only its layout params are applied. The add below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.Rb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroTopInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Ids are checked in the order Vh, Wh, Xh, Yh, Zh, ai, fs; if Xh and fs are both missing, Xh
    // is reported.
    missingId: {
      id = R.id.Vh;
      SongYaTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Wh;
      SongYaTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Xh;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.Yh;
      SongYaTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.Zh;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ai;
      SongYaTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fs;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. Four arguments share type
      // SongYaTextView and two share LinearLayout, so a swap would still compile and bind views to
      // the wrong fields.
      return new ItemIntroTopInfoBinding((LinearLayout) rootView, firstContainer, textView,
          fourthText, secondContainer, thirdText, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
