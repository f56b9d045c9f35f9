/*
 * Binds R.layout.Ic to typed fields. inflate builds the tree and hands its root to bind, which
 * looks up two image views, casts the root to CardMultiTimelineLayout, and then looks up two text
 * views. The result is either the holder or an exception naming the first id not found. rootView
 * and timelineLayout refer to the same view.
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
import cn.daltefen.paper.widget.text.AlternateBoldTextView;

import com.calnolor.paper.R;

/**
 * Holds the dot, line and two text views of R.layout.Ic. The root must be a
 * CardMultiTimelineLayout and is also exposed as timelineLayout.
 */
public final class ItemMultiTimelineBinding implements ViewBinding {
  @NonNull
  private final CardMultiTimelineLayout rootView;

  @NonNull
  public final ImageView dotIcon;

  @NonNull
  public final ImageView lineIcon;

  /**
   * bind sets this to the cast root, the same object getRoot returns.
   */
  @NonNull
  public final CardMultiTimelineLayout timelineLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AlternateBoldTextView boldText;

  /**
   * Only bind calls this, and only after all four child lookups returned views.
   */
  private ItemMultiTimelineBinding(@NonNull CardMultiTimelineLayout rootView,
      @NonNull ImageView dotIcon, @NonNull ImageView lineIcon,
      @NonNull CardMultiTimelineLayout timelineLayout, @NonNull TextView dateText,
      @NonNull AlternateBoldTextView boldText) {
    this.rootView = rootView;
    this.dotIcon = dotIcon;
    this.lineIcon = lineIcon;
    this.timelineLayout = timelineLayout;
    this.dateText = dateText;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public CardMultiTimelineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.Ic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiTimelineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // ItemMultiCameraBinding uses the same ids dm, im and aQ. Each lookup searches only within
      // this rootView, so the bindings do not interfere with each other.
      id = R.id.dm;
      ImageView dotIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotIcon == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      // The root is cast here, between the image and text lookups. A wrong root type fails with
      // ClassCastException only after dm and im were found.
      CardMultiTimelineLayout timelineLayout = (CardMultiTimelineLayout) rootView;

      id = R.id.aQ;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // This lookup runs last, so if both aQ and iR are missing the message names aQ.
      id = R.id.iR;
      // The result is cast to AlternateBoldTextView on assignment. A view with this id but another
      // class fails with ClassCastException.
      AlternateBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      return new ItemMultiTimelineBinding((CardMultiTimelineLayout) rootView, dotIcon, lineIcon,
          timelineLayout, dateText, boldText);
    }
    // This line is reached only through a break, with id set to the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
