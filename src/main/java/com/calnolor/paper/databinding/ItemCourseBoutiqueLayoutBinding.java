/*
 * Holds typed references into an R.layout.fb tree: a HeavyFrameLayout root and twelve required
 * descendants, two of them SongYaTextView instances. inflate creates the tree and hands it to
 * bind, and bind can also be given a tree inflated elsewhere as long as that tree has every id.
 * Lookups run in a fixed order. The first absent view ends the search with a NullPointerException
 * naming it, so the ids after it are never examined.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Binds the views of layout R.layout.fb, whose root must be a HeavyFrameLayout. Every public field
 * is non-null once an instance exists.
 */
public final class ItemCourseBoutiqueLayoutBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Refers to the root itself, not to a child; bind fills it by casting rootView.
   */
  @NonNull
  public final HeavyFrameLayout frameContent;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final SongYaTextView firstDescription;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.Fx.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final SongYaTextView secondDescription;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView sixthText;

  /**
   * Private, so bind is the only path in, and bind passes frameContent and rootView as the same
   * object.
   */
  private ItemCourseBoutiqueLayoutBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull TextView firstTitle, @NonNull TextView secondTitle,
      @NonNull LinearLayout linearContainer, @NonNull HeavyFrameLayout frameContent,
      @NonNull ImageView imageCover, @NonNull SongYaTextView firstDescription,
      @NonNull View dividerView, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull SongYaTextView secondDescription, @NonNull TextView fifthText,
      @NonNull ImageView secondImage, @NonNull TextView sixthText) {
    this.rootView = rootView;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.linearContainer = linearContainer;
    this.frameContent = frameContent;
    this.imageCover = imageCover;
    this.firstDescription = firstDescription;
    this.dividerView = dividerView;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.secondDescription = secondDescription;
    this.fifthText = fifthText;
    this.secondImage = secondImage;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBoutiqueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBoutiqueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false and adding the root by hand gives the root layout parameters from
    // parent while bind still gets the inflated root; inflating with attach true would return
    // parent instead. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBoutiqueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.d4;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.g4;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.U4;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a wrongly typed root fails only once R.id.d4,
      // R.id.g4 and R.id.U4 have been found, and the error is ClassCastException, not the
      // missing-view message.
      HeavyFrameLayout frameContent = (HeavyFrameLayout) rootView;

      id = R.id.w9;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.Gv;
      SongYaTextView firstDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstDescription == null) {
        break missingId;
      }

      id = R.id.Fx;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ay;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.gI;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.cJ;
      SongYaTextView secondDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondDescription == null) {
        break missingId;
      }

      id = R.id.kL;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.kS;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.rS;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail here, since frameContent already passed the same
      // cast.
      return new ItemCourseBoutiqueLayoutBinding((HeavyFrameLayout) rootView, firstTitle,
          secondTitle, linearContainer, frameContent, imageCover, firstDescription, dividerView,
          thirdText, fourthText, secondDescription, fifthText, secondImage, sixthText);
    }
    // Only a break reaches this line; the message ends with the resource name of id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
