/*
 * Binds a list-item layout whose LinearLayout root also serves as its container field. Its
 * required children are an avatar image, a name text, a status image, a progress text and a
 * loading ProgressBar. Callers get a binding through inflate, which creates the view and hands it
 * to bind, or by calling bind directly on an existing root. bind checks the five children in a
 * fixed order and throws, naming the first absent one.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TopicQaOrderDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns, because bind takes it from the root view itself rather
   * than from a child lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvOrderProgress;

  @NonNull
  public final ProgressBar itemProgressLoading;

  private TopicQaOrderDetailItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivAvatar, @NonNull TextView tvName,
      @NonNull ImageView ivStatus, @NonNull TextView tvOrderProgress,
      @NonNull ProgressBar itemProgressLoading) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivStatus = ivStatus;
    this.tvOrderProgress = tvOrderProgress;
    this.itemProgressLoading = itemProgressLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicQaOrderDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicQaOrderDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null; with it true, parent is required because the
    // view is added manually below.
    View root = inflater.inflate(R.layout.hm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicQaOrderDetailItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-id check is made.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.Tx;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.Wx;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.Yx;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.Zx;
      TextView tvOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProgress == null) {
        break missingId;
      }

      id = R.id.VA;
      ProgressBar itemProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressLoading == null) {
        break missingId;
      }

      return new TopicQaOrderDetailItemViewBinding((LinearLayout) rootView, container, ivAvatar,
          tvName, ivStatus, tvOrderProgress, itemProgressLoading);
    }
    // Reached only by a break, with id holding the last lookup attempted; for example, if the name
    // text is found but the status image is not, id is R.id.Yx and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
