/*
 * Binds a LinearLayout root to a nested layout holding a SongYaTextView, a second LinearLayout, a
 * HorizontalRefreshLayout, two image views, a RecyclerView and a text view. Unlike
 * ItemCard107Binding through ItemCard110Binding, bind casts the root before any lookup and passes
 * that one cast object as both rootView and container. Its ids R.id.f5, R.id.vg, R.id.Sm, R.id.un
 * and R.id.Ov also appear among ItemCard112Binding's lookups.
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

public final class ItemCard111Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, so container and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SongYaTextView songYaTextView;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final HorizontalRefreshLayout refreshLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private ItemCard111Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SongYaTextView songYaTextView, @NonNull LinearLayout innerLayout,
      @NonNull HorizontalRefreshLayout refreshLayout, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.songYaTextView = songYaTextView;
    this.innerLayout = innerLayout;
    this.refreshLayout = refreshLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard111Binding inflate101(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual: the inflater never attaches, and parent.addView runs only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.Y6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no parent, the root's own layout attributes are not turned into layout parameters until
   * the caller attaches it.
   */
  @NonNull
  public static ItemCard111Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate101(inflater, null, false);
  }

  @NonNull
  public static ItemCard111Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked, and id is never read in that case.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.f5;
      // The result is cast on assignment, so a view of another class under R.id.f5 throws
      // ClassCastException here rather than breaking out.
      SongYaTextView songYaTextView = ViewBindings.findChildViewById(rootView, id);
      if (songYaTextView == null) {
        break missingId;
      }

      id = R.id.g5;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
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

      id = R.id.Hu;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Ov;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemCard111Binding(container, container, songYaTextView, innerLayout, refreshLayout,
          firstImageView, secondImageView, recyclerView, textView);
    }
    // Reached only through a break, with id naming the first of the seven lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
