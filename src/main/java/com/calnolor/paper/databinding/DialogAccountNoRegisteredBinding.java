/*
 * Gives typed access to a LinearLayout root and two TextView children of one layout resource,
 * looked up by t4 then aC. Both inflate overloads pass the tree to bind, which builds the binding
 * only if both are found and otherwise throws a NullPointerException naming the missing id.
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

public final class DialogAccountNoRegisteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private DialogAccountNoRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountNoRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached with no container-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountNoRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; attaching happens below only on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountNoRegisteredBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id on the failing lookup; if t4 is absent, aC is never checked.
    missingId: {
      id = R.id.t4;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.aC;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the LinearLayout cast throws ClassCastException for
      // any other root class.
      return new DialogAccountNoRegisteredBinding((LinearLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
