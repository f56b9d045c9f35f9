/*
 * Binds a layout with a LinearLayout root and seventeen child views, among them four
 * ParallaxImageViews, two frames, two rows, texts, a ShapeableImageView and two custom order
 * views. The inflate overloads load the layout and pass it to bind. bind finds every child by ID
 * in one fixed order and stops at the first one absent. Nothing here sets content; callers reach
 * the views through the public fields, and the binding holds only those view references.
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

import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateView;
import cn.daltefen.paper.widget.parallax.ParallaxImageView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemSubjectInfoBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * The four ParallaxImageView fields are looked up in the order first, second, third, then, after
 * firstFrame, fourth; that order decides which ID a failure reports.
 */
@NonNull
public final ParallaxImageView firstImage;

@NonNull
public final ParallaxImageView secondImage;

@NonNull
public final ParallaxImageView thirdImage;

@NonNull
public final FrameLayout firstFrame;

@NonNull
public final ParallaxImageView fourthImage;

@NonNull
public final ImageView icon;

@NonNull
public final View divider;

@NonNull
public final SongYaTextView titleText;

@NonNull
public final ConstraintLayout infoLayout;

@NonNull
public final LinearLayout firstRow;

@NonNull
public final LinearLayout secondRow;

@NonNull
public final TextView countText;

@NonNull
public final ShapeableImageView coverImage;

@NonNull
public final FrameLayout actionFrame;

@NonNull
public final TextView actionText;

/**
 * Both order views are required by bind like every other field, so a layout without them cannot be
 * bound.
 */
@NonNull
public final NewSubjectOrderView orderView;

@NonNull
public final SubjectOrderUpdateView orderUpdateView;

private ItemSubjectInfoBinding(@NonNull LinearLayout rootView,
    @NonNull ParallaxImageView firstImage, @NonNull ParallaxImageView secondImage,
    @NonNull ParallaxImageView thirdImage, @NonNull FrameLayout firstFrame,
    @NonNull ParallaxImageView fourthImage, @NonNull ImageView icon, @NonNull View divider,
    @NonNull SongYaTextView titleText, @NonNull ConstraintLayout infoLayout,
    @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull TextView countText,
    @NonNull ShapeableImageView coverImage, @NonNull FrameLayout actionFrame,
    @NonNull TextView actionText, @NonNull NewSubjectOrderView orderView,
    @NonNull SubjectOrderUpdateView orderUpdateView) {
  this.rootView = rootView;
  this.firstImage = firstImage;
  this.secondImage = secondImage;
  this.thirdImage = thirdImage;
  this.firstFrame = firstFrame;
  this.fourthImage = fourthImage;
  this.icon = icon;
  this.divider = divider;
  this.titleText = titleText;
  this.infoLayout = infoLayout;
  this.firstRow = firstRow;
  this.secondRow = secondRow;
  this.countText = countText;
  this.coverImage = coverImage;
  this.actionFrame = actionFrame;
  this.actionText = actionText;
  this.orderView = orderView;
  this.orderUpdateView = orderUpdateView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemSubjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSubjectInfoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is told not to attach, so it only draws layout parameters from parent; attaching
  // happens through addView, which needs parent to be non-null when attachToParent is true.
  View root = inflater.inflate(R.layout.Ff, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
}

@NonNull
public static ItemSubjectInfoBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // The labeled block turns seventeen null checks into one exit: any missing child breaks out with
  // id naming that child, so the message below points at the first absent view in lookup order.
  missingId: {
    id = R.id.d0;
    ParallaxImageView firstImage = ViewBindings.findChildViewById(rootView, id);
    if (firstImage == null) {
      break missingId;
    }

    id = R.id.e0;
    ParallaxImageView secondImage = ViewBindings.findChildViewById(rootView, id);
    if (secondImage == null) {
      break missingId;
    }

    id = R.id.f0;
    ParallaxImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
    if (thirdImage == null) {
      break missingId;
    }

    // findChildViewById returns a generic view type, so a view with this ID that is not a
    // FrameLayout would fail with a ClassCastException at this assignment.
    id = R.id.g0;
    FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
    if (firstFrame == null) {
      break missingId;
    }

    id = R.id.k0;
    ParallaxImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
    if (fourthImage == null) {
      break missingId;
    }

    id = R.id.F2;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      break missingId;
    }

    // Stored only as View, so any widget type with this ID is accepted.
    id = R.id.o3;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      break missingId;
    }

    id = R.id.E9;
    SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      break missingId;
    }

    id = R.id.bg;
    ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
    if (infoLayout == null) {
      break missingId;
    }

    id = R.id.Wp;
    LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
    if (firstRow == null) {
      break missingId;
    }

    id = R.id.HH;
    LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
    if (secondRow == null) {
      break missingId;
    }

    id = R.id.JH;
    TextView countText = ViewBindings.findChildViewById(rootView, id);
    if (countText == null) {
      break missingId;
    }

    id = R.id.LH;
    ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
    if (coverImage == null) {
      break missingId;
    }

    id = R.id.MH;
    FrameLayout actionFrame = ViewBindings.findChildViewById(rootView, id);
    if (actionFrame == null) {
      break missingId;
    }

    id = R.id.OH;
    TextView actionText = ViewBindings.findChildViewById(rootView, id);
    if (actionText == null) {
      break missingId;
    }

    // The two order views are looked up last, so their absence is reported only when every earlier
    // child was found.
    id = R.id.FH;
    NewSubjectOrderView orderView = ViewBindings.findChildViewById(rootView, id);
    if (orderView == null) {
      break missingId;
    }

    id = R.id.GH;
    SubjectOrderUpdateView orderUpdateView = ViewBindings.findChildViewById(rootView, id);
    if (orderUpdateView == null) {
      break missingId;
    }

    // The root is cast here, after all lookups, so a wrong root type shows up only when every
    // child exists.
    return new ItemSubjectInfoBinding((LinearLayout) rootView, firstImage, secondImage,
        thirdImage, firstFrame, fourthImage, icon, divider, titleText, infoLayout, firstRow,
        secondRow, countText, coverImage, actionFrame, actionText, orderView, orderUpdateView);
  }
  // Example: if every view up to coverImage is found but the one with R.id.MH is not, id still
  // holds R.id.MH and getResourceName gives its full name for the exception text.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
