/*
 * Binds layout R.layout.Vi, a LinearLayout root that is also exposed as contentLayout, with a
 * title TextView and a SwitchButton from the com.kyleduo.switchbutton library. inflate builds the
 * tree and passes its root to bind, which finds the switch and then the title by ID and throws a
 * NullPointerException naming whichever is absent first.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.calnolor.paper.R;

public final class OrderUpdatePersonHomeLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView titleText;

  private OrderUpdatePersonHomeLayoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SwitchButton switchButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.switchButton = switchButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderUpdatePersonHomeLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderUpdatePersonHomeLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching happens below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.Vi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderUpdatePersonHomeLayoutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast checks the root type before any lookup, failing with ClassCastException on
      // another type, and yields contentLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // id tracks the current lookup: if lI is missing, the message names lI and rI is never
      // searched.
      id = R.id.lI;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.rI;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new OrderUpdatePersonHomeLayoutViewBinding((LinearLayout) rootView, contentLayout,
          switchButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
