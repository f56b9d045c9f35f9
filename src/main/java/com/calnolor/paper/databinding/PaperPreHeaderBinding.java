/*
 * Binds layout R.layout.bj: a FrameLayout root holding left and right LinearLayout containers,
 * each with a TextView. The inflate overloads create the view and pass it to bind, which can also
 * wrap a view inflated elsewhere. bind looks up left before right and throws on the first child it
 * cannot find. It builds the binding only when all four are present.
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

public final class PaperPreHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * This view is found by R.id.JA; together with rightContainer, these are the only lookups that
   * differ from PaperNextFooterBinding.
   */
  @NonNull
  public final TextView rightText;

  private PaperPreHeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout leftContainer,
      @NonNull TextView leftText, @NonNull LinearLayout rightContainer,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.leftText = leftText;
    this.rightContainer = rightContainer;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperPreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): no parent, so no container layout params
    // and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperPreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperPreHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.L5;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.N5;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.IA;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.JA;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Execution reaches this line only when all four lookups succeeded; the cast needs the
      // layout root to be a FrameLayout and throws ClassCastException otherwise.
      return new PaperPreHeaderBinding((FrameLayout) rootView, leftContainer, leftText,
          rightContainer, rightText);
    }
    // id is the one that came back null, for example R.id.IA when the right container is missing
    // even though both left views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
