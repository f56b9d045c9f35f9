/*
 * Binds a FrameLayout item holding a cover ImageView, a LinearLayout, two AlternateBoldTextViews
 * and two TextViews. inflate creates the view tree and hands the root to bind. bind looks up the
 * six children in the order cover, info, title, author, time, summary and keeps them in final
 * public fields. The first id that finds nothing becomes the text of a NullPointerException, so no
 * binding is built with a null child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.AlternateBoldTextView;

import com.calnolor.paper.R;

public final class ItemCard184Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AlternateBoldTextView titleText;

  @NonNull
  public final AlternateBoldTextView summaryText;

  /**
   * The parameters follow bind's lookup order, not the field order. titleText and summaryText
   * share a type, as do authorText and timeText, so a swapped argument still compiles.
   */
  private ItemCard184Binding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
                             @NonNull LinearLayout infoLayout, @NonNull AlternateBoldTextView titleText,
                             @NonNull TextView authorText, @NonNull TextView timeText,
                             @NonNull AlternateBoldTextView summaryText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard184Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard184Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching it, then added by hand, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.E8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard184Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the first child that was not
      // found.
      id = R.id.Pm;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.gt;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.WP;
      // The assignment casts the generic result, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      AlternateBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.aQ;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.GR;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.IR;
      AlternateBoldTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a missing child is reported before a wrong
      // root class.
      return new ItemCard184Binding((FrameLayout) rootView, coverImage, infoLayout, titleText,
          authorText, timeText, summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
