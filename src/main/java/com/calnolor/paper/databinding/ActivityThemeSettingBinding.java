/*
 * Binds the views of one inflated layout to typed fields, one of which is itself a binding for an
 * included title section. inflate builds the tree and delegates to bind. bind looks up eleven
 * views in a fixed order, wraps the included title root with UserInfoTitleBinding.bind, and passes
 * the results to the private constructor. A missing ID aborts the whole bind with a
 * NullPointerException naming that ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.calnolor.paper.R;

public final class ActivityThemeSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioButton themeRadio1;

  public final RadioButton themeRadio2;

  public final RadioButton themeRadio3;

  public final RadioButton themeRadio4;

  /**
   * Holds a nested binding rather than a View, so callers reach the title's inner views through
   * this object; its root is the view found under R.id.Rj.
   */
  public final UserInfoTitleBinding titleBinding;

  public final ImageView previewImage;

  public final LinearLayout optionLayout1;

  public final LinearLayout optionLayout2;

  public final LinearLayout optionLayout3;

  public final FeedRootRecyclerView feedRecyclerView;

  public final LinearLayout contentLayout;

  private ActivityThemeSettingBinding(LinearLayout rootView, RadioButton themeRadio1,
      RadioButton themeRadio2, RadioButton themeRadio3, RadioButton themeRadio4,
      UserInfoTitleBinding titleBinding, ImageView previewImage, LinearLayout optionLayout1,
      LinearLayout optionLayout2, LinearLayout optionLayout3, FeedRootRecyclerView feedRecyclerView,
      LinearLayout contentLayout) {
    this.rootView = rootView;
    this.themeRadio1 = themeRadio1;
    this.themeRadio2 = themeRadio2;
    this.themeRadio3 = themeRadio3;
    this.themeRadio4 = themeRadio4;
    this.titleBinding = titleBinding;
    this.previewImage = previewImage;
    this.optionLayout1 = optionLayout1;
    this.optionLayout2 = optionLayout2;
    this.optionLayout3 = optionLayout3;
    this.feedRecyclerView = feedRecyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityThemeSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so that layout parameters can be built; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first of the eleven IDs it cannot find, in the order written; a view of the wrong
   * class makes the typed assignment throw ClassCastException instead.
   */
  @NonNull
  public static ActivityThemeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the error code after the block can name the absent ID; if
      // all four radio buttons are found but nothing is under R.id.Rj, the message names R.id.Rj.
      id = R.id.q3;
      RadioButton themeRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (themeRadio1 == null) {
        break missingId;
      }

      id = R.id.r3;
      RadioButton themeRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (themeRadio2 == null) {
        break missingId;
      }

      id = R.id.s3;
      RadioButton themeRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (themeRadio3 == null) {
        break missingId;
      }

      id = R.id.u3;
      RadioButton themeRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (themeRadio4 == null) {
        break missingId;
      }

      id = R.id.Rj;
      // Found as a plain View because it is the root of an included layout; the null check guards
      // it before it is wrapped.
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so if it throws, that exception reaches the
      // caller before any later ID here is checked.
      UserInfoTitleBinding binding_titleBinding = UserInfoTitleBinding.bind(titleBinding);

      id = R.id.Vm;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.yp;
      LinearLayout optionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout1 == null) {
        break missingId;
      }

      id = R.id.Jp;
      LinearLayout optionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout2 == null) {
        break missingId;
      }

      id = R.id.Xp;
      LinearLayout optionLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout3 == null) {
        break missingId;
      }

      id = R.id.GC;
      FeedRootRecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.iE;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and getRoot returns this same view.
      return new ActivityThemeSettingBinding((LinearLayout) rootView, themeRadio1, themeRadio2,
          themeRadio3, themeRadio4, binding_titleBinding, previewImage, optionLayout1, optionLayout2,
          optionLayout3, feedRecyclerView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
