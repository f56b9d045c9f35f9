/*
 * Collects the views of one layout into final fields: a frame, six image views, three plain views,
 * two nested layouts and three kinds of text view. Callers then reach them without searching the
 * tree again. inflate builds the tree and hands it to bind. bind looks up every view in a fixed
 * order, stops at the first one it cannot find and reports that id. Only when all are present does
 * it call the private constructor. After construction the object only holds references and does no
 * further work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.share.widget.JustifiedTextView;
import cn.daltefen.paper.widget.justtext.JustTextView;

import com.calnolor.paper.R;

/**
 * Binds R.layout.jf: a LinearLayout root with fifteen required descendants. If any one is absent,
 * bind throws, so removing a view from the layout means removing its field here too.
 */
public final class ItemShareWebKeyPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final LinearLayout layout;

  /**
   * Typed only as View, so callers can change visibility or layout params directly but must cast
   * to use anything more specific.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View view3;

  @NonNull
  public final ShareSongTextView songText;

  @NonNull
  public final JustifiedTextView justifiedText;

  @NonNull
  public final JustTextView justText;

  /**
   * Private, so instances come only from bind, which has null-checked every argument first. The
   * parameter order must match the order bind passes them. Several parameters share a type (six
   * ImageViews, three Views), so a swapped argument would still compile.
   */
  private ItemShareWebKeyPointBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull LinearLayout layout,
      @NonNull View view1, @NonNull View view2, @NonNull ImageView image6,
      @NonNull ConstraintLayout constraintLayout, @NonNull View view3,
      @NonNull ShareSongTextView songText, @NonNull JustifiedTextView justifiedText,
      @NonNull JustTextView justText) {
    this.rootView = rootView;
    this.frame = frame;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.layout = layout;
    this.view1 = view1;
    this.view2 = view2;
    this.image6 = image6;
    this.constraintLayout = constraintLayout;
    this.view3 = view3;
    this.songText = songText;
    this.justifiedText = justifiedText;
    this.justText = justText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareWebKeyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareWebKeyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareWebKeyPointBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any break leaves this block, skips the constructor and goes to the throw below, with id
    // still holding the lookup that failed. If several views are absent, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.od;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.dj;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.gj;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.nj;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.oj;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.Vq;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.xs;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.Uu;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.Yu;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.BB;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.dE;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.gH;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // R.id.aQ is also used by ItemShortVideoEpisodesBinding for a different view class. Each
      // bind searches only under its own root, so the two layouts do not interfere.
      id = R.id.aQ;
      ShareSongTextView songText = ViewBindings.findChildViewById(rootView, id);
      if (songText == null) {
        break missingId;
      }

      id = R.id.oR;
      JustifiedTextView justifiedText = ViewBindings.findChildViewById(rootView, id);
      if (justifiedText == null) {
        break missingId;
      }

      id = R.id.BR;
      JustTextView justText = ViewBindings.findChildViewById(rootView, id);
      if (justText == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that holds all fifteen views but is not
      // a LinearLayout fails here with a ClassCastException instead of the missing-view message.
      return new ItemShareWebKeyPointBinding((LinearLayout) rootView, frame, image1, image2, image3,
          image4, image5, layout, view1, view2, image6, constraintLayout, view3, songText,
          justifiedText, justText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // exception is a NullPointerException even though the cause is a layout that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
