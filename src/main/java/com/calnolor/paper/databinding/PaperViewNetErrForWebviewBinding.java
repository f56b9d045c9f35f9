/*
 * Binds layout R.layout.hj: a ConstraintLayout root with an ImageView and a TextView. The root is
 * also exposed as container. inflate creates the view and passes it to bind, which can also wrap a
 * view inflated elsewhere. bind makes only two lookups, icon and then message, and throws naming
 * the first id it cannot find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PaperViewNetErrForWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * This field holds the same object that getRoot returns, so changes made through either one
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView message;

  private PaperViewNetErrForWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout container, @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperViewNetErrForWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperViewNetErrForWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.hj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperViewNetErrForWebviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // R.id.Eb is used only here, unlike the R.id.sH icon lookups in the other bindings.
      id = R.id.Eb;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The message id comes from com.bribetec.stateswitchlayout's R, so the layout must reference
      // that library's id.
      id = com.bribetec.stateswitchlayout.R.id.b;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootView was already cast once for container, so a non-ConstraintLayout root throws
      // ClassCastException before the message lookup is reached.
      return new PaperViewNetErrForWebviewBinding((ConstraintLayout) rootView, icon, container,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
