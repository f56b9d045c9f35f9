/*
 * Gives typed access to a LinearLayout root and four TextView children of its own layout resource,
 * resolved by the same ids in the same order, t4, r5, s5 then Mf, as
 * DialogAccountChangeBindCellphoneBinding. Inflating and binding both end in bind, which builds
 * the binding only if every view is found. fourthText is the view resolved first, despite its
 * name.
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

public final class DialogAccountChangeBindMailboxBinding implements ViewBinding {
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

  private DialogAccountChangeBindMailboxBinding(@NonNull LinearLayout rootView,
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
  public static DialogAccountChangeBindMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_ attributes have no
    // container to produce params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountChangeBindMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the return value the inflated root. Attaching is done by hand below only when
    // asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.Z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountChangeBindMailboxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss and id keeps that id for the message. If t4 is absent, for
    // example, none of the other three is looked up.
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

      // The LinearLayout cast is the final check, after all four children exist.
      return new DialogAccountChangeBindMailboxBinding((LinearLayout) rootView, fourthText,
          firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
