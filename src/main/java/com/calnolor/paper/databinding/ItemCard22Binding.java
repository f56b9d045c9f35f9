/*
 * Binds one inflated card layout whose root is a CardExposureVerticalLayout, exposing its header,
 * card view, summary, tag, cover image, title, author name and footer views as typed fields.
 * inflate produces the tree and passes the root to bind. bind looks up eleven children in a fixed
 * order, takes the root itself as contentLayout, and either builds the instance or throws naming
 * the first id not found. Nothing is cached between calls, so each bind call repeats every lookup
 * on the given root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeLinearLayout;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard22Binding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Refers to the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final CardExposureVerticalLayout contentLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ShapeLinearLayout tagLayout;

  @NonNull
  public final SongYaTextView titleText;

  private ItemCard22Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardView cardView, @NonNull CardExposureVerticalLayout contentLayout,
      @NonNull TextView authorName, @NonNull ImageView coverImage, @NonNull ImageView footerIcon,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout headerLayout,
      @NonNull TextView headerTitle, @NonNull TextView summary, @NonNull TextView tagText,
      @NonNull ShapeLinearLayout tagLayout, @NonNull SongYaTextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.authorName = authorName;
    this.coverImage = coverImage;
    this.footerIcon = footerIcon;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.summary = summary;
    this.tagText = tagText;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false the inflater never adds the view, while a non-null parent still
    // supplies layout params; a true flag then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.Q8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard22Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.n5;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.o5;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ma;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // contentLayout comes from casting the root rather than from a lookup, so it needs no null
      // check; a root of another type fails here with ClassCastException before the remaining
      // lookups run.
      CardExposureVerticalLayout contentLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.Io;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.Jo;
      // The assignment target fixes the expected class: findChildViewById is generic, so a view of
      // another class under this id fails with ClassCastException rather than taking the
      // missing-view path.
      ShapeLinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.Er;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.LC;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.XK;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.qN;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.rN;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.BN;
      ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside contentLayout, so the root and the
      // contentLayout field hold the same view.
      return new ItemCard22Binding((CardExposureVerticalLayout) rootView, cardView, contentLayout,
          authorName, coverImage, footerIcon, footerLayout, headerLayout, headerTitle, summary,
          tagText, tagLayout, titleText);
    }
    // For example, if the header, header title and card view are found but the summary lookup
    // returns null, id is R.id.Io and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
