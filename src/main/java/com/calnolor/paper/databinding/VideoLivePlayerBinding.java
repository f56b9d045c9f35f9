/*
 * Binds the R.layout.um tree, a RelativeLayout root holding a SmartRefreshLayout, a RecyclerView
 * and a PaperVideoViewLiveH, with the root also exposed as container. inflate and inflateAndAttach
 * inflate the layout and pass its root to bind. bind looks up the three children by id and either
 * returns the binding or throws naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.PaperVideoViewLiveH;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class VideoLivePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PaperVideoViewLiveH videoView;

  private VideoLivePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout container,
      @NonNull RecyclerView recyclerView, @NonNull PaperVideoViewLiveH videoView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLivePlayerBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params during inflation; attaching is done with addView
    // before bind when attachToParent is true.
    View root = inflater.inflate(R.layout.um, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static VideoLivePlayerBinding bind(@NonNull View rootView) {
    // Any missing required child jumps to the error path after the block.
    int id;
    missingId: {
      // Checked before the root cast, so a missing R.id.Pp is reported even when the root is not a
      // RelativeLayout.
      id = R.id.Pp;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself becomes container; if it is not a RelativeLayout, the cast throws
      // ClassCastException here, after the refresh layout was found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.mW;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.oW;
      PaperVideoViewLiveH videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoLivePlayerBinding((RelativeLayout) rootView, refreshLayout, container,
          recyclerView, videoView);
    }
    // id still holds the failed lookup's value, such as R.id.oW when only the video view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
