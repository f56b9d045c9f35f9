/*
 * Binds R.layout.B4, a FrameLayout root with six required children: a MediaSuspendView, a
 * NestedScrollView, a TagFlowLayout, two TextViews and a WebViewContainer. inflate builds the tree
 * and bind finds each child by id in that order. bind either returns an instance with every field
 * set or throws naming the first id it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.news.base.web.WebViewContainer;
import cn.daltefen.paper.ui.post.news.base.media.MediaSuspendView;

import com.calnolor.paper.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentPodcastPlayAboutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the view it was given, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediaSuspendView mediaSuspendView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final WebViewContainer webContainer;

  /**
   * Private; only bind creates instances, after all six lookups have succeeded.
   */
  private FragmentPodcastPlayAboutBinding(@NonNull FrameLayout rootView,
      @NonNull MediaSuspendView mediaSuspendView, @NonNull NestedScrollView scrollView,
      @NonNull TagFlowLayout tagLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull WebViewContainer webContainer) {
    this.rootView = rootView;
    this.mediaSuspendView = mediaSuspendView;
    this.scrollView = scrollView;
    this.tagLayout = tagLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastPlayAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastPlayAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.B4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastPlayAboutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the failed id, skipping
    // the return.
    missingId: {
      id = R.id.jv;
      // findChildViewById searches below rootView; null means no view with R.id.jv was found.
      MediaSuspendView mediaSuspendView = ViewBindings.findChildViewById(rootView, id);
      if (mediaSuspendView == null) {
        break missingId;
      }

      id = R.id.Mw;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.QI;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.ZN;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.LQ;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.SX;
      WebViewContainer webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other type throws ClassCastException here.
      return new FragmentPodcastPlayAboutBinding((FrameLayout) rootView, mediaSuspendView,
          scrollView, tagLayout, firstTextView, secondTextView, webContainer);
    }
    // Example: if R.id.ZN is not found, secondTextView and webContainer are never searched and the
    // message names R.id.ZN's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
