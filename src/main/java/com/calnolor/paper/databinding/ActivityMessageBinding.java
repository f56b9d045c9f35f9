/*
 * Holds typed references to eight child views of the activity_message layout, among them a
 * RecyclerView, a SmartRefreshLayout and a StateFrameLayout. inflate creates the tree and passes
 * its root to bind, which looks up the eight children in a fixed order. The first child that
 * cannot be found ends bind with a NullPointerException whose message carries that ID's resource
 * name, so a returned binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView action;

  /**
   * Private, so instances come only from bind, after each of the eight children has been found.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateFrameLayout stateLayout,
      @NonNull TextView subtitle, @NonNull ConstraintLayout footer, @NonNull TextView action) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.subtitle = subtitle;
    this.footer = footer;
    this.action = action;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent contributes layout parameters
    // only. It is then added manually, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // For example, if icon and title are both absent, the block exits here and the message names
      // only the icon ID; title is never searched for.
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, R.id.stateLayout);
      if (stateLayout == null) {
        id = R.id.stateLayout;
        break missingId;
      }

      // The subtitle field is filled from the view with ID titleText, so the field name and the
      // layout ID differ. Changing this ID in the layout means changing this lookup to match.
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (subtitle == null) {
        id = R.id.titleText;
        break missingId;
      }

      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);
      if (footer == null) {
        id = R.id.footer;
        break missingId;
      }

      TextView action = ViewBindings.findChildViewById(rootView, R.id.action);
      if (action == null) {
        id = R.id.action;
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the layout's root element or a
      // ClassCastException is thrown.
      return new ActivityMessageBinding((LinearLayout) rootView, icon, title, recyclerView,
          refreshLayout, stateLayout, subtitle, footer, action);
    }
    // Reached only through a break, with id holding the missing view's ID. getResourceName turns
    // that ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
