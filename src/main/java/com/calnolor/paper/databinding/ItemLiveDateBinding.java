/*
 * Binds a LinearLayout inflated from R.layout.bc with a date TextView, an inner LinearLayout and a
 * Space. bind checks the three children in the order date, dateLayout, space and throws with the
 * resource name of the first one absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemLiveDateBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView date;

  @NonNull public final LinearLayout dateLayout;

  @NonNull public final Space space;

  private ItemLiveDateBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dateLayout, @NonNull Space space) {
    this.rootView = rootView;
    this.date = date;
    this.dateLayout = dateLayout;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so it has no parent layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent then requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Lf;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.Gp;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.yM;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ItemLiveDateBinding((LinearLayout) rootView, date, dateLayout, space);
    }
    // Reached only through a break, when id holds R.id.Lf, R.id.Gp or R.id.yM, whichever lookup
    // failed first; the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
