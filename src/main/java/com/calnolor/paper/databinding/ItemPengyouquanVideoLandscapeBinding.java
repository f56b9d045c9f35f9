/*
 * Binds a layout with a ConstraintLayout root holding a TextView, a LinearLayout, an ImageView and
 * a PaperVideoViewCard, and exposes the root again as container. An inflate overload builds the
 * tree and calls bind, which resolves dl, fl, il and kl in that order. It treats the root as
 * container between fl and il, and throws naming the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.PaperVideoViewCard;

import com.calnolor.paper.R;

public final class ItemPengyouquanVideoLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout info;

  /**
   * Same object as rootView; bind takes it from a root cast rather than a lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final PaperVideoViewCard videoPlayer;

  private ItemPengyouquanVideoLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull LinearLayout info, @NonNull ConstraintLayout container,
      @NonNull ImageView cover, @NonNull PaperVideoViewCard videoPlayer) {
    this.rootView = rootView;
    this.title = title;
    this.info = info;
    this.container = container;
    this.cover = cover;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanVideoLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengyouquanVideoLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching is done in the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.Fd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengyouquanVideoLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView title = ViewBindings.findChildViewById(rootView, R.id.dl);
      if (title == null) {
        id = R.id.dl;
        break missingId;
      }

      LinearLayout info = ViewBindings.findChildViewById(rootView, R.id.fl);
      if (info == null) {
        id = R.id.fl;
        break missingId;
      }

      // The root cast sits after the dl and fl lookups, so a missing dl or fl is reported first. A
      // root that is not a ConstraintLayout is only detected once both are found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      ImageView cover = ViewBindings.findChildViewById(rootView, R.id.il);
      if (cover == null) {
        id = R.id.il;
        break missingId;
      }

      // The found view must be a PaperVideoViewCard; a view of another class under kl throws
      // ClassCastException on assignment.
      PaperVideoViewCard videoPlayer = ViewBindings.findChildViewById(rootView, R.id.kl);
      if (videoPlayer == null) {
        id = R.id.kl;
        break missingId;
      }

      return new ItemPengyouquanVideoLandscapeBinding((ConstraintLayout) rootView, title, info,
          container, cover, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
