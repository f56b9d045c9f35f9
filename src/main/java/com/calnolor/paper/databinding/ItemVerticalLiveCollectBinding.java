/*
 * Binds layout R.layout.wg, a FrameLayout root with one required ImageView, collectIcon, under
 * R.id.Il. inflate builds the tree and calls bind. bind finds the icon by id and throws a
 * NullPointerException naming the id if it is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemVerticalLiveCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView collectIcon;

  private ItemVerticalLiveCollectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView collectIcon) {
    this.rootView = rootView;
    this.collectIcon = collectIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalLiveCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalLiveCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only lends layout params; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalLiveCollectBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.Il;
      // Searched only below the root, so an ImageView root carrying R.id.Il would not match;
      // another class under the id fails the cast.
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a non-FrameLayout root passes the icon check first
      // and then throws ClassCastException.
      return new ItemVerticalLiveCollectBinding((FrameLayout) rootView, collectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
