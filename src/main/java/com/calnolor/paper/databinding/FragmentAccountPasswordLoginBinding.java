/*
 * Binds layout R.layout.L2, rooted at a LinearLayout, to a button, texts and two ClearEditText
 * inputs, plus three included sub-layouts that are wrapped in their own binding classes. inflate
 * hands the root to bind. bind looks up each view by id; for each of the three includes it passes
 * the found View to that class's own bind and stores the result instead of the View. The first id
 * not found ends binding with a NullPointerException naming it.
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

public final class FragmentAccountPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView hintText;

  /**
   * Holds the nested binding built from the view with id R.id.Bj, not the View itself.
   */
  @NonNull
  public final ItemCheckAgreementBinding agreementLayout;

  @NonNull
  public final ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding verifyLayout;

  @NonNull
  public final RegisterHeaderBinding headerLayout;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ClearEditText passwordInput;

  @NonNull
  public final TextView submitText;

  private FragmentAccountPasswordLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button loginButton, @NonNull TextView hintText,
      @NonNull ItemCheckAgreementBinding agreementLayout,
      @NonNull ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding verifyLayout,
      @NonNull RegisterHeaderBinding headerLayout, @NonNull ClearEditText phoneInput,
      @NonNull ClearEditText passwordInput, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.hintText = hintText;
    this.agreementLayout = agreementLayout;
    this.verifyLayout = verifyLayout;
    this.headerLayout = headerLayout;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with attachToRoot false, so bind always receives
    // the layout root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.L2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPasswordLoginBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.m8;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.ne;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.Bj;
      // The include's root is fetched as a plain View and then handed to
      // ItemCheckAgreementBinding.bind, whose result is what the field stores.
      View agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }
      // This runs before the later lookups, so the nested bind is carried out even when a view
      // checked further down turns out to be missing.
      ItemCheckAgreementBinding binding_agreementLayout = ItemCheckAgreementBinding.bind(agreementLayout);

      id = R.id.Nj;
      View verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }
      ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding binding_verifyLayout = ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding.bind(verifyLayout);

      id = R.id.Rj;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      RegisterHeaderBinding binding_headerLayout = RegisterHeaderBinding.bind(headerLayout);

      // phoneInput and passwordInput share the ClearEditText type, so swapping R.id.Hk and R.id.Ik
      // would still compile but bind each field to the other input.
      id = R.id.Hk;
      ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.Ik;
      ClearEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      return new FragmentAccountPasswordLoginBinding((LinearLayout) rootView, loginButton, hintText,
          binding_agreementLayout, binding_verifyLayout, binding_headerLayout, phoneInput,
          passwordInput, submitText);
    }
    // id is the last one assigned before the break, for example R.id.Nj when the agreement include
    // was found but the verify include was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
