/*
 * Binds a LinearLayout-rooted layout with an included title section, a RecyclerView and a
 * StateSwitchLayout, exposed as final fields. The inflate overloads build the tree and delegate to
 * bind. bind looks the three children up in order and wraps the first in a UserInfoTitleBinding.
 * It throws a NullPointerException naming the first id it cannot find.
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

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class ActivityOfflinereadingRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view under R.id.Rj, the same id and type used by
   * ActivityOfflineReadingBinding.
   */
  @NonNull
  public final UserInfoTitleBinding userInfoTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private ActivityOfflinereadingRecBinding(@NonNull LinearLayout rootView,
      @NonNull UserInfoTitleBinding userInfoTitle, @NonNull RecyclerView recyclerView,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.userInfoTitle = userInfoTitle;
    this.recyclerView = recyclerView;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinereadingRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinereadingRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns this layout's root. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinereadingRecBinding bind(@NonNull View rootView) {
    int id;
    // id records each id before its lookup, so after a break it names the view that was absent.
    missingId: {
      id = R.id.Rj;
      // Checked for null before the nested bind, so a missing include is reported under R.id.Rj.
      View userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }
      UserInfoTitleBinding binding_userInfoTitle = UserInfoTitleBinding.bind(userInfoTitle);

      id = R.id.FC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is then cast to LinearLayout, and
      // a root of another type throws ClassCastException here.
      return new ActivityOfflinereadingRecBinding((LinearLayout) rootView, binding_userInfoTitle,
          recyclerView, stateSwitchLayout);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
