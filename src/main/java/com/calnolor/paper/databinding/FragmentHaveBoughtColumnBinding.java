/*
 * Binds a layout with a column list layout, a RecyclerView, a SmartRefreshLayout, a SwitchButton
 * and a StateFrameLayout that is found as a child rather than used as the root. inflate loads
 * R.layout.F3, optionally attaches the root to a parent and calls bind. bind finds the five
 * children in order and throws with the resource name of the first one that is missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * Fragment布局的ViewBinding类
 */
public final class FragmentHaveBoughtColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnListLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Looked up by its own ID, not taken from the root, whose type here is LinearLayout.
   */
  @NonNull
  public final StateFrameLayout stateLayout;

  /**
   * The parameter order matches the order of the lookups in bind; the call passes arguments
   * positionally, so both must change together.
   */
  private FragmentHaveBoughtColumnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnListLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwitchButton switchButton,
      @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.columnListLayout = columnListLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.switchButton = switchButton;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaveBoughtColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveBoughtColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root; passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.F3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveBoughtColumnBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // For example, if refreshLayout is missing, id is R.id.PC at the break: columnListLayout and
    // recyclerView were found, while switchButton and stateLayout are never searched.
    missingId: {
      id = R.id.mv;
      LinearLayout columnListLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnListLayout == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.lI;
      // SwitchButton is a library widget; a view of a different class under this ID throws
      // ClassCastException here instead of taking the break.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.nI;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root cast happens only after all five children were found, so a wrong root type is
      // reported as ClassCastException, never as a missing view.
      return new FragmentHaveBoughtColumnBinding((LinearLayout) rootView, columnListLayout,
          recyclerView, refreshLayout, switchButton, stateLayout);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
