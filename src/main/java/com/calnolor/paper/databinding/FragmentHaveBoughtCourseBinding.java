/*
 * Binds a layout with a cover image, a title text, an empty-state LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and a StateFrameLayout. inflate loads R.layout.G3 and delegates to bind. bind
 * finds the six children by ID, throws an error naming the first missing one, and passes what it
 * found to the constructor, which only stores it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * Fragment布局的ViewBinding类
 */
public final class FragmentHaveBoughtCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the lookup order in bind; for instance, titleText is looked
   * up second but passed last, so match arguments by name when editing the call.
   */
  private FragmentHaveBoughtCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImage, @NonNull RecyclerView courseRecyclerView,
      @NonNull LinearLayout emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateFrameLayout stateLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.courseRecyclerView = courseRecyclerView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaveBoughtCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveBoughtCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but never attaches during inflation, so the inflated
    // root reaches bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.G3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveBoughtCourseBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // For example, if emptyLayout is absent, id is R.id.Jx at the break, after coverImage and
    // titleText were found and before the RecyclerView is searched.
    missingId: {
      id = R.id.B3;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.N3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Jx;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.JC;
      // Stored as courseRecyclerView although it is found under the same ID name, JC, used for the
      // RecyclerView lookups above, so the field name alone does not identify the ID.
      RecyclerView courseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A child with its own ID rather than the root; a view of another class under this ID throws
      // ClassCastException here.
      id = R.id.xH;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of the wrong type is reported only after
      // all six children were found.
      return new FragmentHaveBoughtCourseBinding((LinearLayout) rootView, coverImage,
          courseRecyclerView, emptyLayout, refreshLayout, stateLayout, titleText);
    }
    // id holds the ID of whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
