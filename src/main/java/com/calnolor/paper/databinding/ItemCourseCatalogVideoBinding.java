/*
 * Gives typed access to an R.layout.hb tree: a RelativeLayout root plus thirteen required
 * descendants found by id. inflate builds the tree and always routes it through bind. bind tries
 * the ids in a fixed sequence and throws a NullPointerException naming the first one that is
 * absent. fourthRow comes from the root and not from a lookup, so it is the same object that
 * getRoot returns.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Binds layout R.layout.hb, whose root must be a RelativeLayout. Fourteen views are checked, and
 * construction happens only when all are found.
 */
public final class ItemCourseCatalogVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final SongYaTextView firstDescription;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  /**
   * The same object as rootView; bind assigns it from a cast of the root rather than from an id.
   */
  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final SongYaTextView secondDescription;

  /**
   * Called only from bind, once all thirteen lookups have succeeded.
   */
  private ItemCourseCatalogVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull TextView firstText, @NonNull SongYaTextView firstDescription,
      @NonNull ImageView imageCover, @NonNull TextView secondText,
      @NonNull RelativeLayout firstRow, @NonNull RelativeLayout secondRow,
      @NonNull RelativeLayout thirdRow, @NonNull RelativeLayout fourthRow,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull SongYaTextView secondDescription) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.firstText = firstText;
    this.firstDescription = firstDescription;
    this.imageCover = imageCover;
    this.secondText = secondText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.secondDescription = secondDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree without a parent or layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCatalogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters, and the add happens below so bind receives the
    // inflated root, not parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogVideoBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure path after the block can name the id that came back
    // null.
    int id;
    missingId: {
      id = R.id.id;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.Cd;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.Xz;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Yz;
      SongYaTextView firstDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstDescription == null) {
        break missingId;
      }

      id = R.id.tA;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.BA;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.LD;
      RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.PD;
      RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.UD;
      RelativeLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // This cast runs only after nine lookups succeed, so a root of another type passes those
      // checks and then throws ClassCastException. id still holds R.id.UD but is not reported,
      // because the cast does not break out of the block.
      RelativeLayout fourthRow1 = (RelativeLayout) rootView;

      id = R.id.cP;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.CP;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.lQ;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.mQ;
      SongYaTextView secondDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondDescription == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it already passed the same cast as fourthRow1.
      return new ItemCourseCatalogVideoBinding((RelativeLayout) rootView, firstFrame, secondFrame,
          firstText, firstDescription, imageCover, secondText, firstRow, secondRow, thirdRow,
          fourthRow1, thirdText, fourthText, fifthText, secondDescription);
    }
    // Reached only by a break. For example, if R.id.cP and R.id.CP are found but R.id.lQ is not,
    // id is R.id.lQ and the message names that entry; R.id.mQ is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
