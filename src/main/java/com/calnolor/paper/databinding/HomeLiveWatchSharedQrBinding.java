/*
 * Gives typed references to the child views of one inflated layout whose root is a
 * ConstraintLayout, so callers reach the header, cover, poster, avatar and icon images, the text
 * views and the dividers without doing their own lookups. Callers get an instance from either
 * inflate overload, which inflates the layout resource and hands the result to bind, or they call
 * bind directly on a view inflated elsewhere. bind resolves each id against the root in a fixed
 * order and stops at the first one that is absent, turning it into a NullPointerException that
 * names the resource. The private constructor runs only when every child has been found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeConstraintLayout;
import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import cn.daltefen.sharesdk.widget.ShareAlternateTextView;
import cn.daltefen.sharesdk.widget.ShareSongBoldTextView;

import com.calnolor.paper.R;

/**
 * Instances are immutable: every view field is final and set once by the private constructor, so a
 * binding stays tied to the tree it was built from. To get references into another tree, inflate
 * again or bind a new root.
 */
public final class HomeLiveWatchSharedQrBinding implements ViewBinding {
  /**
   * Holds the same object as layoutRoot, because bind passes the root view in for both; it is kept
   * privately so getRoot can return it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final CustomRoundAngleImageView ivCover;

  @NonNull
  public final ImageView ivIconFive;

  /**
   * ivIconOne, ivIconTwo and ivIconFour are AppCompatImageView, while ivIconThree and ivIconFive
   * are plain ImageView. If a view's class changes in the layout, the matching field type must
   * change too, or the assignment in bind throws ClassCastException because findChildViewById
   * returns an unchecked generic type.
   */
  @NonNull
  public final AppCompatImageView ivIconFour;

  @NonNull
  public final AppCompatImageView ivIconOne;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final AppCompatImageView ivIconTwo;

  @NonNull
  public final CustomRoundAngleImageView ivPoster1;

  @NonNull
  public final CustomRoundAngleImageView ivPoster2;

  @NonNull
  public final CustomRoundAngleImageView ivPoster3;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Here it is found
   * by id like any other child.
   */
  @NonNull
  public final Group layoutAvatar;

  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ShapeConstraintLayout layoutHeader;

  /**
   * This is the root view itself, not a descendant: bind casts rootView instead of searching, so
   * this field is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View dividerBase;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ShareSongBoldTextView tvDescription;

  /**
   * The tvName fields use two text view classes: One, Three, Five and Six are
   * ShareAlternateTextView, and Two and Four are ShareSongTextView. The declared types in bind and
   * in the constructor must match these.
   */
  @NonNull
  public final ShareAlternateTextView tvNameFive;

  @NonNull
  public final ShareSongTextView tvNameFour;

  @NonNull
  public final ShareAlternateTextView tvNameOne;

  @NonNull
  public final ShareAlternateTextView tvNameSix;

  @NonNull
  public final ShareAlternateTextView tvNameThree;

  @NonNull
  public final ShareSongTextView tvNameTwo;

