/*
 * Builds a HeavyLinearLayout item from R.layout.Zb out of three nested bindings: a bottom section,
 * a description and a channel layout. bind finds each section's root view by id, passes it to that
 * section's own bind and keeps the returned binding. The container field is the root itself. A
 * missing section root stops the process and throws with that section's id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyLinearLayout;

import com.calnolor.paper.R;

public final class ItemListVideoBinding implements ViewBinding {
  @NonNull private final HeavyLinearLayout rootView;

  @NonNull public final ItemVideoChannelBottomBinding bottom;

  @NonNull public final HeavyLinearLayout container;

  @NonNull public final ItemVideoChannelDescriptionBinding description;

  @NonNull public final ItemVideoChannelBinding ytVideolayout;

  private ItemListVideoBinding(@NonNull HeavyLinearLayout rootView,
      @NonNull ItemVideoChannelBottomBinding bottom, @NonNull HeavyLinearLayout container,
      @NonNull ItemVideoChannelDescriptionBinding description,
      @NonNull ItemVideoChannelBinding ytVideolayout) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.container = container;
    this.description = description;
    this.ytVideolayout = ytVideolayout;
  }

  @Override
  @NonNull
  public HeavyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Zb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.M2;
      // Found as a plain View and handed straight to ItemVideoChannelBottomBinding.bind, so this
      // class never keeps the raw view.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      ItemVideoChannelBottomBinding binding_bottom = ItemVideoChannelBottomBinding.bind(bottom);

      // Assigned after the bottom lookup and before the description lookup. This is the root cast,
      // not a child search, so it cannot trigger the missing-id path.
      HeavyLinearLayout container = (HeavyLinearLayout) rootView;

      id = R.id.Pa;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      ItemVideoChannelDescriptionBinding binding_description =
          ItemVideoChannelDescriptionBinding.bind(description);

      id = R.id.TU;
      View ytVideolayout = ViewBindings.findChildViewById(rootView, id);
      if (ytVideolayout == null) {
        break missingId;
      }
      // A failure inside a nested bind is not caught here and passes to the caller unchanged.
      ItemVideoChannelBinding binding_ytVideolayout = ItemVideoChannelBinding.bind(ytVideolayout);

      return new ItemListVideoBinding((HeavyLinearLayout) rootView, binding_bottom, container,
          binding_description, binding_ytVideolayout);
    }
    // id names the last section root looked up, for example R.id.Pa when the bottom section is
    // present but the description is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
