/*
 * Binds layout R.layout.k0, rooted at a LinearLayout, into final fields covering a Button, a
 * ClearEditText, several TextViews, an inner LinearLayout and an included header. Either inflate
 * method ends in bind. bind looks each child up by id in a fixed order, passes the header's root
 * through RegisterHeaderBinding.bind, and builds the instance only once all lookups succeed. On
 * the first missing child it throws a NullPointerException whose message holds that child's
 * resource name, so callers never receive an instance with a null field.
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

public final class ActivitySetNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * A nested binding for the included header, built from the view found under R.id.Rj rather than
   * being a view itself.
   */
  @NonNull
  public final RegisterHeaderBinding headerBinding;

  @NonNull
  public final TextView titleText;

  /**
   * bind casts the view found under R.id.Gk to ClearEditText on assignment, which fails with a
   * ClassCastException if the layout declares another type there.
   */
  @NonNull
  public final ClearEditText nickNameInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  private ActivitySetNickNameBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull RegisterHeaderBinding headerBinding, @NonNull TextView titleText,
      @NonNull ClearEditText nickNameInput, @NonNull TextView hintText,
      @NonNull LinearLayout contentLayout, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.nickNameInput = nickNameInput;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater. addView does that when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNickNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For instance, with the button and header present but R.id.Fk
    // absent, id is R.id.Fk at the break, and the header binding already built is discarded.
    missingId: {
      id = R.id.m8;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.Rj;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // An exception from RegisterHeaderBinding.bind is not caught here, and it leaves this method
      // before the later views are checked.
      RegisterHeaderBinding binding_headerBinding = RegisterHeaderBinding.bind(headerBinding);

      id = R.id.Fk;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Gk;
      ClearEditText nickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (nickNameInput == null) {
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
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.eL;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ActivitySetNickNameBinding((LinearLayout) rootView, confirmButton,
          binding_headerBinding, titleText, nickNameInput, hintText, contentLayout, subtitleText,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
