/*
 * Binds an inflated layout rooted at a RelativeLayout to a child View and a child TextView, and
 * exposes the root itself again as nameLayout. inflate passes the inflated root to bind. bind
 * reuses the root and then looks up the two children by id, building the instance only if both are
 * present.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

@SuppressWarnings("unused")
public final class ItemProvinceNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  private ItemProvinceNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nameLayout, @NonNull View dividerView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.dividerView = dividerView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException. Each break comes only after id is assigned, so the exception path
      // always has an id to report.
      RelativeLayout nameLayout = (RelativeLayout) rootView;

      id = R.id.Vq;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.XA;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemProvinceNameBinding((RelativeLayout) rootView, nameLayout, dividerView,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
