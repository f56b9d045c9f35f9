/*
 * Binds a LinearLayout inflated from R.layout.Wb with one TextView and one Button. bind looks for
 * R.id.Ka first and R.id.Dx second, stops at the first absent one and throws with its name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemListMineLoginOneKeyBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button button;

  @NonNull public final TextView text;

  /**
   * The constructor takes text before button, the reverse of the field declarations, so the final
   * call in bind passes them in that order.
   */
  private ItemListMineLoginOneKeyBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull Button button) {
    this.rootView = rootView;
    this.text = text;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.Wb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineLoginOneKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Ka;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.Dx;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Returned only once both children are found; the root must be a LinearLayout for this cast.
      return new ItemListMineLoginOneKeyBinding((LinearLayout) rootView, text, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
