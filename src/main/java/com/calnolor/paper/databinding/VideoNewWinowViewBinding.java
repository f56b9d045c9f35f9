/*
 * Gives typed access to the two required children of the window layout `R.layout.wm`, whose root
 * is a `HeavyFrameLayout`. `inflate` loads the layout and hands it to `bind`, which finds
 * `frameContainer` and then `infoLayout` under the root. If either is missing, `bind` throws a
 * `NullPointerException` that names the first missing id in that order.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class VideoNewWinowViewBinding implements ViewBinding {
  /**
   * Typed as `HeavyFrameLayout`, so `getRoot` returns it with no cast at the call site.
   */
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout infoLayout;

  private VideoNewWinowViewBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout infoLayout) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNewWinowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNewWinowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only supplies layout params here. When `attachToParent` is true it must be
    // non-null, because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.wm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNewWinowViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is stored first so that a failed lookup reports exactly this id.
      id = R.id.hz;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.Zz;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the root is not a `HeavyFrameLayout`; it runs only
      // after both lookups succeeded.
      return new VideoNewWinowViewBinding((HeavyFrameLayout) rootView, frameContainer, infoLayout);
    }
    // Turns the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
