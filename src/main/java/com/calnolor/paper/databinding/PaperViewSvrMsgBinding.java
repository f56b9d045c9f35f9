/*
 * Binds the server-message layout to typed image and text fields. The short inflate overload
 * delegates to the long one, which inflates, optionally attaches and hands the root to bind. bind
 * returns a binding only once both lookups succeed; otherwise it throws with the resource name of
 * the lookup that failed.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.jj. It looks up the same two IDs as the net-error binding, so both
 * layouts need a view under each of them or bind throws.
 */
public final class PaperViewSvrMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private PaperViewSvrMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperViewSvrMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperViewSvrMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false limits the parent to supplying layout params, so the manual
    // addView below is the single attach. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.jj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperViewSvrMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sH;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.bribetec.stateswitchlayout.R.id.b;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new PaperViewSvrMsgBinding((FrameLayout) rootView, image, text);
    }
    // This is reached only through a break, so id is the ID searched by the failed lookup, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
