/*
 * Exposes a list cell's image view and five text views as typed fields over a ConstraintLayout
 * root. inflate builds the tree from R.layout.rf and hands it to bind. bind finds the six views in
 * declared order and throws naming the first absent id. Otherwise it passes them to the private
 * constructor in that same order.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

/**
 * Binds R.layout.rf: a ConstraintLayout root with six required views, one ShapeableImageView and
 * five text views.
 */
public final class ItemShortVideoHotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final SongYaTextView songYaText;

  @NonNull
  public final TextView text4;

  /**
   * Four parameters are plain TextView, so swapping any of text1 through text4 in a call would
   * still compile. The argument order in bind is what maps each id to its field.
   */
  private ItemShortVideoHotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull SongYaTextView songYaText, @NonNull TextView text4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.songYaText = songYaText;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the cell rather than parent. Attaching is left to addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.rf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoHotListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // For example, with R.id.dm, R.id.WO and R.id.fP present but R.id.qP absent, the block breaks
    // once id is set to R.id.qP. R.id.zQ and R.id.oR are never searched, and the message names
    // R.id.qP.
    missingId: {
      id = R.id.dm;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.WO;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.fP;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.qP;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.zQ;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      // ItemShareWebKeyPointBinding looks up the same R.id.oR for a JustifiedTextView. Each
      // layout's own tree is searched, so the two uses do not collide.
      id = R.id.oR;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that holds all six views but is of another class fails
      // here with a ClassCastException.
      return new ItemShortVideoHotListBinding((ConstraintLayout) rootView, imageView, text1, text2,
          text3, songYaText, text4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
