/*
 * Wraps layout R.layout.Wi: inflate builds it and bind finds the single TextView methodText by ID
 * under the LinearLayout root, throwing a NullPointerException with that view's resource name if
 * it is absent.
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

public final class OtherMethodLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView methodText;

  private OtherMethodLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView methodText) {
    this.rootView = rootView;
    this.methodText = methodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherMethodLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherMethodLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent below only when requested; parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.Wi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherMethodLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break always leaves id as fy, so the message can only name fy.
      id = R.id.fy;
      TextView methodText = ViewBindings.findChildViewById(rootView, id);
      if (methodText == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a non-LinearLayout root with the
      // child present fails here with ClassCastException, while one lacking the child fails with
      // the NullPointerException instead.
      return new OtherMethodLoginBinding((LinearLayout) rootView, methodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
