/*
 * Binds a layout rooted in a LinearLayout to four TextViews found by id and exposes the root a
 * second time as container. Both inflate methods delegate to bind, which throws on the first id
 * that is absent. A binding that is returned therefore always has every field set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemQuestionBinding implements ViewBinding {

  private final LinearLayout root;

  /**
   * Alias of root: bind passes the same LinearLayout for both parameters.
   */
  public final LinearLayout container;

  public final TextView titleText;

  public final TextView questionText;

  public final TextView answerText;

  public final TextView countText;

  private ItemQuestionBinding(LinearLayout root, LinearLayout container,
      TextView titleText, TextView questionText, TextView answerText,
      TextView countText) {
    this.root = root;
    this.container = container;
    this.titleText = titleText;
    this.questionText = questionText;
    this.answerText = answerText;
    this.countText = countText;
  }

  public static ItemQuestionBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Cast up front so a wrong root type fails before any lookup, and the one typed reference can
    // fill both root and container.
    LinearLayout rootView1 = (LinearLayout) rootView;
    int id;
    // Leaving this block early means a required child view is missing.
    missingId: {
      // Lookups run in field order; the first null breaks out of the block with id still set to
      // that lookup's id.
      id = R.id.Iz;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Kz;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.Oz;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.Pz;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new ItemQuestionBinding(rootView1, rootView1, titleText, questionText,
          answerText, countText);
    }
    // getResourceName turns the int id back into its package:type/name form so the message is
    // readable; this point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
