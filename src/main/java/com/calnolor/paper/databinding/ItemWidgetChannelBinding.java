/*
 * Gives typed access to R.layout.xg: inflate builds the tree, and bind finds two descendants by ID
 * and reuses the root as the third field before calling the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds R.layout.xg. itemRoot is the root itself, so itemRoot and getRoot() return the same
 * LinearLayout.
 */
public final class ItemWidgetChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView textChannel;

  private ItemWidgetChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView channelImage, @NonNull LinearLayout itemRoot,
      @NonNull TextView textChannel) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.itemRoot = itemRoot;
    this.textChannel = textChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the root once. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetChannelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bh;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      // itemRoot is not looked up, because findChildViewById searches only below rootView and the
      // root's own ID would never match. The cast runs before the R.id.Dw lookup, so a
      // non-LinearLayout root throws ClassCastException even when that view is also missing.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.Dw;
      TextView textChannel = ViewBindings.findChildViewById(rootView, id);
      if (textChannel == null) {
        break missingId;
      }

      return new ItemWidgetChannelBinding((LinearLayout) rootView, channelImage, itemRoot,
          textChannel);
    }
    // id names the lookup that failed, R.id.bh or R.id.Dw; the cast between them never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
