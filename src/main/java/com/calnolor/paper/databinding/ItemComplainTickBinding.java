/*
 * Binds a LinearLayout row of two View dividers, two LinearLayouts and a ScrollEditText, all found
 * by id. inflate creates the tree and hands it to bind, which looks them up in the order wh, xh,
 * yh, zh, Ch and creates the binding only if all five are present.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;

import com.calnolor.paper.R;

public final class ItemComplainTickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ScrollEditText inputText;

  private ItemComplainTickBinding(@NonNull LinearLayout rootView, @NonNull View firstDivider,
      @NonNull LinearLayout firstLayout, @NonNull View secondDivider,
      @NonNull LinearLayout secondLayout, @NonNull ScrollEditText inputText) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.firstLayout = firstLayout;
    this.secondDivider = secondDivider;
    this.secondLayout = secondLayout;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainTickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainTickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup so that, on break, it names the view that failed
      // rather than an earlier one.
      id = R.id.wh;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.xh;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.yh;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.zh;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The ScrollEditText is looked up last. A view with this id but another class throws
      // ClassCastException on assignment instead of reaching the missing-id path.
      id = R.id.Ch;
      ScrollEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      return new ItemComplainTickBinding((LinearLayout) rootView, firstDivider, firstLayout,
          secondDivider, secondLayout, inputText);
    }
    // Example: if xh is absent, the break comes right after the second lookup, yh through Ch are
    // never searched, and the message names R.id.xh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
