/*
 * Binds a FrameLayout bottom bar whose children include a left LinearLayout with an icon image, a
 * praise view and a text view. Both inflate overloads inflate the layout and delegate to bind.
 * bind looks the children up by id in a fixed order and casts the root partway through, so the
 * order of steps decides which failure a malformed layout produces. If every lookup succeeds, the
 * private constructor stores the references once.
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

import cn.daltefen.paper.ui.base.praise.imgtxt.PostPraiseImgTxtNormView;

import com.calnolor.paper.R;

public final class GovTextLiveBottomBinding implements ViewBinding {

  /**
   * Same object as rootFrame, because bind passes rootView for both.
   */
  @NonNull private final FrameLayout root;

  @NonNull public final LinearLayout leftLayout;

  @NonNull public final ImageView iconImage;

  @NonNull public final FrameLayout rootFrame;

  @NonNull public final PostPraiseImgTxtNormView praiseView;

  @NonNull public final TextView liveText;

  private GovTextLiveBottomBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout leftLayout,
      @NonNull ImageView iconImage, @NonNull FrameLayout rootFrame,
      @NonNull PostPraiseImgTxtNormView praiseView, @NonNull TextView liveText) {
    this.root = rootView;
    this.leftLayout = leftLayout;
    this.iconImage = iconImage;
    this.rootFrame = rootFrame;
    this.praiseView = praiseView;
    this.liveText = liveText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GovTextLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GovTextLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent; addView then
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovTextLiveBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pc;
      // The first two lookups run before the root is cast. For a root that is not a FrameLayout, a
      // missing leftLayout or iconImage is therefore reported as a missing view, and a
      // ClassCastException appears only once both are found.
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.qc;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // A cast rather than a lookup, so rootFrame can never be missing; it can only fail on the
      // type.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.wz;
      PostPraiseImgTxtNormView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.UK;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      return new GovTextLiveBottomBinding((FrameLayout) rootView, leftLayout, iconImage, rootFrame,
          praiseView, liveText);
    }
    // For example, with leftLayout, iconImage and praiseView found but liveText absent, id holds
    // R.id.UK and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
