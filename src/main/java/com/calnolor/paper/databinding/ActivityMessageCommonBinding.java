/*
 * Binds the activity_message_common layout, giving typed fields for seven children, among them a
 * RecyclerView, a SmartRefreshLayout, a StateFrameLayout, a divider and a footer. inflate builds
 * the view tree, optionally adds it to a parent, then calls bind, which finds each child in a set
 * order and constructs the binding. A missing child aborts bind with an exception naming that
 * child's ID, so a partly filled binding is never returned.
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

public final class ActivityMessageCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Reached only from bind, once all seven lookups have succeeded.
   */
  private ActivityMessageCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateFrameLayout stateLayout,
      @NonNull TextView title, @NonNull ConstraintLayout footer) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.title = title;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without attaching. The manual
    // addView below then attaches the view exactly once, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCommonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      // The divider field is looked up under the dividerLine ID, not an ID named divider. The
      // layout must keep dividerLine on this view for the lookup to succeed.
      View divider = ViewBindings.findChildViewById(rootView, R.id.dividerLine);
      if (divider == null) {
        id = R.id.dividerLine;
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

      // The title field likewise comes from the titleText ID, the same ID that
      // ActivityMessageBinding uses for its subtitle field.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (title == null) {
        id = R.id.titleText;
        break missingId;
      }

      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);
      if (footer == null) {
        id = R.id.footer;
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityMessageCommonBinding((LinearLayout) rootView, icon, divider, recyclerView,
          refreshLayout, stateLayout, title, footer);
    }
    // id is definitely assigned here because the block's only exits are the return and the breaks,
    // and each break sets id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
