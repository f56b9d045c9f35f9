/*
 * Gives typed access to a LinearLayout root and four TextView children of one layout resource.
 * Inflating and binding an existing tree both end in bind, which looks up ids t4, r5, s5 and Mf in
 * that order and builds the binding only if all four are present. Field names do not follow lookup
 * order: fourthText is the first view resolved.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogAccountChangeBindCellphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private DialogAccountChangeBindCellphoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fourthText, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.fourthText = fourthText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountChangeBindCellphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountChangeBindCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent, if any, only provides layout
    // params until the optional addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.Y0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountChangeBindCellphoneBinding bind(@NonNull View rootView) {
    int id;
    // Each miss leaves id at the id just tried, so the message names the first absent view. For
    // example, if t4 and r5 resolve but s5 does not, the message names s5 and Mf is never looked
    // up.
    missingId: {
      id = R.id.t4;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.r5;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.s5;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Mf;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the LinearLayout cast throws ClassCastException
      // for a root of any other class.
      return new DialogAccountChangeBindCellphoneBinding((LinearLayout) rootView, fourthText,
          firstText, secondText, thirdText);
    }
    // getResourceName gives the readable package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
