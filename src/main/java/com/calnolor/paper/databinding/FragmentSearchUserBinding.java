/*
 * Holds typed references to the views of one layout whose root is a FrameLayout: two header and
 * footer texts, a nested binding for a bottom ad area, a RecyclerView, a SmartRefreshLayout, a
 * StateSwitchLayout and an empty-state text. inflate inflates the layout and passes its root to
 * bind, and bind can also be called directly on a view that was already inflated. bind looks up
 * each child by id in a fixed order. It either returns a binding with every field set, or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentSearchUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LayoutSearchFeedbackBottomAdBinding bottomAdBinding;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final TextView emptyText;

  private FragmentSearchUserBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerText, @NonNull LayoutSearchFeedbackBottomAdBinding bottomAdBinding,
      @NonNull TextView footerText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateSwitchLayout stateLayout,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.bottomAdBinding = bottomAdBinding;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The add happens below only when attachToParent is true, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.G;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.Oo;
      View bottomAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomAd == null) {
        break missingId;
      }
      // Runs only after the ad child was found, so the nested bind never receives null from this
      // lookup.
      LayoutSearchFeedbackBottomAdBinding bottomAdBinding = LayoutSearchFeedbackBottomAdBinding.bind(bottomAd);

      id = R.id.Bx;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.HB;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.OB;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.gH;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.TT;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all seven lookups above succeeded; the order of the constructor
      // arguments must match the constructor's parameter list.
      return new FragmentSearchUserBinding((FrameLayout) rootView, headerText, bottomAdBinding,
          footerText, recyclerView, refreshLayout, stateLayout, emptyText);
    }
    // id still holds the value assigned just before the break, so the message names the first
    // missing view in lookup order. For example, if the header is found but the ad child is not,
    // the message names the ad child's id, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
