/*
 * Binds a LinearLayout root to a SongYaTextView, a HorizontalRefreshLayout, two image views, a
 * text view, a RecyclerView and an inner LinearLayout. It shares five lookup ids with
 * ItemCard111Binding but finds its RecyclerView under R.id.JC instead of R.id.Hu and its inner
 * layout under R.id.bL. It checks all seven children before casting the root, which it then stores
 * as both rootView and container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.skin.HorizontalRefreshLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard112Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SongYaTextView songYaTextView;

  @NonNull
  public final HorizontalRefreshLayout refreshLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A descendant found under R.id.bL, distinct from container, which is the root.
   */
  @NonNull
  public final LinearLayout innerLayout;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  private ItemCard112Binding(@NonNull LinearLayout rootView, @NonNull SongYaTextView songYaTextView,
      @NonNull HorizontalRefreshLayout refreshLayout, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull TextView textView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout innerLayout, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.songYaTextView = songYaTextView;
    this.refreshLayout = refreshLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.innerLayout = innerLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard112Binding inflate103(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; it joins parent only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.a7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard112Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root whose own layout attributes are not applied against any parent.
    return inflate103(inflater, null, false);
  }

  @NonNull
  public static ItemCard112Binding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order, each overwriting id first, so the exception names
    // the earliest missing child. With R.id.Ov and R.id.JC both absent, the message names R.id.Ov.
    missingId: {
      id = R.id.f5;
      SongYaTextView songYaTextView = ViewBindings.findChildViewById(rootView, id);
      if (songYaTextView == null) {
        break missingId;
      }

      id = R.id.vg;
      HorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.Sm;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.un;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.Ov;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bL;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // This runs after all lookups succeed, so a root of another type fails here with
      // ClassCastException rather than with a missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemCard112Binding((LinearLayout) rootView, songYaTextView, refreshLayout, firstImageView,
          secondImageView, textView, recyclerView, innerLayout, container);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
