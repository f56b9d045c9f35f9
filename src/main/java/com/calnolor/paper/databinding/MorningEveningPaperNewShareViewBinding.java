/*
 * Wraps one inflated share layout whose root is a LinearLayout and exposes its 33 id-addressed
 * descendants, plus the root itself, as public final fields so callers reach them without repeated
 * lookups. Callers get an instance from one of the two inflate overloads, which inflate
 * R.layout.zi and hand the root to bind, or they call bind directly on a root they already hold.
 * bind looks every view up in a fixed order. It either builds the object through the private
 * constructor or throws naming the first id it could not find, so a returned binding never has a
 * null field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class MorningEveningPaperNewShareViewBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind fills it and rootLayout from the same cast of the root
   * view, so the two always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.D0, the first id bind checks, so a layout lacking it is reported under that
   * id before any other gap.
   */
  @NonNull
  public final ShareSongYaTextView shareYaTextOne;

  @NonNull
  public final ImageView shareImageOne;

  /**
   * Like the other id-bound fields, this is assigned from a single findChildViewById call in bind
   * (R.id.y8 here); the field name carries no link to the id, so bind is the only place that shows
   * which view a field holds.
   */
  @NonNull
  public final LinearLayout contentLayoutOne;

  @NonNull
  public final ShareSongYaTextView shareYaTextTwo;

  @NonNull
  public final ImageView shareImageTwo;

  @NonNull
  public final LinearLayout layoutGroupOne;

  @NonNull
  public final LinearLayout layoutGroupTwo;

  /**
   * Declared as a plain View, so any view class under R.id.cb satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final ShareSongTextView tipTitleOne;

  /**
   * Filled from R.id.Uc; the lookup's generic result is cast to FrameLayout where bind assigns it,
   * so a view of another class under that id fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView shareImageThree;

  @NonNull
  public final LinearLayout layoutGroupThree;

  @NonNull
  public final ImageView shareImageFour;

  @NonNull
  public final ImageView shareImageFive;

  @NonNull
  public final ImageView shareImageSix;

  @NonNull
  public final ShareSongTextView tipTitleTwo;

  @NonNull
  public final ShareSongTextView headerTextOne;

  @NonNull
  public final ShareSongYaTextView shareYaTextThree;

  @NonNull
  public final ShareSongYaTextView shareYaTextFour;

  @NonNull
  public final ShareSongYaTextView shareYaTextFive;

  @NonNull
  public final ShareSongYaTextView shareYaTextSix;

  @NonNull
  public final ShareSongTextView headerTextTwo;

  @NonNull
  public final ShareSongTextView headerTextThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ShareSongTextView headerTextFour;

  @NonNull
  public final ShareSongTextView headerTextFive;

  @NonNull
  public final ShareSongYaTextView shareYaTextTitle;

  @NonNull
  public final ShareSongYaTextView shareYaTextBody;

  /**
   * Not looked up by id: bind casts the root itself to LinearLayout, so this is the same instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShareSongTextView headerTextSix;

  @NonNull
  public final ShareSongTextView headerTextSeven;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final ShareSongTextView tipTitleThree;

  private MorningEveningPaperNewShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShareSongYaTextView shareYaTextOne, @NonNull ImageView shareImageOne,
      @NonNull LinearLayout contentLayoutOne, @NonNull ShareSongYaTextView shareYaTextTwo,
      @NonNull ImageView shareImageTwo, @NonNull LinearLayout layoutGroupOne,
      @NonNull LinearLayout layoutGroupTwo, @NonNull View dividerOne,
      @NonNull ShareSongTextView tipTitleOne, @NonNull FrameLayout frameContainer,
      @NonNull ImageView shareImageThree, @NonNull LinearLayout layoutGroupThree,
      @NonNull ImageView shareImageFour, @NonNull ImageView shareImageFive,
      @NonNull ImageView shareImageSix, @NonNull ShareSongTextView tipTitleTwo,
      @NonNull ShareSongTextView headerTextOne, @NonNull ShareSongYaTextView shareYaTextThree,
      @NonNull ShareSongYaTextView shareYaTextFour, @NonNull ShareSongYaTextView shareYaTextFive,
      @NonNull ShareSongYaTextView shareYaTextSix, @NonNull ShareSongTextView headerTextTwo,
      @NonNull ShareSongTextView headerTextThree, @NonNull View dividerTwo,
      @NonNull ShareSongTextView headerTextFour, @NonNull ShareSongTextView headerTextFive,
      @NonNull ShareSongYaTextView shareYaTextTitle, @NonNull ShareSongYaTextView shareYaTextBody,
      @NonNull LinearLayout rootLayout, @NonNull ShareSongTextView headerTextSix,
      @NonNull ShareSongTextView headerTextSeven, @NonNull View dividerThree,
      @NonNull View dividerFour, @NonNull ShareSongTextView tipTitleThree) {
    // Receives the same object as rootLayout below, since bind passes rootLayout for both
    // parameters.
    this.rootView = rootView;
    this.shareYaTextOne = shareYaTextOne;
    this.shareImageOne = shareImageOne;
    this.contentLayoutOne = contentLayoutOne;
    this.shareYaTextTwo = shareYaTextTwo;
    this.shareImageTwo = shareImageTwo;
    this.layoutGroupOne = layoutGroupOne;
    this.layoutGroupTwo = layoutGroupTwo;
    this.dividerOne = dividerOne;
    this.tipTitleOne = tipTitleOne;
    this.frameContainer = frameContainer;
    this.shareImageThree = shareImageThree;
    this.layoutGroupThree = layoutGroupThree;
    this.shareImageFour = shareImageFour;
    this.shareImageFive = shareImageFive;
    this.shareImageSix = shareImageSix;
    this.tipTitleTwo = tipTitleTwo;
    this.headerTextOne = headerTextOne;
    this.shareYaTextThree = shareYaTextThree;
    this.shareYaTextFour = shareYaTextFour;
    this.shareYaTextFive = shareYaTextFive;
    this.shareYaTextSix = shareYaTextSix;
    this.headerTextTwo = headerTextTwo;
    this.headerTextThree = headerTextThree;
    this.dividerTwo = dividerTwo;
    this.headerTextFour = headerTextFour;
    this.headerTextFive = headerTextFive;
    this.shareYaTextTitle = shareYaTextTitle;
    this.shareYaTextBody = shareYaTextBody;
    this.rootLayout = rootLayout;
    this.headerTextSix = headerTextSix;
    this.headerTextSeven = headerTextSeven;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.tipTitleThree = tipTitleThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without inflating again, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static MorningEveningPaperNewShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build LayoutParams for the
    // root's layout_ attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static MorningEveningPaperNewShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies LayoutParams, and attaching
    // is done by hand below so that bind receives the layout's own root rather than the parent
    // that inflate would otherwise return.
    View root = inflater.inflate(R.layout.zi, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorningEveningPaperNewShareViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup so the throw below reports the right view; for
      // example, if R.id.D0 and R.id.a6 resolve but R.id.y8 does not, the break leaves id equal to
      // R.id.y8 and the message names that resource.
      id = R.id.D0;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on this assignment, so a view of the wrong class throws ClassCastException here.
      ShareSongYaTextView shareYaTextOne = ViewBindings.findChildViewById(rootView, id);
      if (shareYaTextOne == null) {
        break missingId;
      }

      id = R.id.a6;
      ImageView shareImageOne = ViewBindings.findChildViewById(rootView, id);
      if (shareImageOne == null) {
        break missingId;
      }

      id = R.id.y8;
      LinearLayout contentLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutOne == null) {
        break missingId;
      }

      id = R.id.s9;
      ShareSongYaTextView shareYaTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (shareYaTextTwo == null) {
        break missingId;
      }

      id = R.id.t9;
      ImageView shareImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (shareImageTwo == null) {
        break missingId;
      }

      id = R.id.A9;
      LinearLayout layoutGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupOne == null) {
        break missingId;
      }

      id = R.id.D9;
      LinearLayout layoutGroupTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupTwo == null) {
        break missingId;
      }

      id = R.id.cb;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.rb;
      ShareSongTextView tipTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleOne == null) {
        break missingId;
      }

      id = R.id.Uc;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ii;
      ImageView shareImageThree = ViewBindings.findChildViewById(rootView, id);
      if (shareImageThree == null) {
        break missingId;
      }

      id = R.id.is;
      LinearLayout layoutGroupThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupThree == null) {
        break missingId;
      }

      id = R.id.dv;
      ImageView shareImageFour = ViewBindings.findChildViewById(rootView, id);
      if (shareImageFour == null) {
        break missingId;
      }

      id = R.id.BB;
      ImageView shareImageFive = ViewBindings.findChildViewById(rootView, id);
      if (shareImageFive == null) {
        break missingId;
      }

      id = R.id.DB;
      ImageView shareImageSix = ViewBindings.findChildViewById(rootView, id);
      if (shareImageSix == null) {
        break missingId;
      }

      id = R.id.EB;
      ShareSongTextView tipTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleTwo == null) {
        break missingId;
      }

      id = R.id.FB;
      ShareSongTextView headerTextOne = ViewBindings.findChildViewById(rootView, id);
      if (headerTextOne == null) {
        break missingId;
      }

      id = R.id.pF;
      ShareSongYaTextView shareYaTextThree = ViewBindings.findChildViewById(rootView, id);
      if (shareYaTextThree == null) {
        break missingId;
      }

      id = R.id.qF;
      ShareSongYaTextView shareYaTextFour = ViewBindings.findChildViewById(rootView, id);
      if (shareYaTextFour == null) {
        break missingId;
      }

      id = R.id.rF;
      ShareSongYaTextView shareYaTextFive = ViewBindings.findChildViewById(rootView, id);
      if (shareYaTextFive == null) {
        break missingId;
      }

      id = R.id.sF;
      ShareSongYaTextView shareYaTextSix = ViewBindings.findChildViewById(rootView, id);
      if (shareYaTextSix == null) {
        break missingId;
      }

      id = R.id.tF;
      ShareSongTextView headerTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (headerTextTwo == null) {
        break missingId;
      }

      id = R.id.AF;
      ShareSongTextView headerTextThree = ViewBindings.findChildViewById(rootView, id);
      if (headerTextThree == null) {
        break missingId;
      }

      id = R.id.CF;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.DF;
      ShareSongTextView headerTextFour = ViewBindings.findChildViewById(rootView, id);
      if (headerTextFour == null) {
        break missingId;
      }

      id = R.id.EF;
      ShareSongTextView headerTextFive = ViewBindings.findChildViewById(rootView, id);
      if (headerTextFive == null) {
        break missingId;
      }

      id = R.id.KF;
      ShareSongYaTextView shareYaTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareYaTextTitle == null) {
        break missingId;
      }

      id = R.id.MF;
      ShareSongYaTextView shareYaTextBody = ViewBindings.findChildViewById(rootView, id);
      if (shareYaTextBody == null) {
        break missingId;
      }

      // The root cast sits between the lookups: if any earlier view is missing, the
      // NullPointerException comes first, while a root that is not a LinearLayout throws
      // ClassCastException here before the remaining ids are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.RF;
      ShareSongTextView headerTextSix = ViewBindings.findChildViewById(rootView, id);
      if (headerTextSix == null) {
        break missingId;
      }

      id = R.id.TF;
      ShareSongTextView headerTextSeven = ViewBindings.findChildViewById(rootView, id);
      if (headerTextSeven == null) {
        break missingId;
      }

      id = R.id.gH;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.vU;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.IX;
      ShareSongTextView tipTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleThree == null) {
        break missingId;
      }

      // Reached only when all 33 id lookups returned non-null; rootLayout fills both the private
      // root and the public rootLayout field, and the argument order must follow the constructor's
      // parameter list exactly.
      return new MorningEveningPaperNewShareViewBinding(rootLayout, shareYaTextOne,
          shareImageOne, contentLayoutOne, shareYaTextTwo, shareImageTwo, layoutGroupOne,
          layoutGroupTwo, dividerOne, tipTitleOne, frameContainer, shareImageThree,
          layoutGroupThree, shareImageFour, shareImageFive, shareImageSix, tipTitleTwo,
          headerTextOne, shareYaTextThree, shareYaTextFour, shareYaTextFive, shareYaTextSix,
          headerTextTwo, headerTextThree, dividerTwo, headerTextFour, headerTextFive,
          shareYaTextTitle, shareYaTextBody, rootLayout, headerTextSix, headerTextSeven,
          dividerThree, dividerFour, tipTitleThree);
    }
    // Reached only through a break, with id holding the first absent view; getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
