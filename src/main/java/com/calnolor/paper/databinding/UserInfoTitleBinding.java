/*
 * Binds a title bar layout with a FrameLayout root, also exposed as itemTitleLayout, holding left
 * and right images, a button, a LinearLayout, an underline view, a title text and a
 * RelativeLayout. Callers get it through inflate, which creates the view and may add it to a
 * parent, or through bind on an existing view. bind fills eight fields: seven from child lookups
 * in a fixed order and one from the root itself. It fails on the first child that is not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class UserInfoTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUserLeft;

  @NonNull
  public final Button itemTitleBtn;

  @NonNull
  public final ImageView ivUserRight;

  @NonNull
  public final LinearLayout itemTitleLl;

  /**
   * Declared as View, so the lookup puts no type constraint on this child.
   */
  @NonNull
  public final View itemTitleUnderline;

  @NonNull
  public final TextView mItemTitle;

  @NonNull
  public final FrameLayout itemTitleLayout;

  @NonNull
  public final RelativeLayout itemTitleRl;

  private UserInfoTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUserLeft,
      @NonNull Button itemTitleBtn, @NonNull ImageView ivUserRight,
      @NonNull LinearLayout itemTitleLl, @NonNull View itemTitleUnderline,
      @NonNull TextView mItemTitle, @NonNull FrameLayout itemTitleLayout,
      @NonNull RelativeLayout itemTitleRl) {
    this.rootView = rootView;
    this.ivUserLeft = ivUserLeft;
    this.itemTitleBtn = itemTitleBtn;
    this.ivUserRight = ivUserRight;
    this.itemTitleLl = itemTitleLl;
    this.itemTitleUnderline = itemTitleUnderline;
    this.mItemTitle = mItemTitle;
    this.itemTitleLayout = itemTitleLayout;
    this.itemTitleRl = itemTitleRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The W1 id is read here as an ImageView, while UserFeedbackFragmentTitleBinding reads the
      // same id as a TextView. Because the lookup only covers this root's descendants, only this
      // layout's view with that id matters, and a TextView here would throw ClassCastException.
      id = R.id.W1;
      ImageView ivUserLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLeft == null) {
        break missingId;
      }

      id = R.id.e4;
      Button itemTitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleBtn == null) {
        break missingId;
      }

      id = R.id.G9;
      ImageView ivUserRight = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRight == null) {
        break missingId;
      }

      id = R.id.jr;
      LinearLayout itemTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleLl == null) {
        break missingId;
      }

      id = R.id.Fx;
      View itemTitleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleUnderline == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView mItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mItemTitle == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged; if this cast fails, the ClassCastException escapes
      // directly and the missing-id path is not used.
      FrameLayout itemTitleLayout = (FrameLayout) rootView;

      id = R.id.EL;
      RelativeLayout itemTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleRl == null) {
        break missingId;
      }

      return new UserInfoTitleBinding((FrameLayout) rootView, ivUserLeft, itemTitleBtn, ivUserRight,
          itemTitleLl, itemTitleUnderline, mItemTitle, itemTitleLayout, itemTitleRl);
    }
    // id holds whichever lookup failed; for example, if the button under R.id.e4 is missing, the
    // lookups after it never run and the message carries the resource name of e4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
