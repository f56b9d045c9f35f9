/*
 * Binds the follow layout: a FrameLayout root with six directly looked-up views and two included
 * layouts wrapped as nested bindings for the login card and toolbar. bind walks the IDs in a fixed
 * order and builds each nested binding right after its host view is found. It calls the private
 * constructor only when all eight lookups succeed. A null lookup breaks out of the labelled block
 * and throws a NullPointerException naming that ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.skin.ShadowImageView;
import cn.daltefen.paper.widget.text.RecommendTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/** A view binding class for the follow fragment layout. */
public final class FragmentFollowBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final LinearLayout headerLayout;

  /**
   * A binding over the view found at R.id.Pt, not the view itself.
   */
  @NonNull public final LayoutLoginCardBinding loginCardBinding;

  @NonNull public final RecommendTextView recommendText;

  @NonNull public final ShadowImageView shadowImageView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final StateFrameLayout stateLayout;

  /**
   * A binding over the view found at R.id.KL, the last lookup in bind.
   */
  @NonNull public final ToolbarFollowBinding toolbarBinding;

  private FragmentFollowBinding(
      @NonNull FrameLayout rootView,
      @NonNull LinearLayout headerLayout,
      @NonNull LayoutLoginCardBinding loginCardBinding,
      @NonNull RecommendTextView recommendText,
      @NonNull ShadowImageView shadowImageView,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateFrameLayout stateLayout,
      @NonNull ToolbarFollowBinding toolbarBinding) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.loginCardBinding = loginCardBinding;
    this.recommendText = recommendText;
    this.shadowImageView = shadowImageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. When attachToParent is true, the root is attached
   * afterwards by addView, which fails on a null parent.
   */
  @NonNull
  public static FragmentFollowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error text because id is set before each lookup. A layout missing both
   * R.id.Gu and R.id.PC reports only R.id.Gu, the first failure reached.
   */
  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tp;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.Pt;
      View loginCardView = ViewBindings.findChildViewById(rootView, id);
      if (loginCardView == null) {
        break missingId;
      }
      // Built right after its host view is found. An exception from LayoutLoginCardBinding.bind
      // leaves this method directly, skipping the remaining lookups and the missing-view throw.
      LayoutLoginCardBinding loginCardBinding = LayoutLoginCardBinding.bind(loginCardView);

      id = R.id.Gu;
      RecommendTextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      // Uses the same ID as the shadow image in the external-link binding.
      id = R.id.Ju;
      ShadowImageView shadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (shadowImageView == null) {
        break missingId;
      }

      id = R.id.GC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vH;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.KL;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Last step before construction. As with the login card, any exception from the nested bind
      // propagates unchanged.
      ToolbarFollowBinding toolbarBinding = ToolbarFollowBinding.bind(toolbarView);

      return new FragmentFollowBinding((FrameLayout) rootView, headerLayout, loginCardBinding,
          recommendText, shadowImageView, recyclerView, refreshLayout, stateLayout, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
