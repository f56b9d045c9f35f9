/*
 * Wraps an already inflated bottom bar view, finding its six required children by resource ID and
 * holding them in final fields so callers can reach them without searching again. bind is the only
 * factory, because the constructor is private. bind resolves each child in a fixed order and calls
 * the constructor only after all six are found, so every public field is non-null. The root is
 * kept as a plain View, so any view type can be the root.
 */
package com.calnolor.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.imgtxt.PostPraiseImgTxtNormView;

import com.calnolor.paper.R;

public final class LiveHallBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final PostPraiseImgTxtNormView praiseView;

  @NonNull
  public final ImageView extraIcon;

  private LiveHallBottomBarBinding(@NonNull View rootView, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull PostPraiseImgTxtNormView praiseView,
      @NonNull ImageView extraIcon) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.praiseView = praiseView;
    this.extraIcon = extraIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHallBottomBarBinding bind(@NonNull View rootView) {
    // id is set just before each search, so it always holds the ID searched most recently. The
    // checks run top to bottom and stop at the first null, so after a break id names the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.pc;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.mp;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.pz;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rz;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.wz;
      PostPraiseImgTxtNormView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.Ez;
      ImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }

      return new LiveHallBottomBarBinding(rootView, leftContainer, rightContainer, leftIcon,
          rightIcon, praiseView, extraIcon);
    }
    // For example, if the first two lookups succeed and the third returns null, id is R.id.pz and
    // its full resource name goes into the message. The method throws instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
