/*
 * Binds a layout with a LinearLayout root to seven views beneath it: an ImageView, two TextViews,
 * a LinearLayout, a plain View, a FrameLayout and a RelativeLayout. Either inflate overload builds
 * the view tree and hands it to bind. bind looks up each view by id and passes them all to the
 * private constructor, so a binding only exists with every field set. If any id is missing from
 * the layout, bind throws rather than returning a partial binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class FragmentReadHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  private FragmentReadHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull LinearLayout list, @NonNull View divider,
      @NonNull TextView emptyText, @NonNull FrameLayout contentLayout,
      @NonNull RelativeLayout headerLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.list = list;
    this.divider = divider;
    this.emptyText = emptyText;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, cast to LinearLayout; on the inflate paths that is the root
    // of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params. Attaching stays false so
    // inflate returns the new root rather than the parent, and the add below does the attaching.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.l4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being checked, so after a break it names the missing view. Lookups
    // run in field order, so if R.id.I1 and R.id.z9 are both absent, only R.id.I1 is reported.
    missingId: {
      id = R.id.I1;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.z9;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.eo;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.eu;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.LG;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.NG;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sH;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child lookup succeeded.
      return new FragmentReadHistoryBinding((LinearLayout) rootView, icon, title, list, divider,
          emptyText, contentLayout, headerLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
