/*
 * Binds layout R.layout.B0 to typed references for its images, frame containers, ConstraintLayout,
 * divider and two FancyButton views. The root LinearLayout also serves as the container field.
 * Both inflate overloads end in bind. bind fetches nine children in a fixed order, stops at the
 * first missing one and throws with that view's resource name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds layout R.layout.B0. The container field and the root are the same LinearLayout.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * This is the same object as rootView. It is obtained by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a plain View, so a view of any class under R.id.a2 satisfies the lookup. The typed
   * fields instead fail with ClassCastException if the found view has another class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FancyButton loginButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final FancyButton registerButton;

  /**
   * Called only from bind. Its parameter order must match the constructor call at the end of bind,
   * which differs from the order of the lookups.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImage,
      @NonNull FrameLayout adContainer, @NonNull ImageView backgroundImage,
      @NonNull LinearLayout container, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider, @NonNull FancyButton loginButton, @NonNull ImageView logoImage,
      @NonNull FrameLayout logoContainer, @NonNull FancyButton registerButton) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adContainer = adContainer;
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.logoContainer = logoContainer;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams. With attach always false, it returns the
    // new root itself, which bind needs.
    View root = inflater.inflate(R.layout.B0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view so its ID can be reported.
    int id;
    // After a break, id names the lookup that returned null. For example, if R.id.q is missing,
    // the exception reports R.id.q even though the logo image was already found.
    missingId: {
      id = R.id.o;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.q;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.W1;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.Z1;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.a2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.f3;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container is taken by casting the
      // root directly. A root that is not a LinearLayout throws ClassCastException here, before
      // the button lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.c9;
      FancyButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.f9;
      FancyButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.Me;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as container.
      return new ActivityWelcomeBinding((LinearLayout) rootView, adImage, adContainer,
          backgroundImage, container, contentLayout, divider, loginButton, logoImage, logoContainer,
          registerButton);
    }
    // getResourceName returns the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
