/*
 * Gives typed access to the views of layout R.layout.l2: three TextViews plus a fourth, a divider,
 * a CircleProgressBar, an ImageView and an inner LinearLayout, under a LinearLayout root. inflate
 * creates the tree and, when asked, adds it to the parent, then hands it to bind. bind checks
 * eight ids in the order written and stops at the first that is absent, so the constructor only
 * ever receives non-null views. getRoot exposes the outer LinearLayout for attaching or showing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.calnolor.paper.R;

public final class DialogPostSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  private DialogPostSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull View divider,
      @NonNull CircleProgressBar progressBar, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull ImageView icon, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
    this.progressBar = progressBar;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.icon = icon;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. A true attachToParent adds the root with addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.l2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostSubmitBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.b4;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.f4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Z5;
      // The local's type is inferred from the generic lookup. If a view of another class carries
      // id Z5, this assignment fails with a ClassCastException rather than the missing-view
      // exception.
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.WH;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.XH;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.YH;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ZH;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, with divider and progressBar
      // placed between the second and third TextViews. Swapping two TextView arguments would still
      // compile but would bind fields to the wrong views.
      return new DialogPostSubmitBinding((LinearLayout) rootView, firstText, secondText, divider,
          progressBar, thirdText, fourthText, icon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
