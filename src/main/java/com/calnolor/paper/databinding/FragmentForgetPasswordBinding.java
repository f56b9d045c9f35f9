/*
 * Binds a form layout made of two ClearEditText inputs, a submit button, hint and footer texts,
 * and an embedded header whose own binding is built by RegisterHeaderBinding.bind. inflate loads
 * R.layout.A3, optionally attaches it to a parent, then delegates to bind. bind resolves each
 * child by ID and fails at the first one that is absent, and the private constructor only stores
 * the results.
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

/**
 * Fragment布局的ViewBinding类
 */
public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText codeEditText;

  @NonNull
  public final TextView footerText;

  /**
   * Nested binding built in bind from the header's own root view, so the header's children are
   * reached through this object and not through fields of this class.
   */
  @NonNull
  public final RegisterHeaderBinding headerBinding;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final Button submitButton;

  /**
   * phoneEditText and codeEditText are adjacent parameters of the same type, so swapping them in
   * the call would compile yet store each view in the other's field.
   */
  private FragmentForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText codeEditText, @NonNull TextView footerText,
      @NonNull RegisterHeaderBinding headerBinding, @NonNull TextView hintText,
      @NonNull ClearEditText phoneEditText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.footerText = footerText;
    this.headerBinding = headerBinding;
    this.hintText = hintText;
    this.phoneEditText = phoneEditText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the inflated root that bind
    // expects. When attachToParent is true, parent must not be null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.A3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // The order of lookups decides which ID gets reported. For example, with the submit button and
    // hint text present but the header missing, id equals R.id.Rj at the break, and the two edit
    // texts are never searched.
    missingId: {
      id = R.id.m8;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.Ne;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.Rj;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      // Checked before RegisterHeaderBinding.bind so that the nested binding is never handed null.
      if (headerView == null) {
        break missingId;
      }
      RegisterHeaderBinding headerBinding = RegisterHeaderBinding.bind(headerView);

      id = R.id.Ik;
      ClearEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.Jk;
      ClearEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentForgetPasswordBinding((LinearLayout) rootView, codeEditText, footerText,
          headerBinding, hintText, phoneEditText, submitButton);
    }
    // Builds the message from the name of the last ID assigned, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
