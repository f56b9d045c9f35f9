/*
 * Binds a layout with a LinearLayout root and one required ImageView found by R.id.mG, and exposes
 * the root a second time as container. The inflate overloads create the tree and call bind, which
 * throws naming the id if the ImageView is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPengyouquanSinglePicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LinearLayout container;

  private ItemPengyouquanSinglePicViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView picture, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.picture = picture;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanSinglePicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengyouquanSinglePicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done in the next step and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.zd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengyouquanSinglePicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView picture = ViewBindings.findChildViewById(rootView, R.id.mG);
      if (picture == null) {
        id = R.id.mG;
        break missingId;
      }

      // No lookup here: container is the root itself, so container and getRoot() return the same
      // object and can never be missing.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemPengyouquanSinglePicViewBinding((LinearLayout) rootView, picture, container);
    }
    // Only the mG lookup can set id, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
