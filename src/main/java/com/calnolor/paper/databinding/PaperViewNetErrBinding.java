/*
 * Binds layout R.layout.gj: a ConstraintLayout root with two ImageViews and a TextView. inflate
 * creates the view and hands it to bind, which may also be called directly on an inflated view.
 * bind resolves primaryIcon, secondaryIcon and message in that order and throws on the first one
 * missing. The binding is built only when all three are present.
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

public final class PaperViewNetErrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView primaryIcon;

  /**
   * This view is found by R.id.sH, the id that the container-and-icon bindings in this package use
   * for their icon field.
   */
  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView message;

  private PaperViewNetErrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView primaryIcon, @NonNull ImageView secondaryIcon, @NonNull TextView message) {
    this.rootView = rootView;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperViewNetErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperViewNetErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.gj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperViewNetErrBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // primaryIcon is the only lookup here that uses R.id.bh.
      id = R.id.bh;
      ImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = R.id.sH;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      // The message id belongs to com.bribetec.stateswitchlayout's R, not this app's, so the layout
      // must use that library's id.
      id = com.bribetec.stateswitchlayout.R.id.b;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new PaperViewNetErrBinding((ConstraintLayout) rootView, primaryIcon, secondaryIcon,
          message);
    }
    // id names the lookup that returned null; for example, a missing secondary icon is reported as
    // R.id.sH even though R.id.bh was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
