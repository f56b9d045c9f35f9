/*
 * Binds the O4 layout: a LinearLayout root, six directly typed children, and one nested header
 * wrapped in its own RegisterHeaderBinding. Both inflate overloads end in bind, which looks the
 * children up in a fixed order. bind stops at the first missing child and throws
 * NullPointerException with that id's resource name. The header is handled differently from the
 * rest: it is found as a plain View and then passed to RegisterHeaderBinding.bind before the later
 * lookups run.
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

public final class FragmentSetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Holds the nested binding rather than the header view; the header's own views are reached
   * through this object.
   */
  @NonNull
  public final RegisterHeaderBinding registerHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ClearEditText passwordInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  private FragmentSetNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull RegisterHeaderBinding registerHeader, @NonNull TextView titleText,
      @NonNull ClearEditText passwordInput, @NonNull TextView hintText,
      @NonNull LinearLayout contentLayout, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.registerHeader = registerHeader;
    this.titleText = titleText;
    this.passwordInput = passwordInput;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true the root is added next, and a null
    // parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.O4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.m8;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.Rj;
      // Found as a plain View because it is wrapped in a binding rather than stored directly.
      View registerHeader = ViewBindings.findChildViewById(rootView, id);
      if (registerHeader == null) {
        break missingId;
      }
      // Runs only once the header view exists; any exception from the nested bind propagates out,
      // and the lookups from Fk through XK never run.
      RegisterHeaderBinding binding_registerHeader = RegisterHeaderBinding.bind(registerHeader);

      id = R.id.Fk;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Hk;
      ClearEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.wG;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.xG;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // By this point all seven children exist; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentSetNewPasswordBinding((LinearLayout) rootView, button,
          binding_registerHeader, titleText, passwordInput, hintText, contentLayout, footerText);
    }
    // id holds the last id assigned before the break; for example, it is Hk when the title was
    // found but the password input was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
