/*
 * Binds R.layout.kn, a LinearLayout root holding a TextView with ID R.id.cK and a plain View with
 * ID R.id.SV, exposed as text and divider. bind looks up the children in that order and stops at
 * the first one missing, throwing a NullPointerException with its resource name; the binding is
 * built only when both exist.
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

public final class ViewTablayoutHotTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Typed only as View, so any view class under that ID is accepted.
   */
  @NonNull
  public final View divider;

  private ViewTablayoutHotTabBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull View divider) {
    this.rootView = rootView;
    this.text = text;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTablayoutHotTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTablayoutHotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation against parent; attaching with a null parent throws in addView.
    View root = inflater.inflate(R.layout.kn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTablayoutHotTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup stores its ID and breaks out; for example, if R.id.cK is found but
    // R.id.SV is not, id holds R.id.SV and the message names that resource.
    missingId: {
      TextView text = ViewBindings.findChildViewById(rootView, R.id.cK);
      if (text == null) {
        id = R.id.cK;
        break missingId;
      }
      View divider = ViewBindings.findChildViewById(rootView, R.id.SV);
      if (divider == null) {
        id = R.id.SV;
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new ViewTablayoutHotTabBinding((LinearLayout) rootView, text, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
