/*
 * Binds a LinearLayout-rooted user-info header to ten typed fields. Nine of them are found by ID
 * under the root, and one, contentLayout, is the root itself. The inflate overloads create the
 * view from a layout resource and hand it to bind. bind checks each child in turn and builds the
 * holder through the private constructor only when all of them are present. Otherwise it throws
 * with the resource name of the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.orderUpdate.people.common.UserNoBackgroundOrderUpdateView;
import cn.daltefen.paper.ui.post.news.base.adapter.view.ImgTxtNormCommonUserOrderView;

import com.calnolor.paper.R;

public final class ImgtxtNormItemHeaderCommonUserInfoBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final UserNoBackgroundOrderUpdateView commonUserOrderView;

  @NonNull public final ImageView avatarImage;

  @NonNull public final ImageView badgeImage;

  @NonNull public final ImgTxtNormCommonUserOrderView headerLayout;

  @NonNull public final LinearLayout bottomDivider;

  /**
   * The same object as the root, so contentLayout and getRoot() return one view.
   */
  @NonNull public final LinearLayout contentLayout;

  @NonNull public final TextView nameText;

  @NonNull public final TextView timeText;

  @NonNull public final View topDivider;

  @NonNull public final View endDivider;

  /**
   * The arguments are positional, and pairs share a type (two ImageViews, two TextViews, two
   * Views), so a swap in bind would compile but bind the wrong view. Keep the parameter order and
   * the call in bind in step.
   */
  private ImgtxtNormItemHeaderCommonUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull UserNoBackgroundOrderUpdateView commonUserOrderView,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull ImgTxtNormCommonUserOrderView headerLayout, @NonNull LinearLayout bottomDivider,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull View topDivider, @NonNull View endDivider) {
    this.rootView = rootView;
    this.commonUserOrderView = commonUserOrderView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.headerLayout = headerLayout;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.topDivider = topDivider;
    this.endDivider = endDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemHeaderCommonUserInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemHeaderCommonUserInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.a6, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemHeaderCommonUserInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.b8;
      LinearLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot break out of the block. It runs after the
      // R.id.b8 lookup, so a root that is not a LinearLayout throws ClassCastException before
      // R.id.f8 and the later IDs are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.f8;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.g8;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.h8;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.i8;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.cT;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.dT;
      View endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.CT;
      ImgTxtNormCommonUserOrderView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ET;
      UserNoBackgroundOrderUpdateView commonUserOrderView = ViewBindings.findChildViewById(rootView, id);
      if (commonUserOrderView == null) {
        break missingId;
      }

      return new ImgtxtNormItemHeaderCommonUserInfoBinding((LinearLayout) rootView,
          commonUserOrderView, avatarImage, badgeImage, headerLayout, bottomDivider, contentLayout,
          nameText, timeText, topDivider, endDivider);
    }
    // The cast above never assigns id, and every break follows a lookup that does, so the message
    // always names a child ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
