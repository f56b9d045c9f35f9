/*
 * Connects layout R.layout.N7 to typed fields. inflate builds the view tree and passes its root to
 * bind. bind looks up nine required children by ID and hands them to the private constructor. If a
 * lookup fails, bind stops with a NullPointerException naming the missing ID, so a returned
 * binding has every child. The binding keeps only these view references, and callers read the
 * public fields and getRoot once inflate or bind returns.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.AlternateBoldTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

/**
 * Holds typed references to the views of R.layout.N7, whose root must be a CardView. Instances
 * come only from bind, so every field is non-null once constructed.
 */
public final class ItemCard149ChildBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. It is the view passed to bind, cast
   * to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageCenter;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AlternateBoldTextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Only stores the references and checks nothing. The non-null promise on each field therefore
   * rests on bind having found every view first.
   */
  private ItemCard149ChildBinding(@NonNull CardView rootView, @NonNull ShapeableImageView coverImage,
      @NonNull AppCompatImageView imageLeft, @NonNull AppCompatImageView imageCenter,
      @NonNull AppCompatImageView imageRight, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout infoLayout, @NonNull View divider,
      @NonNull AlternateBoldTextView titleText, @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.imageLeft = imageLeft;
    this.imageCenter = imageCenter;
    this.imageRight = imageRight;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard149ChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard149ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, inflate would return the parent instead of the
    // layout root, and bind needs the root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.N7, parent, false);
    // A true flag needs a non-null parent. With a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard149ChildBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, break leaves the labeled block
    // with id still set to that ID, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.yi;
      // findChildViewById searches the views under rootView and returns null when none has the ID.
      // The result is assigned to the declared type, so a view of another class with that ID
      // throws ClassCastException.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing ID is reported. For example, if
      // coverImage is found but imageLeft is not, id is R.id.Ji when the block is left.
      id = R.id.Ji;
      AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.Ni;
      AppCompatImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.Ti;
      AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.Ap;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pr;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tx;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lK;
      AlternateBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.gS;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The CardView cast runs only after all nine lookups succeed. A root of another type
      // therefore fails with ClassCastException, not with the missing-view error.
      return new ItemCard149ChildBinding((CardView) rootView, coverImage, imageLeft, imageCenter,
          imageRight, contentLayout, infoLayout, divider, titleText, footerLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
