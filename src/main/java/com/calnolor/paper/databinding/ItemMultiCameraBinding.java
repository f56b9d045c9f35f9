/*
 * Binds R.layout.Hc to typed fields. inflate builds the tree and passes its root to bind, which
 * looks up three photo views, casts the root to CardMultiTimelineLayout, and then looks up the
 * caption. The result is either the holder or an exception naming the first id not found. rootView
 * and timelineLayout end up as the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardMultiTimelineLayout;

import com.calnolor.paper.R;

/**
 * Holds three photo views and a caption from R.layout.Hc. The root must be a
 * CardMultiTimelineLayout and is also exposed as timelineLayout.
 */
public final class ItemMultiCameraBinding implements ViewBinding {
  @NonNull
  private final CardMultiTimelineLayout rootView;

  @NonNull
  public final ImageView photoOne;

  @NonNull
  public final ImageView photoTwo;

  @NonNull
  public final ImageView photoThree;

  /**
   * bind fills this with the cast root itself, so it is the same view that getRoot returns.
   */
  @NonNull
  public final CardMultiTimelineLayout timelineLayout;

  @NonNull
  public final TextView captionText;

  /**
   * Only bind calls this, after all four id lookups have succeeded.
   */
  private ItemMultiCameraBinding(@NonNull CardMultiTimelineLayout rootView,
      @NonNull ImageView photoOne, @NonNull ImageView photoTwo, @NonNull ImageView photoThree,
      @NonNull CardMultiTimelineLayout timelineLayout, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.photoOne = photoOne;
    this.photoTwo = photoTwo;
    this.photoThree = photoThree;
    this.timelineLayout = timelineLayout;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public CardMultiTimelineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams without attaching. addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Hc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiCameraBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for reporting. If dm is present and im is absent, id stays R.id.im, and Mm
      // and aQ are never searched.
      id = R.id.dm;
      ImageView photoOne = ViewBindings.findChildViewById(rootView, id);
      if (photoOne == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView photoTwo = ViewBindings.findChildViewById(rootView, id);
      if (photoTwo == null) {
        break missingId;
      }

      id = R.id.Mm;
      ImageView photoThree = ViewBindings.findChildViewById(rootView, id);
      if (photoThree == null) {
        break missingId;
      }

      // This step is a cast, not a lookup, placed between the photo lookups and the caption
      // lookup. A root of another type therefore throws ClassCastException only after dm, im and
      // Mm were all found.
      CardMultiTimelineLayout timelineLayout = (CardMultiTimelineLayout) rootView;

      id = R.id.aQ;
      // If this lookup returns null, the break reports aQ even though the root cast above has
      // already passed.
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      return new ItemMultiCameraBinding((CardMultiTimelineLayout) rootView, photoOne, photoTwo,
          photoThree, timelineLayout, captionText);
    }
    // id holds the first missing id. getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
