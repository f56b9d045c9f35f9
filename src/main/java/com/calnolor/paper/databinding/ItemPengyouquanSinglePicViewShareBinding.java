/*
 * Binds a layout with a LinearLayout root and one required ImageView, using the same id, field
 * names and binding logic as ItemPengyouquanSinglePicViewBinding but inflated from a different
 * layout resource. Bind throws naming the id when the ImageView is absent, so a returned binding
 * has no null fields.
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

public final class ItemPengyouquanSinglePicViewShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LinearLayout container;

  private ItemPengyouquanSinglePicViewShareBinding(@NonNull LinearLayout rootView,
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
  public static ItemPengyouquanSinglePicViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengyouquanSinglePicViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching waits for the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.Ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengyouquanSinglePicViewShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView picture = ViewBindings.findChildViewById(rootView, R.id.mG);
      if (picture == null) {
        id = R.id.mG;
        break missingId;
      }

      // container is the root view itself, not a child, so it is the same object getRoot()
      // returns.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemPengyouquanSinglePicViewShareBinding((LinearLayout) rootView, picture,
          container);
    }
    // Only the mG lookup can break here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
