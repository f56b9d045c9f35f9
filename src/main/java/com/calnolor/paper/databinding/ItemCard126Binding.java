/*
 * Binds layout R.layout.n7, whose ConstraintLayout root contains a right-hand LinearLayout, two
 * styled text views, a round shaped image with a flag image, and a Space. bind casts the root
 * before any lookup and then finds six children in a fixed order. The first one missing ends bind
 * with a NullPointerException that carries its resource name. inflate wraps this, optionally
 * attaching the new root to a parent. The returned fields are final references into that single
 * tree.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard126Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final SongYaTextView mainTitle;

  @NonNull
  public final ShapeableImageView picRound;

  @NonNull
  public final ImageView picRoundFlag;

  @NonNull
  public final SongYaTextView subTitle;

  @NonNull
  public final Space vSpace;

  private ItemCard126Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout llRight,
      @NonNull SongYaTextView mainTitle, @NonNull ShapeableImageView picRound,
      @NonNull ImageView picRoundFlag, @NonNull SongYaTextView subTitle,
      @NonNull Space vSpace) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.llRight = llRight;
    this.mainTitle = mainTitle;
    this.picRound = picRound;
    this.picRoundFlag = picRoundFlag;
    this.subTitle = subTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard126Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves the root's layout params here. Attachment happens separately below, so
    // a null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.n7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard126Binding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root of the wrong type fails before any child is
    // searched. clRoot and rootView end up as one object.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself. Every id below must therefore belong to a view inside the layout.
    missingId: {
      id = R.id.u8;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.xa;
      SongYaTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.bi;
      ShapeableImageView picRound = ViewBindings.findChildViewById(rootView, id);
      if (picRound == null) {
        break missingId;
      }

      id = R.id.Qt;
      ImageView picRoundFlag = ViewBindings.findChildViewById(rootView, id);
      if (picRoundFlag == null) {
        break missingId;
      }

      id = R.id.su;
      SongYaTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The Space is required like the visible views: a layout lacking id gH makes bind throw,
      // even though a Space draws nothing.
      id = R.id.gH;
      Space vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new ItemCard126Binding((ConstraintLayout) rootView, clRoot, llRight, mainTitle,
          picRound, picRoundFlag, subTitle, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCard126Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }
}
