/*
 * Binds the subscribe drawer layout: a FrameLayout root plus four required children, which are two
 * TextViews, a LinearLayout and a RecyclerView. Both inflate overloads lead into bind, which
 * checks the children one at a time. It builds the binding only when all four are present;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/** A view binding class for the subscribe drawer fragment layout. */
public final class FragmentDrawerSubscribeBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView titleText;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final TextView subtitleText;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Reachable only from bind, after all four lookups have succeeded.
   */
  private FragmentDrawerSubscribeBinding(
      @NonNull FrameLayout rootView,
      @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView subtitleText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout params but never attaches during inflation. If
   * attachToParent is true and parent is null, the call fails at addView.
   */
  @NonNull
  public static FragmentDrawerSubscribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order titleText, contentLayout, subtitleText, recyclerView. If contentLayout
   * is absent, id still holds R.id.Nt when the block breaks, so that name appears in the message
   * even if later views are also missing.
   */
  @NonNull
  public static FragmentDrawerSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.K3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Nt;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.lv;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.GC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDrawerSubscribeBinding((FrameLayout) rootView, titleText, contentLayout,
          subtitleText, recyclerView);
    }
    // Only reached through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
