/*
 * Binds a layout whose FrameLayout root holds a single Banner. bind either returns with that
 * banner set or throws a NullPointerException naming its id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;

import com.calnolor.paper.R;

public final class ItemCardSubjectDetailBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner zhutiBanner;

  private ItemCardSubjectDetailBannerBinding(@NonNull FrameLayout rootView,
      @NonNull Banner zhutiBanner) {
    this.rootView = rootView;
    this.zhutiBanner = zhutiBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSubjectDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSubjectDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the FrameLayout root is returned, then attaches it to
    // parent only when asked.
    View root = inflater.inflate(R.layout.va, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSubjectDetailBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; the banner must be a descendant of the root, since findChildViewById does
      // not test the root itself.
      id = R.id.f2;
      Banner zhutiBanner = ViewBindings.findChildViewById(rootView, id);
      if (zhutiBanner == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and runs only after the banner has been
      // found.
      return new ItemCardSubjectDetailBannerBinding((FrameLayout) rootView, zhutiBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
