/*
 * Inflates and binds a layout whose LinearLayout root holds two text views, a SongYaTextView, a
 * FrameLayout and an included sub-layout, which is bound in turn through
 * TopicQaDetailPullUpTipViewBinding. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order, builds the nested binding first, and throws as soon as
 * one lookup comes back null. The resulting object only holds references to the views and keeps no
 * other state.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class TopicQaDetailNextPageHintBinding implements ViewBinding {
  @NonNull
  public final TopicQaDetailPullUpTipViewBinding pullUpTip;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SongYaTextView tvTask;

  @NonNull
  public final FrameLayout tipViewContainer;

  @NonNull
  public final TextView tvDescribe;

  private TopicQaDetailNextPageHintBinding(@NonNull LinearLayout rootView,
      @NonNull TopicQaDetailPullUpTipViewBinding pullUpTip, @NonNull TextView tvTitle,
      @NonNull SongYaTextView tvTask, @NonNull FrameLayout tipViewContainer,
      @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.pullUpTip = pullUpTip;
    this.tvTitle = tvTitle;
    this.tvTask = tvTask;
    this.tipViewContainer = tipViewContainer;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicQaDetailNextPageHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicQaDetailNextPageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it, and attaching is always
    // done separately below. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicQaDetailNextPageHintBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup fails and breaks out of this block, id still
    // holds the identifier of the first missing view, and that is the one the message names.
    missingId: {
      id = R.id.Qj;
      View pullUpTip = ViewBindings.findChildViewById(rootView, id);
      if (pullUpTip == null) {
        break missingId;
      }
      TopicQaDetailPullUpTipViewBinding binding_pullUpTip = TopicQaDetailPullUpTipViewBinding.bind(pullUpTip);

      id = R.id.Rw;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.Tw;
      SongYaTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.Yw;
      FrameLayout tipViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipViewContainer == null) {
        break missingId;
      }

      id = R.id.Zw;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // Every child has been found by this point; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new TopicQaDetailNextPageHintBinding((LinearLayout) rootView, binding_pullUpTip,
          tvTitle, tvTask, tipViewContainer, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
