/*
 * Wraps an inflated drawer layout and exposes its root LinearLayout plus thirteen child views as
 * final fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view to bind, and both routes end in bind. bind looks up each child by ID in a fixed
 * order and calls the private constructor only after every lookup succeeds. A lookup that returns
 * null stops the sequence and becomes a NullPointerException naming that ID, so an instance exists
 * only when every field is non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.skin.viewpager2.NestedScrollableHost;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

/** A view binding class for the drawer fragment layout. */
public final class FragmentDrawerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView titleText;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final ImageView imageView;

  @NonNull public final View dividerView;

  @NonNull public final NestedScrollableHost nestedScrollableHost;

  @NonNull public final TextView firstText;

  @NonNull public final TextView secondText;

  @NonNull public final TextView thirdText;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final StateFrameLayout stateLayout;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The references
   * are stored as given, with no further checks.
   */
  private FragmentDrawerBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView imageView,
      @NonNull View dividerView,
      @NonNull NestedScrollableHost nestedScrollableHost,
      @NonNull TextView firstText,
      @NonNull TextView secondText,
      @NonNull TextView thirdText,
      @NonNull RecyclerView recyclerView,
      @NonNull StateFrameLayout stateLayout,
      @NonNull LinearLayout linearLayout,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against.
   * The view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params suited to it, but always with
   * attach set to false. When attachToParent is true, the view is added afterwards with addView,
   * so parent must be non-null in that case or the call throws NullPointerException.
   */
  @NonNull
  public static FragmentDrawerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the order shown. id is overwritten before each lookup, so when one
   * comes back null it still holds the ID that failed. For example, if titleText and appBarLayout
   * are found but imageView is not, id is R.id.kh when the break runs and the message names that
   * resource. The root itself must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each break missingId skips the constructor call and lands on the throw
    // below. The block can't finish normally because it ends in a return.
    missingId: {
      id = R.id.G5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Ae;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.kh;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Vq;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.Lw;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.Rx;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Sx;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Vx;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.GC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vH;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.zI;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.xI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.CV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new FragmentDrawerBinding((LinearLayout) rootView, titleText, appBarLayout, imageView,
          dividerView, nestedScrollableHost, firstText, secondText, thirdText, recyclerView,
          stateLayout, linearLayout, tabLayout, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
