/*
 * Binds layout R.layout.R3, whose root is itself a StateFrameLayout holding a RecyclerView. bind
 * finds the list by id and reuses the root as the state layout, so only one lookup can fail.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.calnolor.paper.R;

public final class FragmentHours24Binding implements ViewBinding {
  @NonNull
  private final StateFrameLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentHours24Binding(@NonNull StateFrameLayout root, @NonNull RecyclerView list,
      @NonNull StateFrameLayout stateLayout) {
    this.root = root;
    this.list = list;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHours24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHours24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.R3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHours24Binding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed. A missing R.id.JC throws at once, with the
    // message built from that id's resource name.
    int id = R.id.JC;
    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as the state layout, so root and stateLayout always refer to the same
    // object. A root of another type throws ClassCastException here, after the list check has
    // passed.
    StateFrameLayout stateLayout = (StateFrameLayout) rootView;

    return new FragmentHours24Binding((StateFrameLayout) rootView, list, stateLayout);
  }
}
