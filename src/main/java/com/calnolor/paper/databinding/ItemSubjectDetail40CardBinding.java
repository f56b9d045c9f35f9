/*
 * Binds layout R.layout.Gf, whose root is a CardExposureVerticalLayout, and exposes five required
 * children as typed fields. The root is also exposed as cardLayout. Either inflate overload
 * inflates the tree and calls bind. bind casts the root first, then looks up the children by id in
 * a fixed order. The first missing child ends binding with a NullPointerException naming its id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.NormalCardNewXiaGuaContentScaleTextView;

import com.calnolor.paper.R;

public final class ItemSubjectDetail40CardBinding implements ViewBinding {
  /**
   * Same object as cardLayout, both taken from bind's rootView.
   */
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final CardExposureVerticalLayout cardLayout;

  @NonNull
  public final NormalCardNewXiaGuaContentScaleTextView contentText;

  @NonNull
  public final FrameLayout coverFrame;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  private ItemSubjectDetail40CardBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardLayout,
      @NonNull NormalCardNewXiaGuaContentScaleTextView contentText,
      @NonNull FrameLayout coverFrame, @NonNull View dividerView, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.contentText = contentText;
    this.coverFrame = coverFrame;
    this.dividerView = dividerView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectDetail40CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectDetail40CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent later requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.Gf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectDetail40CardBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The cast needs CardExposureVerticalLayout or a subclass; any other root throws
      // ClassCastException before the children are checked.
      CardExposureVerticalLayout cardLayout = (CardExposureVerticalLayout) rootView;

      // Order decides which id is reported: if R.id.I4 and R.id.TL are both absent, the message
      // names R.id.I4.
      id = R.id.I4;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.jl;
      FrameLayout coverFrame = ViewBindings.findChildViewById(rootView, id);
      if (coverFrame == null) {
        break missingId;
      }

      id = R.id.Lu;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.Mu;
      // Typed as plain View, so only absence under R.id.Mu fails here, never the view's class.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.TL;
      // The result must be a NormalCardNewXiaGuaContentScaleTextView or a subclass, otherwise
      // assignment throws ClassCastException.
      NormalCardNewXiaGuaContentScaleTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ItemSubjectDetail40CardBinding((CardExposureVerticalLayout) rootView, cardLayout,
          contentText, coverFrame, dividerView, leftLayout, rightLayout);
    }
    // id is the id tried last, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