  @NonNull
  public final ShareSongBoldTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores references and does no lookup of its own.
   */
  private HomeLiveWatchSharedQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar3,
      @NonNull CustomRoundAngleImageView ivCover, @NonNull ImageView ivIconFive,
      @NonNull AppCompatImageView ivIconFour,
      @NonNull AppCompatImageView ivIconOne, @NonNull ImageView ivIconThree,
      @NonNull AppCompatImageView ivIconTwo, @NonNull CustomRoundAngleImageView ivPoster1,
      @NonNull CustomRoundAngleImageView ivPoster2, @NonNull CustomRoundAngleImageView ivPoster3,
      @NonNull ImageView ivTopLeft,
      @NonNull ImageView ivTopRight, @NonNull Group layoutAvatar,
      @NonNull ShapeConstraintLayout layoutContent, @NonNull ConstraintLayout layoutFooter,
      @NonNull ShapeConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutRoot,
      @NonNull View dividerBase, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull ShareSongBoldTextView tvDescription, @NonNull ShareAlternateTextView tvNameFive,
      @NonNull ShareSongTextView tvNameFour, @NonNull ShareAlternateTextView tvNameOne,
      @NonNull ShareAlternateTextView tvNameSix, @NonNull ShareAlternateTextView tvNameThree,
      @NonNull ShareSongTextView tvNameTwo, @NonNull ShareSongBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivCover = ivCover;
    this.ivIconFive = ivIconFive;
    this.ivIconFour = ivIconFour;
    this.ivIconOne = ivIconOne;
    this.ivIconThree = ivIconThree;
    this.ivIconTwo = ivIconTwo;
    this.ivPoster1 = ivPoster1;
    this.ivPoster2 = ivPoster2;
    this.ivPoster3 = ivPoster3;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.layoutAvatar = layoutAvatar;
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.dividerBase = dividerBase;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.tvDescription = tvDescription;
    this.tvNameFive = tvNameFive;
    this.tvNameFour = tvNameFour;
    this.tvNameOne = tvNameOne;
    this.tvNameSix = tvNameSix;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view from inflation or the one given to bind. When attachToParent was
    // false, add this view, not a child, to a container.
    return rootView;
  }

  @NonNull
  public static HomeLiveWatchSharedQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveWatchSharedQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually below lets parent supply layout params
    // during inflation while attachment stays under this method's control. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.A5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeLiveWatchSharedQrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // and the code after the block turns that id into the error message. On success the method
    // returns from inside the block, so the lines after it run only on failure.
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both the d2 and SV children are missing, only d2 appears in the message, because the
      // search stops at the first break.
      id = R.id.d2;
      ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.I2;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.u9;
      ShapeConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.Og;
      ShareSongBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yi;
      CustomRoundAngleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.zi;
      ShapeConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.Ei;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.Fi;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.Hi;
      ImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.Ii;
      AppCompatImageView ivIconOne = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOne == null) {
        break missingId;
      }

      id = R.id.Ji;
      AppCompatImageView ivIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTwo == null) {
        break missingId;
      }

      id = R.id.Ki;
      ImageView ivIconThree = ViewBindings.findChildViewById(rootView, id);
      if (ivIconThree == null) {
        break missingId;
      }

      id = R.id.Mi;
      AppCompatImageView ivIconFour = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFour == null) {
        break missingId;
      }

      id = R.id.Si;
      ImageView ivIconFive = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFive == null) {
        break missingId;
      }

      id = R.id.Jl;
      CustomRoundAngleImageView ivPoster1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster1 == null) {
        break missingId;
      }

      id = R.id.vm;
      CustomRoundAngleImageView ivPoster2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster2 == null) {
        break missingId;
      }

      id = R.id.Au;
      Group layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.Vu;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.Wu;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.lE;
      CustomRoundAngleImageView ivPoster3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster3 == null) {
        break missingId;
      }

      // The root is cast, not searched. A root of another type throws ClassCastException here,
      // after the earlier lookups have already succeeded, and is never reported as a missing id.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.bI;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.GJ;
      ShareAlternateTextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.HJ;
      ShareSongTextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.IJ;
      ShareAlternateTextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.JJ;
      ShareSongTextView tvNameFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFour == null) {
        break missingId;
      }

      id = R.id.WJ;
      ShareAlternateTextView tvNameFive = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFive == null) {
        break missingId;
      }

      id = R.id.XJ;
      ShareAlternateTextView tvNameSix = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSix == null) {
        break missingId;
      }

      id = R.id.mK;
      ShareSongBoldTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.SV;
      View dividerBase = ViewBindings.findChildViewById(rootView, id);
      if (dividerBase == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again for the private field, so rootView and
      // layoutRoot refer to the same object.
      return new HomeLiveWatchSharedQrBinding((ConstraintLayout) rootView, ivAvatar1, ivAvatar2,
          ivAvatar3, ivCover, ivIconFive, ivIconFour, ivIconOne, ivIconThree, ivIconTwo, ivPoster1,
          ivPoster2, ivPoster3, ivTopLeft, ivTopRight, layoutAvatar, layoutContent, layoutFooter,
          layoutHeader, layoutRoot, dividerBase, dividerBottom, dividerTop, tvDescription,
          tvNameFive, tvNameFour, tvNameOne, tvNameSix, tvNameThree, tvNameTwo, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message, and throws Resources.NotFoundException itself if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A layout that lacks a
    // required id fails here at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
