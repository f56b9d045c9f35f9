/*
 * Binds a layout rooted in a FrameLayout: inflate builds the view tree and bind pulls seven
 * required children out of it by ID, after which the public fields give direct typed access. The
 * root is cast once at the start of bind and stored twice, as the private root returned by getRoot
 * and as the public container field, so both refer to the same FrameLayout. A missing child stops
 * bind with a NullPointerException naming that child's resource.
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

import cn.daltefen.paper.widget.ai.AiRecommendView;
import cn.daltefen.paper.widget.ai.AiVoiceView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class LayoutAiBottomFloatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: filled from the cast in bind, not from an ID lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView ivAnimation;

  @NonNull
  public final LinearLayout ivContent;

  @NonNull
  public final FrameLayout ivIcon;

  @NonNull
  public final FrameLayout ivVoice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AiRecommendView viewRecommend;

  @NonNull
  public final AiVoiceView viewVoice;

  private LayoutAiBottomFloatViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LottieAnimationView ivAnimation,
      @NonNull LinearLayout ivContent, @NonNull FrameLayout ivIcon, @NonNull FrameLayout ivVoice,
      @NonNull TextView tvTitle, @NonNull AiRecommendView viewRecommend,
      @NonNull AiVoiceView viewVoice) {
    this.rootView = rootView;
    this.container = container;
    this.ivAnimation = ivAnimation;
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
    this.ivVoice = ivVoice;
    this.tvTitle = tvTitle;
    this.viewRecommend = viewRecommend;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiBottomFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiBottomFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root instead of the parent;
    // attaching is done by hand below, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.Rg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiBottomFloatViewBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails here with ClassCastException before
    // any missing child is reported; the root is taken directly because
    // ViewBindings.findChildViewById searches only its children and never matches the root itself.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // Lookups run in a fixed order and each failure breaks out with id still holding the ID being
    // searched, so only the first missing view is reported; e.g. if R.id.Uo and R.id.sp resolve
    // but R.id.tp does not, the message names R.id.tp.
    missingId: {
      id = R.id.Uo;
      LottieAnimationView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.sp;
      LinearLayout ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tp;
      FrameLayout ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.Ep;
      FrameLayout ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.pP;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.bW;
      AiRecommendView viewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommend == null) {
        break missingId;
      }

      id = R.id.fW;
      AiVoiceView viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // container is passed twice because the same view fills both the root slot and the container
      // slot.
      return new LayoutAiBottomFloatViewBinding(container, container, ivAnimation, ivContent, ivIcon, ivVoice, tvTitle, viewRecommend, viewVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
