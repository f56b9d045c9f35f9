/*
 * Binds a dialog layout with a HeavyLinearLayout root to an ImageView, an ImmersionView and a
 * RecyclerView. content is not looked up: it is the root itself, cast to HeavyLinearLayout. Both
 * inflate overloads call bind, which resolves the other children in order and returns a holder
 * only when all of them exist; otherwise it throws naming the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.ImmersionView;
import cn.daltefen.paper.widget.heavy.HeavyLinearLayout;

import com.calnolor.paper.R;

/**
 * The private constructor leaves bind as the only factory.
 */
public final class DialogChannelSwitchBinding implements ViewBinding {
  @NonNull
  private final HeavyLinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImmersionView background;

  /**
   * Holds the same object as rootView, so getRoot() and content are interchangeable.
   */
  @NonNull
  public final HeavyLinearLayout content;

  @NonNull
  public final RecyclerView channelList;

  private DialogChannelSwitchBinding(@NonNull HeavyLinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImmersionView background,
      @NonNull HeavyLinearLayout content, @NonNull RecyclerView channelList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.background = background;
    this.content = content;
    this.channelList = channelList;
  }

  @Override
  @NonNull
  public HeavyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate, with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.t1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelSwitchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.B3;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.yj;
      ImmersionView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // No lookup and no change to id. The root itself is cast, so a non-HeavyLinearLayout root
      // throws ClassCastException here, before GC is checked.
      HeavyLinearLayout content = (HeavyLinearLayout) rootView;

      id = R.id.GC;
      // Assigned as RecyclerView, so a view of another class under GC throws ClassCastException
      // instead of breaking out.
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      return new DialogChannelSwitchBinding((HeavyLinearLayout) rootView, closeIcon, background,
          content, channelList);
    }
    // id is never content's ID, because content has no lookup. For example, if B3 and yj resolve
    // but GC does not, the message names GC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
