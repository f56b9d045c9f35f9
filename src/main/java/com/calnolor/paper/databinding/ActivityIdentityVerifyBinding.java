/*
 * Binds the views of R.layout.G: a LinearLayout root holding a title, a submit Button, hint and
 * label TextViews, a ClearEditText input, a footer view and an included header bound as
 * RegisterHeaderBinding. inflate inflates the layout and calls bind. bind looks up ten child ids
 * in order and builds the instance through the private constructor only when all of them are
 * present. A missing id ends binding with a NullPointerException, and a problem inside the header
 * include ends it with whatever RegisterHeaderBinding.bind throws.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.ClearEditText;

import com.calnolor.paper.R;

public final class ActivityIdentityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView firstHintText;

  @NonNull
  public final TextView firstLabel;

  /**
   * Binding of the included header, made by RegisterHeaderBinding.bind on the view with id
   * R.id.Rj; its inner views are reached through this object.
   */
  @NonNull
  public final RegisterHeaderBinding headerBinding;

  @NonNull
  public final ClearEditText inputEditText;

  @NonNull
  public final TextView fourthLabel;

  /**
   * Typed as plain View and bound from R.id.JU, so any view class under that id satisfies bind.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the lookup order in bind. Five TextViews sit among them, so two of them
   * swapped at the call would compile and bind the wrong labels.
   */
  private ActivityIdentityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull Button submitButton, @NonNull TextView firstHintText,
      @NonNull RegisterHeaderBinding headerBinding, @NonNull ClearEditText inputEditText,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull View footerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.firstHintText = firstHintText;
    this.headerBinding = headerBinding;
    this.inputEditText = inputEditText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params. The explicit addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityVerifyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run T6, m8, Ne, Rj, Jk, EH, XK, RQ, CR, JU, and id keeps the one in progress. For
    // example, if R.id.XK and R.id.CR are both absent, the message names XK.
    missingId: {
      id = R.id.T6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.m8;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.Ne;
      TextView firstHintText = ViewBindings.findChildViewById(rootView, id);
      if (firstHintText == null) {
        break missingId;
      }

      id = R.id.Rj;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header is converted as soon as it is found, so a view missing inside it throws before
      // inputEditText and the labels are checked.
      RegisterHeaderBinding binding_headerBinding = RegisterHeaderBinding.bind(headerBinding);

      id = R.id.Jk;
      ClearEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.EH;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.RQ;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.CR;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.JU;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only with all ten views found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityIdentityVerifyBinding((LinearLayout) rootView, titleText, submitButton,
          firstHintText, binding_headerBinding, inputEditText, firstLabel, secondLabel, thirdLabel,
          fourthLabel, footerView);
    }
    // getResourceName gives the full name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
