/*
 * Wraps a search-result card whose CardExposureVerticalLayout root holds images, a title, a
 * subtitle, a footer and extra views. inflate produces the tree detached, attaches it on request,
 * and calls bind. bind performs nine id lookups in a fixed order and casts the root for the
 * container field midway. It either builds the holder or throws a NullPointerException naming the
 * first id that came back null. Several ids are shared with the collection layout but bound to
 * different field names here.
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

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Gb with ten required child views. The container field is the root
 * view itself.
 */
public final class ItemHomeSearchInventoryBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final SongYaTextView footerSubtitle;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final CardExposureVerticalLayout container;

  @NonNull
  public final SongYaTextView subtitleText;

  @NonNull
  public final TextView title;

  private ItemHomeSearchInventoryBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull ImageView badge, @NonNull LinearLayout extraLayout,
      @NonNull SongYaTextView footerSubtitle, @NonNull LinearLayout footerLayout,
      @NonNull TextView footerTitle, @NonNull ImageView image, @NonNull ImageView secondImage,
      @NonNull CardExposureVerticalLayout container, @NonNull SongYaTextView subtitleText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.extraLayout = extraLayout;
    this.footerSubtitle = footerSubtitle;
    this.footerLayout = footerLayout;
    this.footerTitle = footerTitle;
    this.image = image;
    this.secondImage = secondImage;
    this.container = container;
    this.subtitleText = subtitleText;
    this.title = title;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.Gb, parent, false);
    // Attaching requires a non-null parent; the single-argument overload passes null and false, so
    // it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchInventoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.i1;
      // If this view's class does not match ImageView, the inferred cast throws ClassCastException
      // instead of the missing-id NullPointerException.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.j1;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes after the first three lookups: a wrong root type is only noticed once
      // R.id.i1, R.id.j1 and R.id.l1 have all been found.
      CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

      // R.id.f8 is also used by another layout for a plain TextView. Each lookup is scoped to this
      // root, so the shared id binds a SongYaTextView here.
      id = R.id.f8;
      SongYaTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // R.id.so, R.id.sJ and R.id.MJ map to footer views here but to info and title views in the
      // collection binding. The field names differ per layout.
      id = R.id.so;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.sJ;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.MJ;
      SongYaTextView footerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (footerSubtitle == null) {
        break missingId;
      }

      // Lookup order decides the message: with both R.id.ZQ and R.id.hS absent, the exception
      // names R.id.ZQ.
      id = R.id.ZQ;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.hS;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Constructor arguments follow the parameter list, which differs from lookup order; the two
      // ImageViews, the two LinearLayouts and the two SongYaTextViews share types, so a swap
      // compiles but binds the wrong view.
      return new ItemHomeSearchInventoryBinding((CardExposureVerticalLayout) rootView, badge,
          extraLayout, footerSubtitle, footerLayout, footerTitle, image, secondImage, container,
          subtitleText, title);
    }
    // id holds the value assigned just before the failing lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
