/*
 * Binds a share card layout rooted in a LinearLayout to typed references for header and footer
 * containers, an image, a FeedRootRecyclerView and five custom share text views for title,
 * content, count, number and time. inflate creates the layout and passes its root to bind, which
 * looks up the nine children one after another. An instance is built only once every lookup
 * succeeds, so none of its fields is null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import cn.daltefen.sharesdk.widget.ShareAlternateTextView;
import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaJustifyTextView;

import com.calnolor.paper.R;

public final class ItemShareCaiXunCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShareSongYaJustifyTextView contentText;

  @NonNull
  public final ShareDINAlternateBoldTextView countText;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final ShareDINAlternateBoldTextView numberText;

  @NonNull
  public final ShareSongTextView titleText;

  @NonNull
  public final ShareAlternateTextView timeText;

  /**
   * Parameter order differs from the lookup order in bind. A new view must therefore be added both
   * here and at the matching position of the constructor call at the end of bind.
   */
  private ItemShareCaiXunCoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footer, @NonNull LinearLayout header, @NonNull ImageView image,
      @NonNull ShareSongYaJustifyTextView contentText,
      @NonNull ShareDINAlternateBoldTextView countText,
      @NonNull FeedRootRecyclerView recyclerView,
      @NonNull ShareDINAlternateBoldTextView numberText, @NonNull ShareSongTextView titleText,
      @NonNull ShareAlternateTextView timeText) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.image = image;
    this.contentText = contentText;
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.numberText = numberText;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareCaiXunCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareCaiXunCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params while
    // returning the card's own root. The addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.Ze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareCaiXunCoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is overwritten before each of the nine lookups, so breaking out reports the first missing
    // view in this order: header, list, title, footer, image, number, content, count, time. For
    // example, with the first four present and the image absent, the message names the image's
    // resource.
    missingId: {
      id = R.id.o8;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.H8;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nr;
      ShareSongTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Ms;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.BB;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.UF;
      // Number and count share the ShareDINAlternateBoldTextView type, so only their ids tell them
      // apart. Swapping the ids would bind each field to the other view without any error.
      ShareDINAlternateBoldTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.XK;
      ShareSongYaJustifyTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iR;
      ShareDINAlternateBoldTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.fY;
      ShareAlternateTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemShareCaiXunCoverBinding((LinearLayout) rootView, footer, header, image,
          contentText, countText, recyclerView, numberText, titleText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
