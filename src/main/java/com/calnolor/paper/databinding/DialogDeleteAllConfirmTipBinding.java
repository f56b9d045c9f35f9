/*
 * Binds the title and message TextViews and a SongYaTextView of layout R.layout.z1 to final
 * fields, with a LinearLayout root. inflate creates the tree and forwards it to bind. bind checks
 * all three ids in order and throws a NullPointerException naming the first one absent; otherwise
 * it builds the instance.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class DialogDeleteAllConfirmTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SongYaTextView confirmText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private DialogDeleteAllConfirmTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull SongYaTextView confirmText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * Returns the view handed to bind. After either inflate overload, that is the layout's own root,
   * even when it was also added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAllConfirmTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no LayoutParams from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAllConfirmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAllConfirmTipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.t4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.lv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.Cx;
      // findChildViewById is generic, so the declared type sets the cast. If the view under
      // R.id.Cx is not a SongYaTextView, a ClassCastException is thrown here, not the
      // NullPointerException below.
      SongYaTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      return new DialogDeleteAllConfirmTipBinding((LinearLayout) rootView, titleText, messageText,
          confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
