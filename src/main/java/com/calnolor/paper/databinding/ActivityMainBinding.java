/*
 * Binds the activity_main layout, whose root is a DrawerLayout holding a content frame, a fragment
 * container, a bottom container and a divider. inflate creates the tree and defers to bind, which
 * checks those four children in order and stops at the first absent one with an exception naming
 * its ID. The drawer field needs no lookup, because it is the root itself, so drawer and getRoot()
 * return the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final View divider;

  /**
   * Only bind calls this, and it passes the root view twice, once as rootView and once as drawer.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame,
      @NonNull FragmentContainerView fragmentContainer, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout bottomContainer, @NonNull View divider) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.fragmentContainer = fragmentContainer;
    this.drawer = drawer;
    this.bottomContainer = bottomContainer;
    this.divider = divider;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so the parent's layout
    // parameters still apply. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.contentFrame);
      if (contentFrame == null) {
        id = R.id.contentFrame;
        break missingId;
      }

      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
      if (fragmentContainer == null) {
        id = R.id.fragmentContainer;
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the given view, so the root is taken by cast
      // instead. A root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawer = (DrawerLayout) rootView;

      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottomContainer);
      if (bottomContainer == null) {
        id = R.id.bottomContainer;
        break missingId;
      }

      // Checked last, so if bottomContainer and divider are both absent, only the bottomContainer
      // ID appears in the exception.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, contentFrame, fragmentContainer,
          drawer, bottomContainer, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
