/*
 * Binds the views of the personal letter details layout to typed final fields. inflate creates the
 * view tree from its layout resource and hands the root to bind. bind resolves ten children by id,
 * one after another, and builds the binding only if every one is found. Otherwise it throws an
 * exception that names the first id it could not find. The root is expected to be a LinearLayout
 * and is exposed through getRoot.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.calnolor.paper.R;

public final class ActivityPersonalLetterDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Typed as a plain View, so bind accepts a view of any class at this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Private, and called only from bind, which passes it views that have all been found.
   */
  private ActivityPersonalLetterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull View divider, @NonNull StateFrameLayout stateFrameLayout,
      @NonNull TextView fifthText, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.divider = divider;
    this.stateFrameLayout = stateFrameLayout;
    this.fifthText = fifthText;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalLetterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is left unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalLetterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation instead of through the inflater. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.W, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalLetterDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just searched.
    // That skips the constructor call and falls through to the error path below.
    missingId: {
      id = R.id.W1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Qi;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // firstText through fourthText each have their own id. Each one must resolve, or bind stops
      // at it and reports that id.
      id = R.id.Bq;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Cq;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Dq;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.Eq;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.Fx;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.xH;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.YK;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; it runs only once all ten lookups
      // have succeeded.
      return new ActivityPersonalLetterDetailsBinding((LinearLayout) rootView, firstImage,
          secondImage, firstText, secondText, thirdText, fourthText, divider, stateFrameLayout,
          fifthText, constraintLayout);
    }
    // Converts the failing numeric id to its resource name so the exception identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
