/*
 * Gives typed, non-null access to the views of layout R.layout.i, whose root is a LinearLayout
 * holding a button, three text views, two ClearEditText fields and two nested views wrapped in
 * their own binding classes. Both inflate overloads end in bind, and bind can also be called on a
 * view tree that already exists. bind looks up each child by id in a fixed order and hands
 * everything to the private constructor, so an instance exists only when every view was found. The
 * first missing view ends the lookup with a NullPointerException naming its resource id.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemCheckAgreementBinding agreementBinding;

  @NonNull
  public final RegisterHeaderBinding headerBinding;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ClearEditText codeInput;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button submitButton, @NonNull TextView titleText,
      @NonNull ItemCheckAgreementBinding agreementBinding,
      @NonNull RegisterHeaderBinding headerBinding, @NonNull ClearEditText phoneInput,
      @NonNull ClearEditText codeInput, @NonNull TextView protocolText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.agreementBinding = agreementBinding;
    this.headerBinding = headerBinding;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.protocolText = protocolText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, so the returned view is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.m8;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.Ne;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Bj;
      View agreementBinding = ViewBindings.findChildViewById(rootView, id);
      if (agreementBinding == null) {
        break missingId;
      }
      // If the nested bind throws, the exception passes straight through; the missingId block here
      // only covers lookups made in this method.
      ItemCheckAgreementBinding binding_agreementBinding = ItemCheckAgreementBinding.bind(agreementBinding);

      id = R.id.Rj;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      RegisterHeaderBinding binding_headerBinding = RegisterHeaderBinding.bind(headerBinding);

      id = R.id.Ik;
      ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.Jk;
      ClearEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.eL;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type raises
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, submitButton, titleText,
          binding_agreementBinding, binding_headerBinding, phoneInput, codeInput, protocolText,
          tipText);
    }
    // Reached only through a break, so id holds the id that was just looked up and not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
