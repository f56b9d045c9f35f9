/*
 * Binds the views of a second, smaller layout to typed final fields, following the same flow as
 * the other binding here. inflate builds the tree from R.layout.O without attaching and adds it to
 * parent only on request. bind then looks up seven required children in a fixed order, and the
 * first missing one ends binding with a NullPointerException carrying its resource name. The root
 * must be a LinearLayout, since bind casts it to that type.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class ActivityMineReplyPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Plain View field, so any view class under its id passes the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView recyclerReplies;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final ConstraintLayout constraintBottom;

  private ActivityMineReplyPraiseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull View dividerLine,
      @NonNull RecyclerView recyclerReplies, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateFrameLayout stateLayout, @NonNull TextView textEmpty,
      @NonNull ConstraintLayout constraintBottom) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.dividerLine = dividerLine;
    this.recyclerReplies = recyclerReplies;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.textEmpty = textEmpty;
    this.constraintBottom = constraintBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineReplyPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineReplyPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.O, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineReplyPraiseBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Success returns inside this block; falling out of it after a break means id holds the
    // missing view's id.
    missingId: {
      id = R.id.W1;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.Fx;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.GC;
      RecyclerView recyclerReplies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReplies == null) {
        break missingId;
      }

      // Same id constant as the refresh layout in the other binding. Ids can repeat across layouts
      // because each lookup searches only below its own root.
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

      id = R.id.XK;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.YK;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven children were found, so a wrong root type
      // throws ClassCastException here rather than a missing-view error.
      return new ActivityMineReplyPraiseBinding((LinearLayout) rootView, imageBack, dividerLine,
          recyclerReplies, refreshLayout, stateLayout, textEmpty, constraintBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
