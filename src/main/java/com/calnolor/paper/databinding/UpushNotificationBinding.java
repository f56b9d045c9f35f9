/*
 * Binds a layout with a RelativeLayout root holding left and right images, a title text, a content
 * text and two RelativeLayout containers, all required. The inflate overloads create the view and
 * pass it to bind. bind resolves the six children in order and throws a NullPointerException
 * naming the first id that finds nothing. Of the bindings shown, only this one returns a
 * RelativeLayout from getRoot.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class UpushNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final RelativeLayout bannerContainer;

  private UpushNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leftImageView, @NonNull ImageView rightImageView,
      @NonNull TextView title, @NonNull TextView content,
      @NonNull RelativeLayout textContainer, @NonNull RelativeLayout bannerContainer) {
    this.rootView = rootView;
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.title = title;
    this.content = content;
    this.textContainer = textContainer;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.km, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpushNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and a null result jumps past this block with id still
    // naming that view; for example, if both images and the title are found but content is not,
    // the message carries the resource name of R.id.rx.
    missingId: {
      id = R.id.ox;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.px;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.qx;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rx;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.uS;
      RelativeLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.vS;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // All six children are found by this point; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new UpushNotificationBinding((RelativeLayout) rootView, leftImageView, rightImageView,
          title, content, textContainer, bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
