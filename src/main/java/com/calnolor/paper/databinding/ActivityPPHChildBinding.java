/*
 * Binds a LinearLayout-rooted layout holding two ImageViews, a LinearLayout, a ConstraintLayout, a
 * StateFrameLayout and a TabLayout alongside a ViewPager2, exposing each as a final field. bind
 * finds the seven children by id in a fixed order and constructs the binding only when all are
 * present. The first null lookup becomes a NullPointerException naming that id. Both inflate
 * overloads build the view tree and delegate to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ActivityPPHChildBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout after all seven children are
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Private, so instances are created only by bind once every lookup has succeeded.
   */
  private ActivityPPHChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull LinearLayout linearContainer, @NonNull StateFrameLayout stateLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull ImageView secondImage,
      @NonNull ConstraintLayout constraintContainer) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.linearContainer = linearContainer;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.secondImage = secondImage;
    this.constraintContainer = constraintContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPPHChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPPHChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so bind receives this layout's root rather than the parent. Attaching
    // is done below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.U, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPPHChildBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so leaving the block early lets the message name the
    // missing view. Lookups stop at the first null, so later absent views go unreported.
    missingId: {
      // Here R.id.W1 fills firstImage, while ActivityMyCollectBinding stores the view under
      // R.id.W1 as secondImage. Field names do not follow ids across these bindings.
      id = R.id.W1;
      // The result is cast to ImageView at assignment, so a view of another class under this id
      // throws ClassCastException rather than the missing-id error.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.v3;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.Mu;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.Ou;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.Pu;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // R.id.BE and R.id.YK are looked up with these same view types in ActivityMyCollectBinding.
      id = R.id.BE;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.YK;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      // Reached only when none of the seven checks broke out. The root cast comes last, so a wrong
      // root type never hides a missing child.
      return new ActivityPPHChildBinding((LinearLayout) rootView, firstImage, linearContainer,
          stateLayout, tabLayout, viewPager, secondImage, constraintContainer);
    }
    // getResourceName turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
