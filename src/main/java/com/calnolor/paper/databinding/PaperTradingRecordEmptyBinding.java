/*
 * Binds layout R.layout.dj: a FrameLayout root holding a LinearLayout container, an ImageView and
 * a TextView. Both inflate overloads finish in bind, which also accepts a view that was inflated
 * elsewhere. bind checks container, then icon, then message, and stops at the first miss. The
 * resulting exception therefore reports one id, and no binding is built unless all three views
 * exist.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PaperTradingRecordEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private PaperTradingRecordEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperTradingRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperTradingRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent provide layout params while addView alone decides
    // attachment; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperTradingRecordEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.vb;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sH;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The message id comes from com.bribetec.stateswitchlayout's R, so the layout has to use that
      // library's id.
      id = com.bribetec.stateswitchlayout.R.id.b;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new PaperTradingRecordEmptyBinding((FrameLayout) rootView, container, icon, message);
    }
    // Reached only by a break, with id holding the failing lookup; for example, a layout with the
    // container but no icon reports R.id.sH.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
