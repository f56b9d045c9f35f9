/*
 * Wraps an item layout made of a title text view plus an included sub-layout, and exposes the
 * sub-layout through its own binding object rather than as a raw view. bind finds the title, then
 * finds the include's root by id and hands it to IncludeShortVideoOrderInfoViewBinding.bind. A
 * missing title or include root makes bind throw a NullPointerException naming that id.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemShortVideoPaySuccessHeadInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SongYaTextView titleText;

  /**
   * Nested binding for the included view; its root is the view found by the second lookup in bind.
   */
  @NonNull
  public final IncludeShortVideoOrderInfoViewBinding orderInfo;

  private ItemShortVideoPaySuccessHeadInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SongYaTextView titleText, @NonNull IncludeShortVideoOrderInfoViewBinding orderInfo) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.orderInfo = orderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoPaySuccessHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoPaySuccessHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoPaySuccessHeadInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      id = R.id.xj;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Kj;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind.
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      // Runs only after the include root is known to be non-null, so the nested bind never
      // receives null from this method.
      IncludeShortVideoOrderInfoViewBinding binding_orderInfo = IncludeShortVideoOrderInfoViewBinding.bind(orderInfo);

      return new ItemShortVideoPaySuccessHeadInfoBinding((LinearLayout) rootView, titleText,
          binding_orderInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
