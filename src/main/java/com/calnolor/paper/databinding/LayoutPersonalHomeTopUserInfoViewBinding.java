/*
 * Binds the R.layout.Rh layout, a LinearLayout root whose single required child is a
 * PersonalHomeHeaderOrderUpdateSwitchView with id CR. bind either returns the holder or throws a
 * NullPointerException naming that id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.orderUpdate.people.common.PersonalHomeHeaderOrderUpdateSwitchView;

import com.calnolor.paper.R;

public final class LayoutPersonalHomeTopUserInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PersonalHomeHeaderOrderUpdateSwitchView orderUpdateSwitchView;

  private LayoutPersonalHomeTopUserInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull PersonalHomeHeaderOrderUpdateSwitchView orderUpdateSwitchView) {
    this.rootView = rootView;
    this.orderUpdateSwitchView = orderUpdateSwitchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalHomeTopUserInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalHomeTopUserInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Passing attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.Rh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalHomeTopUserInfoViewBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block, and the missing-view error is raised
    // directly inside the null check.
    int id = R.id.CR;
    PersonalHomeHeaderOrderUpdateSwitchView orderUpdateSwitchView = ViewBindings.findChildViewById(rootView, id);
    if (orderUpdateSwitchView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a LinearLayout root; any other root throws ClassCastException.
    return new LayoutPersonalHomeTopUserInfoViewBinding((LinearLayout) rootView,
        orderUpdateSwitchView);
  }
}
