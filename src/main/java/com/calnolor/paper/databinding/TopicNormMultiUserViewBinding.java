/*
 * Binds a RelativeLayout-rooted layout to its single avatar ImageView. inflate builds the tree and
 * forwards the root to bind. bind finds the image by id and either returns an instance or throws,
 * so avatarImage is never null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TopicNormMultiUserViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  private TopicNormMultiUserViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicNormMultiUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicNormMultiUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back because attachToRoot is false; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.Ul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicNormMultiUserViewBinding bind(@NonNull View rootView) {
    // With one required view, a plain check replaces the labeled block the other bindings use. A
    // missing image is reported as R.id.u1 by resource name, and the root cast runs only after the
    // image was found.
    int id = R.id.u1;
    ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
    if (avatarImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TopicNormMultiUserViewBinding((RelativeLayout) rootView, avatarImage);
  }
}
