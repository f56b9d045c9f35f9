/*
 * Binds a layout rooted in a LinearLayout. bind resolves a title bar, a SmartRefreshLayout, a
 * StateFrameLayout and a RecyclerView in that order, and throws NullPointerException naming the
 * first id with no view. The title bar's children are resolved by delegating to
 * CommonInfoTitleBinding.bind, whose result is stored instead of the view. inflate only creates
 * the tree and passes it to bind.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * Binding for layout fragment_health_subject_list. The title bar is an included layout, exposed as its own nested binding
 * instead of a plain view.
 */
public final class FragmentHealthSubjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonInfoTitleBinding titleBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Unlike the StateSwitchLayout-rooted bindings, this state view is a child found by id, not the
   * root.
   */
  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHealthSubjectListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonInfoTitleBinding titleBinding, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateFrameLayout stateLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_health_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthSubjectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Lj;
      // Fetched as a plain View and null-checked here, so a missing title bar reports the id Lj
      // rather than failing inside the nested bind.
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The included view is handed to CommonInfoTitleBinding.bind, and that binding, not the
      // view, is what gets stored in titleBinding.
      CommonInfoTitleBinding binding_titleBinding = CommonInfoTitleBinding.bind(titleBinding);

      id = R.id.vt;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.zt;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.HB;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new FragmentHealthSubjectListBinding((LinearLayout) rootView, binding_titleBinding,
          refreshLayout, stateLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
