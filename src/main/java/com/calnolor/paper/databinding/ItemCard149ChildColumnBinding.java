/*
 * Binds layout R.layout.O7 to typed fields. inflate creates the tree and hands its root to bind,
 * which casts the root and looks up three text views by ID. A missing view ends bind with a
 * NullPointerException that names its ID. Otherwise the private constructor stores the views, and
 * the binding keeps no other state.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.AlternateBoldTextView;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.O7. The root itself serves as contentLayout, so getRoot() and contentLayout
 * return the same ConstraintLayout.
 */
public final class ItemCard149ChildColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AlternateBoldTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  private ItemCard149ChildColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AlternateBoldTextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard149ChildColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard149ChildColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent. Attaching
    // happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.O7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard149ChildColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.YJ;
      // findChildViewById returns null when no view under the root has the ID. The checks run
      // title, subtitle, then time, and the first to fail leaves its ID in id.
      AlternateBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ZJ;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.aK;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemCard149ChildColumnBinding((ConstraintLayout) rootView, contentLayout, titleText,
          subtitleText, timeText);
    }
    // Reached only after a break, when id holds the first ID whose lookup returned null.
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
