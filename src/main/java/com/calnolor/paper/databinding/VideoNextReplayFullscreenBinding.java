/*
 * Gives typed access to the fullscreen replay layout `R.layout.Bm`. It works like
 * `VideoNextReplayBinding`: the `LinearLayout` root is both `getRoot` and `replayLayout`. `bind`
 * finds no children, so the only failures are a null root or a root of another type.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class VideoNextReplayFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child.
   */
  @NonNull
  public final LinearLayout replayLayout;

  private VideoNextReplayFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout replayLayout) {
    this.rootView = rootView;
    this.replayLayout = replayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNextReplayFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNextReplayFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is used for layout params; if `attachToParent` is true, `parent` must be non-null
    // or `addView` throws.
    View root = inflater.inflate(R.layout.Bm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNextReplayFullscreenBinding bind(@NonNull View rootView) {
    // This explicit check is the only null failure, since no child lookups follow; the message is
    // the fixed text "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a `LinearLayout` throws `ClassCastException` on this cast.
    LinearLayout replayLayout = (LinearLayout) rootView;

    return new VideoNextReplayFullscreenBinding((LinearLayout) rootView, replayLayout);
  }
}
