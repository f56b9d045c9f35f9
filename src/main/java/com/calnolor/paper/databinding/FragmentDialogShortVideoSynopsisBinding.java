/*
 * Binds the ConstraintLayout inflated from R.layout.q3 to eight required descendants: a shaped
 * cover image, two lists and five text views. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up every view by id in a fixed order and returns a binding only
 * when all are present; otherwise it throws with the name of the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class FragmentDialogShortVideoSynopsisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  /**
   * Looked up under R.id.HC, while secondList comes from R.id.GC, which is looked up second. The
   * field names follow lookup order, not the ids.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final SongYaTextView firstText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SongYaTextView secondText;

  @NonNull
  public final SongYaTextView thirdText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order matches bind's lookup order but not the field declaration order. The call
   * in bind relies on this positional order.
   */
  private FragmentDialogShortVideoSynopsisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull SongYaTextView firstText,
      @NonNull TextView titleText, @NonNull SongYaTextView secondText,
      @NonNull SongYaTextView thirdText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstText = firstText;
    this.titleText = titleText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShortVideoSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and has no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShortVideoSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView only when asked. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.q3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShortVideoSynopsisBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, leaving id at the failing id for the message
    // after it.
    missingId: {
      id = R.id.dm;
      // A view under R.id.dm of a class other than ShapeableImageView fails here with
      // ClassCastException, not with the missing-view exception.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.HC;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.GC;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.gO;
      SongYaTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.WO;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.aQ;
      SongYaTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.ZQ;
      SongYaTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.xR;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentDialogShortVideoSynopsisBinding((ConstraintLayout) rootView, coverImage,
          firstList, secondList, firstText, titleText, secondText, thirdText, footerText);
    }
    // For example, if only R.id.WO is absent, the four earlier lookups pass and the message names
    // the WO resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
