/*
 * Binds the R.layout.Zf tree: a LinearLayout root and ten descendants located by id, including a
 * PraiseTopicLiveConstView and a FancyButton. Both inflate methods produce an unattached root and
 * then call bind, the only caller of the private constructor. bind checks the ids in a fixed
 * sequence and gives up at the first missing one with a NullPointerException. A view that is found
 * but has the wrong class fails at its assignment with ClassCastException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicLiveConstView;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Wraps R.layout.Zf. Each public field refers to a view in that tree, and contentLayout is the
 * root itself.
 */
public final class ItemTopicMountLiveTopicsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Declared as View, so R.id.W4 may be any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final PraiseTopicLiveConstView praiseView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FancyButton actionButton;

  private ItemTopicMountLiveTopicsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull View divider, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull FrameLayout mediaLayout,
      @NonNull PraiseTopicLiveConstView praiseView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView arrowImage, @NonNull TextView timeText, @NonNull TextView statusText,
      @NonNull FancyButton actionButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.mediaLayout = mediaLayout;
    this.praiseView = praiseView;
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
    this.timeText = timeText;
    this.statusText = statusText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicMountLiveTopicsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no LayoutParams and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicMountLiveTopicsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root instead of parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.Zf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicMountLiveTopicsViewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it identifies the failing id for the
    // message below.
    int id;
    missingId: {
      id = R.id.P4;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.W4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.X4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.b5;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.m5;
      FrameLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      // R.id.wz is bound as PraiseTopicLiveConstView here and as PraiseTopicConstView in
      // ItemTopicMountNormalTopicsViewBinding. The assignment cast throws ClassCastException if
      // this layout holds another type.
      id = R.id.wz;
      PraiseTopicLiveConstView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only the root's
      // descendants. It runs after six lookups, so a root of the wrong class with R.id.P4 missing
      // reports the missing id, not a ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // R.id.BN is bound as an ImageView in all three Mount bindings, and R.id.EN and R.id.GN
      // below are TextViews here as in ItemTopicMountNormalTopicsViewBinding.
      id = R.id.BN;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.EN;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.GN;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.HN;
      FancyButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null views. The root is cast again for the
      // private field.
      return new ItemTopicMountLiveTopicsViewBinding((LinearLayout) rootView, headerLayout, divider,
          titleText, iconImage, mediaLayout, praiseView, contentLayout, arrowImage, timeText,
          statusText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of id. For example, if only the R.id.HN view is absent, the
    // message carries that entry's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
