/*
 * Binds a title bar layout whose FrameLayout root is also exposed as itemTitleLayout. Its required
 * children are left and right text views, a LinearLayout, an underline view, a title text and a
 * RelativeLayout. inflate makes the view, and bind looks up each child by id in declaration order,
 * except that the root field is taken directly from the view passed in. The first missing child
 * stops bind with a NullPointerException naming its id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class UserFeedbackFragmentTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTitleLeft;

  @NonNull
  public final LinearLayout itemTitleLl;

  @NonNull
  public final TextView itemTitleRight;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View itemTitleUnderline;

  @NonNull
  public final TextView mItemTitle;

  @NonNull
  public final FrameLayout itemTitleLayout;

  @NonNull
  public final RelativeLayout itemTitleRl;

  private UserFeedbackFragmentTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemTitleLeft, @NonNull LinearLayout itemTitleLl,
      @NonNull TextView itemTitleRight, @NonNull View itemTitleUnderline,
      @NonNull TextView mItemTitle, @NonNull FrameLayout itemTitleLayout,
      @NonNull RelativeLayout itemTitleRl) {
    this.rootView = rootView;
    this.itemTitleLeft = itemTitleLeft;
    this.itemTitleLl = itemTitleLl;
    this.itemTitleRight = itemTitleRight;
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
  public static UserFeedbackFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // it; attaching, if requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.lm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackFragmentTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.W1, R.id.jr, R.id.Fx, R.id.XK and R.id.EL are also used by UserInfoTitleBinding, but
      // each lookup is scoped to the root passed in, and here the W1 child must be a TextView, not
      // an ImageView, or assignment throws ClassCastException.
      id = R.id.W1;
      TextView itemTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleLeft == null) {
        break missingId;
      }

      id = R.id.jr;
      LinearLayout itemTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleLl == null) {
        break missingId;
      }

      id = R.id.ax;
      TextView itemTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleRight == null) {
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

      // This cast happens after five lookups, so a missing child earlier in the list is reported
      // before a root that is not a FrameLayout would raise ClassCastException.
      FrameLayout itemTitleLayout = (FrameLayout) rootView;

      id = R.id.EL;
      RelativeLayout itemTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleRl == null) {
        break missingId;
      }

      return new UserFeedbackFragmentTitleBinding((FrameLayout) rootView, itemTitleLeft, itemTitleLl,
          itemTitleRight, itemTitleUnderline, mItemTitle, itemTitleLayout, itemTitleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
