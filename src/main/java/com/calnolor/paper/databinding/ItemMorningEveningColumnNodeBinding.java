/*
 * Binds a one-line node item: a LinearLayout root with a single required TextView. inflate creates
 * the view and hands it to bind, which throws if the text view is absent.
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

public final class ItemMorningEveningColumnNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nodeText;

  private ItemMorningEveningColumnNodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nodeText) {
    this.rootView = rootView;
    this.nodeText = nodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningEveningColumnNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no parent layout params are applied, and the caller attaches
    // the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningEveningColumnNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds afterwards, so bind gets the layout root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.Cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningEveningColumnNodeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // With a single lookup, a failure always reports R.id.ix.
      id = R.id.ix;
      TextView nodeText = ViewBindings.findChildViewById(rootView, id);
      if (nodeText == null) {
        break missingId;
      }

      // The root is cast only after nodeText is found; a root that is not a LinearLayout then
      // throws ClassCastException.
      return new ItemMorningEveningColumnNodeBinding((LinearLayout) rootView, nodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
