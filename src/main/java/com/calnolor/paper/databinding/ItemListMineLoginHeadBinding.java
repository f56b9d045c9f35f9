/*
 * Holds the twelve required child views of a LinearLayout inflated from R.layout.Vb: icons, texts,
 * nested layouts and a FrameLayout. inflate creates the view without attaching it, adds the root
 * to the parent only if asked, and hands it to bind. bind looks the children up one at a time in a
 * fixed order and stops at the first missing one. A layout that lacks several children therefore
 * reports only the earliest of them in that order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemListMineLoginHeadBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView fifthIcon;

  @NonNull public final TextView fifthText;

  @NonNull public final ImageView firstIcon;

  @NonNull public final LinearLayout firstLayout;

  @NonNull public final TextView firstText;

  @NonNull public final FrameLayout frame;

  @NonNull public final TextView fourthText;

  @NonNull public final ImageView secondIcon;

  @NonNull public final LinearLayout secondLayout;

  @NonNull public final TextView secondText;

  @NonNull public final LinearLayout thirdLayout;

  @NonNull public final TextView thirdText;

  /**
   * Parameters follow the alphabetical field order, not the order in which bind finds the views,
   * so the call at the end of bind must pass them in this same sequence.
   */
  private ItemListMineLoginHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fifthIcon, @NonNull TextView fifthText, @NonNull ImageView firstIcon,
      @NonNull LinearLayout firstLayout, @NonNull TextView firstText, @NonNull FrameLayout frame,
      @NonNull TextView fourthText, @NonNull ImageView secondIcon,
      @NonNull LinearLayout secondLayout, @NonNull TextView secondText,
      @NonNull LinearLayout thirdLayout, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.fifthIcon = fifthIcon;
    this.fifthText = fifthText;
    this.firstIcon = firstIcon;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.frame = frame;
    this.fourthText = fourthText;
    this.secondIcon = secondIcon;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.thirdLayout = thirdLayout;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineLoginHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until a container
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still shapes the root's
    // layout params. When attachToParent is true, parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.Vb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineLoginHeadBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the code after the block can read
    // whichever id was assigned last before a break.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break always leaves id naming the view that was
      // not found. For example, if R.id.b1, R.id.Pf and R.id.oj are found but R.id.ml is not, the
      // message names R.id.ml's resource.
      id = R.id.b1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Pf;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.oj;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.ml;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ep;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.fp;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.Bv;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Cv;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.Dv;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.Ev;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.kG;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.lG;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemListMineLoginHeadBinding((LinearLayout) rootView, fifthIcon, fifthText,
          firstIcon, firstLayout, firstText, frame, fourthText, secondIcon, secondLayout,
          secondText, thirdLayout, thirdText);
    }
    // The failure surfaces as a NullPointerException carrying the package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
