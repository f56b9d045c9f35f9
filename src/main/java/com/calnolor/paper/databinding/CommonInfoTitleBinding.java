/*
 * Binds a layout with a FrameLayout root that is also exposed as contentFrame. Below it are seven
 * children: back and share icons, an action button, left and right containers, a title text and a
 * divider. bind finds the seven children by ID in a fixed order and reuses the root itself as
 * contentFrame. It stops at the first missing view with a NullPointerException that names it.
 * inflate creates the tree, attaches it if asked, and passes it to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class CommonInfoTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Declared as a plain View, so any widget type with this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are in lookup order, not field order, so bind must pass them in this sequence.
   * Swapping two of the same type would compile and bind the wrong views; examples are backIcon
   * with shareIcon, or leftContainer with rightContainer.
   */
  private CommonInfoTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIcon,
      @NonNull Button actionButton, @NonNull ImageView shareIcon,
      @NonNull LinearLayout leftContainer, @NonNull View divider, @NonNull TextView titleText,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout rightContainer) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.actionButton = actionButton;
    this.shareIcon = shareIcon;
    this.leftContainer = leftContainer;
    this.divider = divider;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.rightContainer = rightContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so a given parent supplies only layout params. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.N0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInfoTitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order. If both the back icon and the title text are missing, only the
      // back icon's ID appears in the error.
      id = R.id.L1;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.Q3;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.q9;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.fq;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.Bw;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.MJ;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast here, after six lookups, so a root that is not a FrameLayout fails only
      // after those views were found. The same cast is repeated for rootView in the constructor
      // call.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.tK;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // contentFrame and rootView are one object, so the binding holds the root under two names.
      return new CommonInfoTitleBinding((FrameLayout) rootView, backIcon, actionButton, shareIcon,
          leftContainer, divider, titleText, contentFrame, rightContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
