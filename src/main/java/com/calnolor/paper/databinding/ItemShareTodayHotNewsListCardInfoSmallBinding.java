/*
 * Gives callers typed fields for one inflated row's three text views and its root, so they need
 * not search the tree again. inflate builds the views from R.layout.if__3 and hands them to bind.
 * bind can also run on a tree that already exists. Either way bind is the one place the fields are
 * filled, and it throws rather than return a partly filled object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calnolor.paper.R;

/**
 * Binds the layout R.layout.if__3. Its root is a LinearLayout with three required
 * ShareSongTextView descendants.
 */
public final class ItemShareTodayHotNewsListCardInfoSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShareSongTextView textView1;

  @NonNull
  public final ShareSongTextView textView2;

  @NonNull
  public final ShareSongTextView textView3;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments, so any change
   * made through container changes getRoot() too.
   */
  @NonNull
  public final LinearLayout container;

  private ItemShareTodayHotNewsListCardInfoSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ShareSongTextView textView1, @NonNull ShareSongTextView textView2,
      @NonNull ShareSongTextView textView3, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareTodayHotNewsListCardInfoSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareTodayHotNewsListCardInfoSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would make inflate return parent instead of the new row,
    // and bind needs the row. The addView below does the attaching, so attachToParent true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.if__3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareTodayHotNewsListCardInfoSmallBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.AG;
      ShareSongTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.GG;
      ShareSongTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.IG;
      ShareSongTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another class that
      // still holds the views fails here with a ClassCastException.
      return new ItemShareTodayHotNewsListCardInfoSmallBinding((LinearLayout) rootView, textView1,
          textView2, textView3, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
