/*
 * Wraps the view tree of layout R.layout.e3 in one object so callers reach its views as typed
 * fields instead of repeated lookups. Both inflate methods build the tree and pass its root to
 * bind. bind finds each required child by id, wraps the R.id.ML subtree in its own
 * UserInfoTitleBinding, and throws if any child is absent, so every instance it returns holds all
 * fields non-null. The root must be a LinearLayout, because bind casts it to one.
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

import com.calnolor.paper.R;

public final class FragmentClassificationAreaBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateLayout;

  /**
   * Holds a nested binding built from the R.id.ML child rather than the raw view, so that child's
   * own views are reached through this object.
   */
  @NonNull
  public final UserInfoTitleBinding userInfoTitle;

  private FragmentClassificationAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateLayout,
      @NonNull UserInfoTitleBinding userInfoTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.userInfoTitle = userInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false leaves
    // attaching to the step below; if attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.e3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding the id that
    // failed: if R.id.nI is missing, R.id.ML is never searched and the message names R.id.nI.
    missingId: {
      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nI;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.ML;
      View userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }
      // Runs only after the R.id.ML view was found, so the nested bind always gets a non-null
      // view.
      UserInfoTitleBinding binding_userInfoTitle = UserInfoTitleBinding.bind(userInfoTitle);

      return new FragmentClassificationAreaBinding((LinearLayout) rootView, recyclerView,
          stateLayout, binding_userInfoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
