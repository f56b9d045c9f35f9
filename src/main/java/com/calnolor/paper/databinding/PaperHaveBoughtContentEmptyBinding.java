/*
 * Binds layout R.layout.Zi: a FrameLayout root with a LinearLayout container, an ImageView and a
 * TextView, each kept in a final field. inflate creates the view and hands it to bind, which may
 * also be called on a view inflated some other way. bind resolves the children in the order
 * container, icon, message, and it builds the binding only when all three are found. Its ids match
 * those in PaperAutoRenewalEmptyBinding, so both bindings expect the same set of child views.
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

public final class PaperHaveBoughtContentEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private PaperHaveBoughtContentEmptyBinding(@NonNull FrameLayout rootView,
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
  public static PaperHaveBoughtContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperHaveBoughtContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the addView below does the
    // attaching; a null parent with attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.Zi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperHaveBoughtContentEmptyBinding bind(@NonNull View rootView) {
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

      // The message id is taken from com.bribetec.stateswitchlayout's R, so the layout must
      // reference that library's id.
      id = com.bribetec.stateswitchlayout.R.id.b;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new PaperHaveBoughtContentEmptyBinding((FrameLayout) rootView, container, icon,
          message);
    }
    // This line is reached only through a break, with id naming the lookup that returned null; for
    // example, a layout lacking the icon is reported as R.id.sH.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
