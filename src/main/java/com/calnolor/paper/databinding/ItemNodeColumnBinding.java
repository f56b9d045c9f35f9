/*
 * Binds an item whose FrameLayout root contains a NewBannerOrderView and a text view. inflate
 * creates the layout and calls bind, which looks the two children up in order, banner first. Only
 * then does it cast the root and construct the binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.column.NewBannerOrderView;

import com.calnolor.paper.R;

public final class ItemNodeColumnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewBannerOrderView bannerOrderView;

  @NonNull
  public final TextView textView;

  private ItemNodeColumnBinding(@NonNull FrameLayout rootView, @NonNull NewBannerOrderView bannerOrderView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bannerOrderView = bannerOrderView;
    this.textView = textView;
  }

  public static ItemNodeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeColumnBinding bind(@NonNull View rootView) {
    int id;
    // The banner is checked before the text view, so if both are missing the error names R.id.b1.
    missingId: {
      id = R.id.b1;
      NewBannerOrderView bannerOrderView = ViewBindings.findChildViewById(rootView, id);
      if (bannerOrderView == null) {
        break missingId;
      }

      // R.id.Dw is the same ID that the channel item binding looks up for its text view.
      id = R.id.Dw;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemNodeColumnBinding((FrameLayout) rootView, bannerOrderView, textView);
    }
    // getResourceName yields the package:type/entry form of the ID that failed, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNodeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
