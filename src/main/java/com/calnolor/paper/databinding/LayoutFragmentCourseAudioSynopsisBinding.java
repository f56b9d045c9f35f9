/*
 * Binds R.layout.kh, whose root is a StateFrameLayout holding one required FeedRootRecyclerView
 * under R.id.JC. inflate builds the tree and passes the root to bind. bind finds the recycler view
 * first and then casts the root, which it stores both as the private root and as the public
 * stateFrameLayout field. When the child is missing, bind throws a NullPointerException naming its
 * ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.calnolor.paper.R;

/**
 * Binds R.layout.kh. The root StateFrameLayout is also exposed as stateFrameLayout, so both refer
 * to the same view.
 */
public final class LayoutFragmentCourseAudioSynopsisBinding implements ViewBinding {
  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final FeedRootRecyclerView feedRecyclerView;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  private LayoutFragmentCourseAudioSynopsisBinding(@NonNull StateFrameLayout rootView,
      @NonNull FeedRootRecyclerView feedRecyclerView,
      @NonNull StateFrameLayout stateFrameLayout) {
    this.rootView = rootView;
    this.feedRecyclerView = feedRecyclerView;
    this.stateFrameLayout = stateFrameLayout;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentCourseAudioSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentCourseAudioSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated StateFrameLayout root rather than parent, because the last argument is
    // false; parent only lends layout params. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.kh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentCourseAudioSynopsisBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Runs before the root cast, so a missing recycler view is reported even when the root has
      // the wrong type.
      id = R.id.JC;
      FeedRootRecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a StateFrameLayout; this and the cast in the
      // constructor call apply to the same object.
      StateFrameLayout stateFrameLayout = (StateFrameLayout) rootView;

      return new LayoutFragmentCourseAudioSynopsisBinding((StateFrameLayout) rootView,
          feedRecyclerView, stateFrameLayout);
    }
    // Only R.id.JC can fail, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
