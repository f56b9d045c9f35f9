/*
 * Binds R.layout.jh, a LinearLayout root with five required descendants: a continue button, a
 * recycler view, a refresh layout, a state frame layout and a text view. inflate builds the tree
 * and passes its root to bind. bind resolves the five IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only after all five succeed does it
 * cast the root and call the private constructor, so every instance holds non-null references.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.custom.view.media.CourseAudioCatalogContinueBtn;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * Binds R.layout.jh: a LinearLayout root and five required descendants. Once bind returns, every
 * field is non-null.
 */
public final class LayoutFragmentCourseAudioCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CourseAudioCatalogContinueBtn clContinueBtn;

  @NonNull
  public final FeedRootRecyclerView feedRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final TextView tvTitleTips;

  private LayoutFragmentCourseAudioCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull CourseAudioCatalogContinueBtn clContinueBtn,
      @NonNull FeedRootRecyclerView feedRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateFrameLayout stateFrameLayout, @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.clContinueBtn = clContinueBtn;
    this.feedRecyclerView = feedRecyclerView;
    this.refreshLayout = refreshLayout;
    this.stateFrameLayout = stateFrameLayout;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentCourseAudioCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentCourseAudioCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, while parent still
    // supplies layout params. A true attachToParent adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.jh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentCourseAudioCatalogBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in field order, so with both R.id.R8 and R.id.FO absent the error names
      // R.id.R8. A view under an ID with the wrong class raises ClassCastException at the
      // assignment.
      id = R.id.R8;
      CourseAudioCatalogContinueBtn clContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (clContinueBtn == null) {
        break missingId;
      }

      id = R.id.JC;
      FeedRootRecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nI;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.FO;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new LayoutFragmentCourseAudioCatalogBinding((LinearLayout) rootView, clContinueBtn,
          feedRecyclerView, refreshLayout, stateFrameLayout, tvTitleTips);
    }
    // id holds the last ID assigned before the break, which is the first missing one in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
