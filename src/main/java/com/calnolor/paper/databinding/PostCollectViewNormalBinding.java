/*
 * Gives typed access to the LinearLayout root of the R.layout.Zj layout and to its icon image and
 * label text. inflate builds the view tree and passes its root to bind. bind resolves the two
 * children by id and throws a NullPointerException naming the first one it cannot find.
 * contentLayout is not looked up: it is the root itself, so it and getRoot refer to the same view.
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

public final class PostCollectViewNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  private PostCollectViewNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCollectViewNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCollectViewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so this method returns it rather than parent; it is
    // added only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.Zj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCollectViewNormalBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so one place can report it.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails here with ClassCastException
      // instead of the missing-view message.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.G6;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.L6;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new PostCollectViewNormalBinding((LinearLayout) rootView, contentLayout, iconImage,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
