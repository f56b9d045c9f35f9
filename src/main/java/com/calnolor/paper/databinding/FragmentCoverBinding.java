/*
 * Binds the LinearLayout inflated from R.layout.n3 to eight required descendant views held in
 * typed final fields; none of these fields is the root itself. The inflate overloads create the
 * tree and hand it to bind. bind resolves each view by id in a fixed order, then either builds the
 * binding or throws a NullPointerException that names the resource id it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.WelcomeAdvertiseView;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FragmentCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WelcomeAdvertiseView advertiseView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FancyButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView secondImage;

  /**
   * The constructor's parameter order differs from the field declaration order. bind passes
   * arguments in constructor order, so if either order changes, the call in bind must be changed
   * to match.
   */
  private FragmentCoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull WelcomeAdvertiseView advertiseView, @NonNull ImageView secondImage,
      @NonNull FrameLayout frame, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView labelText, @NonNull LinearLayout bottomLayout,
      @NonNull FancyButton button) {
    this.rootView = rootView;
    this.image = image;
    this.advertiseView = advertiseView;
    this.secondImage = secondImage;
    this.frame = frame;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.bottomLayout = bottomLayout;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached and has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. The view is then
    // attached explicitly when requested, and a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.n3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that returned null. Only a normal run to
    // the return statement skips the exception below.
    missingId: {
      id = R.id.o;
      // findChildViewById's generic result is assigned straight to the typed local. A view of
      // another class under this id therefore fails with ClassCastException here instead of
      // yielding null.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.p;
      WelcomeAdvertiseView advertiseView = ViewBindings.findChildViewById(rootView, id);
      if (advertiseView == null) {
        break missingId;
      }

      id = R.id.W1;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Z1;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.f3;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.c9;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.d9;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.f9;
      FancyButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // LinearLayout surfaces only when every child was found.
      return new FragmentCoverBinding((LinearLayout) rootView, image, advertiseView, secondImage,
          frame, contentLayout, labelText, bottomLayout, button);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
