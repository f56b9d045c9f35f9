/*
 * Binds layout R.layout.r9, a LinearLayout root with nine required children: layouts, images, a
 * line view and several text views. inflate builds the tree, can add it to a parent, and then
 * calls bind. bind resolves each child by id in a fixed order. It builds the holder only when all
 * nine are present, and otherwise throws an exception naming the first id that was missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.SkinLineView;
import cn.daltefen.paper.widget.text.AlternateBoldTextView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCardCoefficientBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. The nine public fields all refer to views
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlternateBoldTextView boldText1;

  @NonNull
  public final AlternateBoldTextView boldText2;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SkinLineView lineView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SongYaTextView songYaText;

  /**
   * The parameter order here follows the field order, not the lookup order in bind, so the call at
   * the end of bind must match these positions and not the order in which views were found.
   */
  private ItemCardCoefficientBinding(@NonNull LinearLayout rootView,
      @NonNull AlternateBoldTextView boldText1, @NonNull AlternateBoldTextView boldText2,
      @NonNull ConstraintLayout content, @NonNull FrameLayout frame,
      @NonNull ShapeableImageView image, @NonNull ImageView icon, @NonNull SkinLineView lineView,
      @NonNull TextView textView, @NonNull SongYaTextView songYaText) {
    this.rootView = rootView;
    this.boldText1 = boldText1;
    this.boldText2 = boldText2;
    this.content = content;
    this.frame = frame;
    this.image = image;
    this.icon = icon;
    this.lineView = lineView;
    this.textView = textView;
    this.songYaText = songYaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCoefficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCoefficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches afterwards, when requested, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.r9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCoefficientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as j6, hd, jh, sh, Vq, xJ, PJ, RJ, iK, and the first null in that order is the
      // one reported. For example, if both jh and RJ are absent, only jh is named.
      id = R.id.j6;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hd;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.jh;
      // Each assignment casts the generic result to its field type, so a view under jh that is not
      // a ShapeableImageView throws ClassCastException instead of the missing-view error.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sh;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Vq;
      // The view under Vq must be a SkinLineView here.
      SkinLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.xJ;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.PJ;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      // The two bold text views are looked up last, even though they come first among the fields
      // and constructor parameters.
      id = R.id.RJ;
      AlternateBoldTextView boldText1 = ViewBindings.findChildViewById(rootView, id);
      if (boldText1 == null) {
        break missingId;
      }

      id = R.id.iK;
      AlternateBoldTextView boldText2 = ViewBindings.findChildViewById(rootView, id);
      if (boldText2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root must be a LinearLayout for
      // the cast.
      return new ItemCardCoefficientBinding((LinearLayout) rootView, boldText1, boldText2, content,
          frame, image, icon, lineView, textView, songYaText);
    }
    // id still holds the failed lookup's id, because every step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
