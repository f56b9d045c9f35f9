/*
 * Binds a collection info block whose LinearLayout root holds a cover image, a title and six
 * further text views. bind resolves the eight children in a fixed order, noting each id before
 * searching so the first miss can be reported. Only then does it cast the root and build the
 * binding. The inflate overloads create the view tree from the layout resource and pass it
 * straight to bind.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCollectionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SongYaTextView countText;

  @NonNull
  public final SongYaTextView descriptionText;

  @NonNull
  public final SongYaTextView statusText;

  @NonNull
  public final SongYaTextView tagText;

  @NonNull
  public final SongYaTextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SongYaTextView authorText;

  /**
   * Six parameters share the SongYaTextView type, so a reordered argument compiles and silently
   * binds the wrong text view; keep calls aligned with this signature.
   */
  private ItemCollectionInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull SongYaTextView countText, @NonNull SongYaTextView descriptionText,
      @NonNull SongYaTextView statusText, @NonNull SongYaTextView tagText,
      @NonNull SongYaTextView timeText, @NonNull TextView titleText,
      @NonNull SongYaTextView authorText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.authorText = authorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root itself for bind; attachToParent true calls
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.Ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.Xl;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.WO;
      // Each typed local casts the unchecked lookup result, so a view under this id that is not a
      // TextView throws ClassCastException rather than the missing-view exception.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.IP;
      SongYaTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.JP;
      SongYaTextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.KP;
      SongYaTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.SQ;
      SongYaTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.WQ;
      SongYaTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.oR;
      SongYaTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups, so a root that is not a LinearLayout
      // surfaces only when every child exists.
      return new ItemCollectionInfoBinding((LinearLayout) rootView, coverImage, countText,
          descriptionText, statusText, tagText, timeText, titleText, authorText);
    }
    // Reached only through a break. If, for example, the status lookup failed, id still holds that
    // lookup's id, since nothing reassigns it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
