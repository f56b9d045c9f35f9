/*
 * Wraps one inflated layout so callers reach its image, text and TopicOrderView children through
 * typed fields instead of repeated searches. Callers either use an inflate overload, which builds
 * the tree and hands its root to bind, or call bind on a tree built elsewhere. bind resolves each
 * child by id in a fixed order and constructs the instance only when all are found, so every field
 * is set and final afterwards. The root FrameLayout is also exposed as container, so container and
 * getRoot return the same view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.topic.TopicOrderView;

import com.calnolor.paper.R;

public final class TopicDiscussTopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TopicOrderView topicOrderView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  private TopicDiscussTopViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout container, @NonNull TopicOrderView topicOrderView,
      @NonNull TextView titleText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.topicOrderView = topicOrderView;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDiscussTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the new root stays detached and gets no layout params
    // generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDiscussTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root rather than
    // parent, which bind expects. A true attachToParent requires a non-null parent, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.Ol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDiscussTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The first lookup that returns null breaks out with id still holding that lookup's id. For
    // example, if the image and order views exist but the title does not, id is R.id.EM when the
    // error is built.
    missingId: {
      id = R.id.UL;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.nM;
      TopicOrderView topicOrderView = ViewBindings.findChildViewById(rootView, id);
      if (topicOrderView == null) {
        break missingId;
      }

      id = R.id.EM;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.RM;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new TopicDiscussTopViewBinding((FrameLayout) rootView, imageView, container,
          topicOrderView, titleText, countText);
    }
    // getResourceName maps the numeric id back to its resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
