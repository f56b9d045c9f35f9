/*
 * Binds a LinearLayout-rooted layout holding two FancyButtons, two RecyclerViews, a
 * StateFrameLayout and an included title section wrapped as a UserInfoTitleBinding. Both inflate
 * overloads build the tree and pass it to bind. bind looks up each child by id in order and builds
 * the nested binding from the included view once that view is found. It throws a
 * NullPointerException naming the first id not found.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityOfflineReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton firstButton;

  @NonNull
  public final FancyButton secondButton;

  @NonNull
  public final RecyclerView firstRecyclerView;

  /**
   * Nested binding built from the view under R.id.Rj. ActivityOfflinereadingRecBinding uses the
   * same id and binding type.
   */
  @NonNull
  public final UserInfoTitleBinding userInfoTitle;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final StateFrameLayout stateLayout;

  private ActivityOfflineReadingBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton firstButton, @NonNull FancyButton secondButton,
      @NonNull RecyclerView firstRecyclerView, @NonNull UserInfoTitleBinding userInfoTitle,
      @NonNull RecyclerView secondRecyclerView, @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstRecyclerView = firstRecyclerView;
    this.userInfoTitle = userInfoTitle;
    this.secondRecyclerView = secondRecyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed and the root is added below, so bind receives this layout's root
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.S, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineReadingBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.Aa;
      FancyButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.hb;
      FancyButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.ib;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.Rj;
      // Fetched as a plain View and checked before the nested bind. A missing include is therefore
      // reported under R.id.Rj by this method.
      View userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }
      // Called only with a non-null view. id is not moved on to R.id.JC until this returns.
      UserInfoTitleBinding binding_userInfoTitle = UserInfoTitleBinding.bind(userInfoTitle);

      id = R.id.JC;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // R.id.vH is also the StateFrameLayout id in ActivityMyCollectBinding.
      id = R.id.vH;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six lookups succeed, so a wrong root type
      // cannot mask a missing child.
      return new ActivityOfflineReadingBinding((LinearLayout) rootView, firstButton, secondButton,
          firstRecyclerView, binding_userInfoTitle, secondRecyclerView, stateLayout);
    }
    // Converts the remembered id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
