/*
 * Binds a layout with two LinearLayout-and-TextView pairs under a FrameLayout root. One pair holds
 * the pull container and text; the other holds the loading container and text. inflate builds the
 * tree, attaches it if asked, and calls bind. bind finds the four views in order: pull container,
 * pull text, loading container, loading text. It builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class CommonPphListHorizontalRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout pullContainer;

  @NonNull
  public final TextView pullText;

  /**
   * Parameters follow lookup order while fields are declared in alphabetical order. Both
   * containers are LinearLayout and both texts are TextView, so swapped arguments would compile
   * yet bind the wrong views.
   */
  private CommonPphListHorizontalRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pullContainer, @NonNull TextView pullText,
      @NonNull LinearLayout loadingContainer, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
    this.pullContainer = pullContainer;
    this.pullText = pullText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPphListHorizontalRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPphListHorizontalRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the view is added at most once, through addView below, and only with
    // a non-null parent.
    View root = inflater.inflate(R.layout.P0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPphListHorizontalRefreshHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup overwrites id first, so after a break the error names exactly the view that
      // was absent, and no later view is checked.
      id = R.id.ab;
      LinearLayout pullContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullContainer == null) {
        break missingId;
      }

      id = R.id.cb;
      TextView pullText = ViewBindings.findChildViewById(rootView, id);
      if (pullText == null) {
        break missingId;
      }

      id = R.id.WB;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.XB;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so missing views are reported before
      // a wrong root type.
      return new CommonPphListHorizontalRefreshHeaderBinding((FrameLayout) rootView, pullContainer,
          pullText, loadingContainer, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
