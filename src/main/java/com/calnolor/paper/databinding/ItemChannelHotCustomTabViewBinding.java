/*
 * Holds direct references to the icon and title views of one inflated tab layout, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, or a caller
 * passes an already inflated root to bind directly. bind finds both children under the root and
 * throws if one is absent, before the private constructor stores them.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemChannelHotCustomTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SongYaTextView title;

  /**
   * Only bind calls this, and only after both lookups succeed, so no field is null once an
   * instance exists.
   */
  private ItemChannelHotCustomTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull SongYaTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelHotCustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelHotCustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent, while attaching is done by hand below; so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.Fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelHotCustomTabViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.Nn;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.dR;
      SongYaTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemChannelHotCustomTabViewBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
