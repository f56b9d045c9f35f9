/*
 * Gives typed access to the views of layout R.layout.m2: a FrameLayout, a SongYaTextView, an
 * ImageView and a ViewPager2, under a HeavyFrameLayout root. The inflate overloads create the tree
 * and delegate to bind. bind resolves ids P2, d3, E3 and CV in turn and throws a
 * NullPointerException naming the first that is absent. Only a complete set of views reaches the
 * constructor, and getRoot returns the HeavyFrameLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class DialogPreviewImageBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SongYaTextView text;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager2 pager;

  private DialogPreviewImageBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull FrameLayout container, @NonNull SongYaTextView text, @NonNull ImageView imageView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.container = container;
    this.text = text;
    this.imageView = imageView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params while attachment stays
    // under the attachToParent flag. When that flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.m2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewImageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.P2;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.d3;
      SongYaTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.E3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.CV;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // getRoot returns HeavyFrameLayout, so the root must be cast to that type. The cast holds
      // only when the layout's root element is that class or a subclass.
      return new DialogPreviewImageBinding((HeavyFrameLayout) rootView, container, text, imageView,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
