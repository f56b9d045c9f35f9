/*
 * Binds a layout rooted in a LinearLayout to one nested LinearLayout, an ImageView and four
 * TextViews, each found by id. bind looks the six ids up in a fixed order and stops at the first
 * absent one. Both inflate methods funnel into bind, so a binding that is returned never holds a
 * null child field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPersonalLetterDetailsBinding implements ViewBinding {

  private final LinearLayout root;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final ImageView avatar;

  public final TextView timeText;

  public final TextView contentText;

  public final TextView countText;

  private ItemPersonalLetterDetailsBinding(LinearLayout root,
      LinearLayout contentLayout, TextView titleText, ImageView avatar,
      TextView timeText, TextView contentText, TextView countText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.avatar = avatar;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
  }

  public static ItemPersonalLetterDetailsBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so its layout params fit, but never auto-attached; addView below does
    // that on request.
    View root = inflater.inflate(R.layout.Ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalLetterDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the error after the labeled block can name it.
    int id;
    // Leaving this block early means a required child view is missing.
    missingId: {
      id = R.id.Ak;
      // findChildViewById is generic, so its result takes the type of the assignment; a view with
      // this id but of another class throws ClassCastException here.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Nw;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Ow;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.Pw;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.Qw;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.Rw;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemPersonalLetterDetailsBinding((LinearLayout) rootView, contentLayout, titleText,
          avatar, timeText, contentText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPersonalLetterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view returned has no parent and no parent-derived layout params.
    return inflateWithParent(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
