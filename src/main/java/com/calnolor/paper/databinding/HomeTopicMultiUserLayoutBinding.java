/*
 * Binds a layout whose root is a RelativeLayout, with no child looked up. bind casts the root and
 * exposes it both through getRoot() and as layoutContent, and either inflate overload inflates the
 * layout and delegates to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class HomeTopicMultiUserLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private HomeTopicMultiUserLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutContent) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTopicMultiUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTopicMultiUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false and a non-null parent, the parent still supplies layout params
        // for the root, but the root stays detached until the caller adds it.
        View root = inflater.inflate(R.layout.D5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTopicMultiUserLayoutBinding bind(@NonNull View rootView) {
      // A null view fails here with the message rootView before any cast, so it never reaches the
      // constructor.
      if (rootView == null) {
            throw new NullPointerException("rootView");
        }

      RelativeLayout layoutContent = (RelativeLayout) rootView;

      return new HomeTopicMultiUserLayoutBinding((RelativeLayout) rootView, layoutContent);
    }
  /**
   * Holds the same object as rootView; the two fields differ only in name.
   */
  @NonNull
  public final RelativeLayout layoutContent;
}
