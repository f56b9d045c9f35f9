/*
 * Binds layout R.layout.P7, whose FrameLayout root holds five required children: a cover image, a
 * TabLayout, two text views and a ViewPager2. inflate produces the root and defers to bind. bind
 * casts the root, finds each child by ID, and stops with a NullPointerException naming the first
 * one it cannot find. The binding only stores references; nothing here links the tabs to the
 * pager.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

/**
 * Binding for R.layout.P7. contentFrame is the root FrameLayout itself, not a separate child, so
 * it and getRoot() are the same object.
 */
public final class ItemCard151Binding implements ViewBinding {
  /**
   * Same object as contentFrame, because bind passes the one root view into both constructor
   * slots.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SongYaTextView summaryText;

  @NonNull
  public final ViewPager2 pager;

  private ItemCard151Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ShapeableImageView coverImage, @NonNull TabLayout tabs, @NonNull TextView labelText,
      @NonNull SongYaTextView summaryText, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.coverImage = coverImage;
    this.tabs = tabs;
    this.labelText = labelText;
    this.summaryText = summaryText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard151Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard151Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root, not the parent. A parent given
    // here still supplies layout params, and attachToParent true needs that parent to be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.P7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard151Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting up front means a non-FrameLayout root throws ClassCastException before any child
      // is looked up.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.Rl;
      // Each lookup returns null when no view under the root carries the ID. A null result breaks
      // out with id naming that ID.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.CI;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.oO;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.pO;
      SongYaTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.ZV;
      // The pager is looked up last. A missing pager is therefore reported only when the four
      // earlier views were all found.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ItemCard151Binding((FrameLayout) rootView, contentFrame, coverImage, tabs,
          labelText, summaryText, pager);
    }
    // id still holds the ID of the failed lookup. getResourceName converts it to a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
