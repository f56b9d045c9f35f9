/*
 * Binds a layout rooted in a LinearLayout that holds eight required children, among them two typed
 * only as View and a custom wave view. Creation goes through inflate, which inflates the layout
 * and then calls bind, or through bind directly on an existing root. bind looks the children up
 * one at a time and either returns a fully populated binding or throws a NullPointerException
 * naming the first child it could not find.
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

import cn.daltefen.paper.widget.ai.AiVoiceWaveView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class LayoutAiVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final LottieAnimationView laLoading;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Typed only as View, so any view class carrying this ID is accepted and no narrower cast can
   * fail.
   */
  @NonNull
  public final View viewAnswer;

  @NonNull
  public final View viewQuestion;

  @NonNull
  public final AiVoiceWaveView viewVoice;

  private LayoutAiVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStop,
      @NonNull LottieAnimationView laLoading, @NonNull LinearLayout llAnswer,
      @NonNull TextView tvAnswer, @NonNull TextView tvQuestion, @NonNull View viewAnswer,
      @NonNull View viewQuestion, @NonNull AiVoiceWaveView viewVoice) {
    this.rootView = rootView;
    this.ivStop = ivStop;
    this.laLoading = laLoading;
    this.llAnswer = llAnswer;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.viewAnswer = viewAnswer;
    this.viewQuestion = viewQuestion;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a parent and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind receives the inflated root;
    // adding it by hand below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Tg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiVoiceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value, the ID that failed, survives the break
    // and reaches the message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's children, so each of these IDs
      // must sit below the root rather than on it.
      id = R.id.Zg;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.ap;
      LottieAnimationView laLoading = ViewBindings.findChildViewById(rootView, id);
      if (laLoading == null) {
        break missingId;
      }

      id = R.id.Hp;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.DR;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.ER;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.FV;
      View viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }

      id = R.id.OV;
      View viewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestion == null) {
        break missingId;
      }

      id = R.id.gW;
      AiVoiceWaveView viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a missing child is reported first and a
      // root of another type then fails with ClassCastException.
      return new LayoutAiVoiceBinding((LinearLayout) rootView, ivStop, laLoading, llAnswer,
          tvAnswer, tvQuestion, viewAnswer, viewQuestion, viewVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a missing R.id.ER gives "Missing required view with ID: " followed by that ID's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
