/*
 * Binds layout Y7, a LinearLayout root holding a LinearLayout container and a SongYaTextView
 * subtitle, to typed fields. bind checks the container first and then the subtitle. If either
 * lookup returns null, the labeled block is left with that view's id, which goes into a
 * NullPointerException message.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard159Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SongYaTextView tvSubtitle;

  private ItemCard159Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull SongYaTextView tvSubtitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard159Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard159Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Y7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard159Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.u8;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reusing id for each step means the exception names only the view that failed: if the
      // container was found but DP is missing, the message names the DP resource.
      id = R.id.DP;
      SongYaTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ItemCard159Binding((LinearLayout) rootView, container, tvSubtitle);
    }
    // getResourceName turns the numeric id into a package:type/name string, and throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
