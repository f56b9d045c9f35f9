/*
 * Wraps the view tree of layout h, a LinearLayout with a submit button, tip and title text, two
 * ClearEditText fields and an included header. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by id in order. It turns the header's view into a
 * RegisterHeaderBinding through that class's bind, and only when every step succeeds does it
 * construct the binding.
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
 * Typed handles for layout R.layout.h with a LinearLayout root. headerBinding is the binding of an
 * included layout found under id Rj, not a view.
 */
public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tipText;

  /**
   * A nested binding whose root is the view found under id Rj; the header's own parts are reached
   * through its fields.
   */
  @NonNull
  public final RegisterHeaderBinding headerBinding;

  @NonNull
  public final ClearEditText emailEdit;

  @NonNull
  public final ClearEditText codeEdit;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after all lookups and the nested header bind have completed.
   */
  private ActivityBindEmailBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull TextView tipText, @NonNull RegisterHeaderBinding headerBinding,
      @NonNull ClearEditText emailEdit, @NonNull ClearEditText codeEdit,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.tipText = tipText;
    this.headerBinding = headerBinding;
    this.emailEdit = emailEdit;
    this.codeEdit = codeEdit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, so its layout_ attributes take no effect until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.h, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view.
    missingId: {
      id = R.id.m8;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.Ne;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.Rj;
      // Any view class under Rj passes this check; the check on what it contains is left to
      // RegisterHeaderBinding.bind.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Called before emailEdit and codeEdit are looked up, so an exception from the header bind
      // ends this method before those ids are checked.
      RegisterHeaderBinding binding_headerBinding = RegisterHeaderBinding.bind(headerBinding);

      id = R.id.Ek;
      ClearEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.Jk;
      ClearEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only with every view found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityBindEmailBinding((LinearLayout) rootView, submitButton, tipText,
          binding_headerBinding, emailEdit, codeEdit, titleText);
    }
    // Reports the missing id by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
