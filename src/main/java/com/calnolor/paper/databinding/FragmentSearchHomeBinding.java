/*
 * Holds typed references to a LinearLayout-rooted layout with three RadioButtons, two RadioGroups,
 * two ConstraintLayout Groups, a TabLayout, a BetterViewPager and other views. bind resolves each
 * id in a fixed order; the first id with no view ends the walk and becomes a NullPointerException
 * carrying that id's resource name. inflate builds the tree, optionally attaches it to a parent,
 * and returns bind's result. The private constructor only stores what bind found, so every field
 * of an instance is non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.bribetec.exttablayout.widget.TabLayout;
import com.calnolor.paper.R;

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The radio buttons are looked up from the root by their own ids, without reference to whichever
   * RadioGroup contains them.
   */
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Group is a ConstraintLayout helper and a View subclass, so it has an id and is found by the
   * same lookup as ordinary views.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup; the same holds for
   * firstDivider and secondDivider.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RadioGroup firstRadioGroup;

  @NonNull
  public final RadioGroup secondRadioGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final BetterViewPager viewPager;

  /**
   * Called only by bind after all lookups succeed; it assigns references and validates nothing.
   */
  private FragmentSearchHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
      @NonNull RadioButton thirdRadioButton, @NonNull FrameLayout frameLayout,
      @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull View dividerView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull RadioGroup firstRadioGroup,
      @NonNull RadioGroup secondRadioGroup, @NonNull TabLayout tabLayout,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.frameLayout = frameLayout;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.dividerView = dividerView;
    this.constraintLayout = constraintLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstRadioGroup = firstRadioGroup;
    this.secondRadioGroup = secondRadioGroup;
    this.tabLayout = tabLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Z4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming it, which skips the
    // constructor call.
    missingId: {
      id = R.id.c2;
      // findChildViewById returns null when no descendant has the id. The result is cast to
      // RadioButton, so a view of another class under this id throws ClassCastException.
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.d2;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.e2;
      RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = R.id.ge;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mt;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.ot;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.Kt;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.FD;
      // This ConstraintLayout is a child found by id; the binding's root stays the LinearLayout
      // cast in the return.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.VF;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.WF;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.XF;
      RadioGroup firstRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioGroup == null) {
        break missingId;
      }

      id = R.id.YF;
      RadioGroup secondRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioGroup == null) {
        break missingId;
      }

      id = R.id.qH;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.wH;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.xH;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.DT;
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentSearchHomeBinding((LinearLayout) rootView, firstRadioButton,
          secondRadioButton, thirdRadioButton, frameLayout, firstGroup, secondGroup, dividerView,
          constraintLayout, titleText, subtitleText, firstRadioGroup, secondRadioGroup, tabLayout,
          firstDivider, secondDivider, viewPager);
    }
    // Example: if the Group under ot is absent, the walk stops there, id holds R.id.ot, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
