/*
 * Binds an already inflated view carrying four children (two images, a LinearLayout and a
 * PostPraiseImgTxtNormView) and offers no inflate factory, so callers must supply the root. bind
 * looks the children up by id and either returns a binding or throws naming the first missing id.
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

public final class VideoLiveHallCloseCommentBottomBarBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so the root may be any view class; only the four child ids
   * are checked.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final PostPraiseImgTxtNormView praiseView;

  @NonNull
  public final ImageView secondImage;

  private VideoLiveHallCloseCommentBottomBarBinding(@NonNull View rootView,
      @NonNull ImageView firstImage, @NonNull LinearLayout layoutContainer,
      @NonNull PostPraiseImgTxtNormView praiseView, @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.layoutContainer = layoutContainer;
    this.praiseView = praiseView;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The given root must already contain the four ids; it is stored as passed, with no inflation or
   * attaching.
   */
  @NonNull
  public static VideoLiveHallCloseCommentBottomBarBinding bind(@NonNull View rootView) {
    // Any missing required child jumps to the error path after the block.
    int id;
    missingId: {
      // The order matters for reporting: R.id.N6 is checked first, then O6, P6 and Q6, and the
      // first null stops the search.
      id = R.id.N6;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.O6;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.P6;
      PostPraiseImgTxtNormView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.Q6;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      return new VideoLiveHallCloseCommentBottomBarBinding(rootView, firstImage, layoutContainer,
          praiseView, secondImage);
    }
    // Reached only by a break; id holds the id whose lookup returned null, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
