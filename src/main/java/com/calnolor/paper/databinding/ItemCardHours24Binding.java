/*
 * Binds eight child views of a layout with a LinearLayout root: custom text and line views, a
 * ShapeableImageView, an ImageView, a TextView and nested ConstraintLayout and FrameLayout
 * containers. inflate produces the tree from R.layout.O9 and passes it to bind. bind checks each
 * id in turn, stops at the first one absent and throws a NullPointerException whose message
 * carries that id's resource name. The private constructor fills all fields once, and they are
 * final, so a binding keeps referring to the tree it was built from.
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

public final class ItemCardHours24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlternateBoldTextView alternateBoldText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SkinLineView lineView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final SongYaTextView songYaText;

  @NonNull
  public final TextView titleText;

  private ItemCardHours24Binding(@NonNull LinearLayout rootView,
      @NonNull AlternateBoldTextView alternateBoldText,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull SkinLineView lineView,
      @NonNull ShapeableImageView shapeImage, @NonNull SongYaTextView songYaText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.alternateBoldText = alternateBoldText;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.lineView = lineView;
    this.shapeImage = shapeImage;
    this.songYaText = songYaText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardHours24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHours24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. parent must be non-null whenever attachToParent is true, since addView below is called
    // on it.
    View root = inflater.inflate(R.layout.O9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHours24Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order, not field or constructor order, decides which id is reported. If both R.id.j6
    // and R.id.fK are missing, the message names the j6 entry, because it is checked first.
    missingId: {
      id = R.id.j6;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hd;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.jh;
      // The generic result of findChildViewById is cast to the declared local type. A view of
      // another class under R.id.jh therefore fails with ClassCastException instead of the
      // missing-id exception.
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.sh;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Vq;
      SkinLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.PJ;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.RJ;
      AlternateBoldTextView alternateBoldText = ViewBindings.findChildViewById(rootView, id);
      if (alternateBoldText == null) {
        break missingId;
      }

      id = R.id.fK;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all eight lookups succeed. Parameter
      // order here differs from lookup order, so match arguments to the constructor signature, not
      // to the sequence above.
      return new ItemCardHours24Binding((LinearLayout) rootView, alternateBoldText,
          contentLayout, frameLayout, imageView, lineView, shapeImage, songYaText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
