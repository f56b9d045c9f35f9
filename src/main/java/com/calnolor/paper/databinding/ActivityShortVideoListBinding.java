/*
 * Wraps one inflated layout whose root is a StateFrameLayout and exposes fifteen views as typed
 * final fields: fourteen descendants plus the root itself again as stateLayout. Both inflate
 * overloads inflate R.layout.o0 and pass the root to bind, which finds each child by resource id,
 * casts the root, and only then calls the private constructor. The lookup order matters only for
 * error reporting, because the first id that is not found ends binding with a NullPointerException
 * that names that id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ActivityShortVideoListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as stateLayout, since bind fills both from the one
   * rootView.
   */
  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout frameThird;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TabLayout tabLayoutFirst;

  @NonNull
  public final TabLayout tabLayoutSecond;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after every argument was found, so each field stays non-null
   * for the life of the object.
   */
  private ActivityShortVideoListBinding(@NonNull StateFrameLayout rootView,
      @NonNull EditText searchInput, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull FrameLayout frameThird, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull ConstraintLayout constraintLayout, @NonNull StateFrameLayout stateLayout,
      @NonNull TabLayout tabLayoutFirst, @NonNull TabLayout tabLayoutSecond,
      @NonNull TextView textView, @NonNull View dividerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.contentLayout = contentLayout;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.frameThird = frameThird;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.constraintLayout = constraintLayout;
    this.stateLayout = stateLayout;
    this.tabLayoutFirst = tabLayoutFirst;
    this.tabLayoutSecond = tabLayoutSecond;
    this.textView = textView;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Each step stores the id before it searches, so when a lookup returns null and breaks out, id
    // still holds the id that failed. For example, if R.id.td is absent, the first two lookups
    // succeed, id is R.id.td at the break, and the message names that entry. No lookup after the
    // first failure runs.
    missingId: {
      id = R.id.Hb;
      // findChildViewById searches below rootView, and its result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.Yc;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.td;
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = R.id.zd;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = R.id.Bd;
      FrameLayout frameThird = ViewBindings.findChildViewById(rootView, id);
      if (frameThird == null) {
        break missingId;
      }

      id = R.id.Gl;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.mm;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.vn;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.Ts;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById only searches the
      // root's descendants; a root that is not a StateFrameLayout fails with ClassCastException.
      StateFrameLayout stateLayout = (StateFrameLayout) rootView;

      id = R.id.CI;
      TabLayout tabLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFirst == null) {
        break missingId;
      }

      id = R.id.II;
      TabLayout tabLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSecond == null) {
        break missingId;
      }

      id = R.id.EQ;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.nU;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ZV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; rootView is passed both as the
      // root and, through stateLayout, as a public field.
      return new ActivityShortVideoListBinding((StateFrameLayout) rootView, searchInput,
          contentLayout, frameFirst, frameSecond, frameThird, imageFirst, imageSecond, imageThird,
          constraintLayout, stateLayout, tabLayoutFirst, tabLayoutSecond, textView, dividerView,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name of the failing id, and the exception
    // propagates out of bind and through inflate to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
