/*
 * Binds a LinearLayout inflated from R.layout.Ub together with its MarqueeView2 child. The inflate
 * overloads end in bind, which checks for the marquee child. If the marquee is not found, bind
 * throws a NullPointerException naming the missing id.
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

import cn.daltefen.paper.custom.view.widget.MarqueeView2;

import com.calnolor.paper.R;

public final class ItemListMineAiWendaBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout container;

  @NonNull public final MarqueeView2 marquee;

  private ItemListMineAiWendaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull MarqueeView2 marquee) {
    this.rootView = rootView;
    this.container = container;
    this.marquee = marquee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMineAiWendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMineAiWendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Ub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMineAiWendaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself under a second name, not a separate child lookup, so it and
      // getRoot always return the same LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.lJ;
      MarqueeView2 marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      return new ItemListMineAiWendaBinding((LinearLayout) rootView, container, marquee);
    }
    // id still holds the value set just before the failed lookup, which here is always R.id.lJ.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
