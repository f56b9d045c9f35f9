/*
 * Binds a fixed layout, whose root is a FrameLayout, to typed references for 31 of its descendant
 * views. inflate builds the view tree and hands its root to bind. bind looks up each id in a fixed
 * order, and the private constructor only stores what bind found. Every reference is final and set
 * once, so a binding holds the views that existed when bind ran. If any id is not found below the
 * root, bind throws rather than returning a partial binding.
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

import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class NewCommonCoverShareView2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot, unlike the public child
   * references.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ShareSongTextView firstSongText;

  @NonNull
  public final ShareSongTextView secondSongText;

  @NonNull
  public final View thirdView;

  @NonNull
  public final CustomRoundAngleImageView roundImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final View fourthView;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ShareSongTextView thirdSongText;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final ShareSongYaTextView firstSongYaText;

  @NonNull
  public final ShareSongYaTextView secondSongYaText;

  @NonNull
  public final ShareDINAlternateBoldTextView firstDinText;

  @NonNull
  public final ShareSongYaTextView thirdSongYaText;

  @NonNull
  public final ShareDINAlternateBoldTextView secondDinText;

  @NonNull
  public final ShareDINAlternateBoldTextView thirdDinText;

  @NonNull
  public final View fifthView;

  @NonNull
  public final View sixthView;

  @NonNull
  public final View seventhView;

  @NonNull
  public final View eighthView;

  /**
   * Private, so bind is the only way to get an instance. Keep its parameter order in step with the
   * call at the end of bind: eight parameters are View and seven are ImageView, so swapping two of
   * the same type would still compile but wire the wrong view to a field.
   */
  private NewCommonCoverShareView2Binding(@NonNull FrameLayout rootView,
      @NonNull View firstView, @NonNull View secondView, @NonNull FrameLayout firstFrame,
      @NonNull ImageView firstImage, @NonNull ShareSongTextView firstSongText,
      @NonNull ShareSongTextView secondSongText, @NonNull View thirdView,
      @NonNull CustomRoundAngleImageView roundImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull View fourthView, @NonNull ImageView fourthImage,
      @NonNull ImageView fifthImage, @NonNull ImageView sixthImage,
      @NonNull ShareSongTextView thirdSongText, @NonNull FrameLayout secondFrame,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull ImageView seventhImage, @NonNull ShareSongYaTextView firstSongYaText,
      @NonNull ShareSongYaTextView secondSongYaText,
      @NonNull ShareDINAlternateBoldTextView firstDinText,
      @NonNull ShareSongYaTextView thirdSongYaText,
      @NonNull ShareDINAlternateBoldTextView secondDinText,
      @NonNull ShareDINAlternateBoldTextView thirdDinText, @NonNull View fifthView,
      @NonNull View sixthView, @NonNull View seventhView, @NonNull View eighthView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstFrame = firstFrame;
    this.firstImage = firstImage;
    this.firstSongText = firstSongText;
    this.secondSongText = secondSongText;
    this.thirdView = thirdView;
    this.roundImage = roundImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthView = fourthView;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.thirdSongText = thirdSongText;
    this.secondFrame = secondFrame;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.seventhImage = seventhImage;
    this.firstSongYaText = firstSongYaText;
    this.secondSongYaText = secondSongYaText;
    this.firstDinText = firstDinText;
    this.thirdSongYaText = thirdSongYaText;
    this.secondDinText = secondDinText;
    this.thirdDinText = thirdDinText;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
  }

  /**
   * Returns the same view bind received, cast to FrameLayout; this is the object a caller adds to
   * a container or sets as content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater drops the layout_ attributes of the layout's root, so the root gets layout
   * params only when the caller adds it somewhere.
   */
  @NonNull
  public static NewCommonCoverShareView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCommonCoverShareView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams for the root.
    // attachToRoot stays false because with true inflate would return the parent, and bind must
    // receive the layout's own root to cast it and search below it.
    View root = inflater.inflate(R.layout.Ji, parent, false);
    // Attaching is done by hand after inflation; when the flag is true, addView is called on
    // parent directly, so parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCommonCoverShareView2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found and the error path can report it.
    int id;
    // The labeled block gives a single exit: any failed lookup breaks out to the throw below, and
    // only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.N2;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.O2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.A8;
      // The target type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException here instead of yielding null.
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.s9;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Pg;
      ShareSongTextView firstSongText = ViewBindings.findChildViewById(rootView, id);
      if (firstSongText == null) {
        break missingId;
      }

      id = R.id.Qg;
      ShareSongTextView secondSongText = ViewBindings.findChildViewById(rootView, id);
      if (secondSongText == null) {
        break missingId;
      }

      id = R.id.Rg;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.bi;
      // Typed as CustomRoundAngleImageView, while NewCommonCoverShareViewBinding binds the same
      // R.id.bi as a plain ImageView, so code written for both bindings can rely only on ImageView
      // members.
      CustomRoundAngleImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.zl;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Am;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.Km;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.On;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.Tn;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.Cr;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.Dr;
      ShareSongTextView thirdSongText = ViewBindings.findChildViewById(rootView, id);
      if (thirdSongText == null) {
        break missingId;
      }

      id = R.id.Xr;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.hs;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ks;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ts;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.Ms;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.BB;
      ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = R.id.XK;
      ShareSongYaTextView firstSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (firstSongYaText == null) {
        break missingId;
      }

      id = R.id.cL;
      ShareSongYaTextView secondSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (secondSongYaText == null) {
        break missingId;
      }

      id = R.id.TO;
      ShareDINAlternateBoldTextView firstDinText = ViewBindings.findChildViewById(rootView, id);
      if (firstDinText == null) {
        break missingId;
      }

      id = R.id.sP;
      ShareSongYaTextView thirdSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (thirdSongYaText == null) {
        break missingId;
      }

      id = R.id.iR;
      ShareDINAlternateBoldTextView secondDinText = ViewBindings.findChildViewById(rootView, id);
      if (secondDinText == null) {
        break missingId;
      }

      id = R.id.KR;
      ShareDINAlternateBoldTextView thirdDinText = ViewBindings.findChildViewById(rootView, id);
      if (thirdDinText == null) {
        break missingId;
      }

      id = R.id.mU;
      View fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = R.id.pU;
      View sixthView = ViewBindings.findChildViewById(rootView, id);
      if (sixthView == null) {
        break missingId;
      }

      id = R.id.CU;
      View seventhView = ViewBindings.findChildViewById(rootView, id);
      if (seventhView == null) {
        break missingId;
      }

      id = R.id.DU;
      View eighthView = ViewBindings.findChildViewById(rootView, id);
      if (eighthView == null) {
        break missingId;
      }

      // Reached only after all 31 lookups return non-null views. The cast holds only if the
      // layout's root is a FrameLayout. The arguments follow the constructor's parameter order
      // exactly.
      return new NewCommonCoverShareView2Binding((FrameLayout) rootView, firstView, secondView,
          firstFrame, firstImage, firstSongText, secondSongText, thirdView, roundImage,
          secondImage, thirdImage, fourthView, fourthImage, fifthImage, sixthImage, thirdSongText,
          secondFrame, firstLayout, secondLayout, thirdLayout, fourthLayout, seventhImage,
          firstSongYaText, secondSongYaText, firstDinText, thirdSongYaText, secondDinText,
          thirdDinText, fifthView, sixthView, seventhView, eighthView);
    }
    // getResourceName turns the failed id into its full resource name in the package:type/entry
    // form, so the message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first id that fails is reported, because the lookups stop at the first break; a
    // layout that lacks several of these views needs one run per absent view to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
