/*
 * Wraps R.layout.ek, whose root must be a LinearLayout, and exposes only the ImageView under
 * R.id.Bz. bind performs that single lookup and then constructs the holder; inflate creates the
 * tree and forwards to bind.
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

public final class PostPraiseViewForVideoPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView praiseIcon;

  private PostPraiseViewForVideoPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView praiseIcon) {
    this.rootView = rootView;
    this.praiseIcon = praiseIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPraiseViewForVideoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPraiseViewForVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.ek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPraiseViewForVideoPortraitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not cast until construction, so a missing R.id.Bz is reported first, and a
      // non-LinearLayout root with R.id.Bz present fails only at the return below.
      id = R.id.Bz;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      return new PostPraiseViewForVideoPortraitBinding((LinearLayout) rootView, praiseIcon);
    }
    // id can only be R.id.Bz here, the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
