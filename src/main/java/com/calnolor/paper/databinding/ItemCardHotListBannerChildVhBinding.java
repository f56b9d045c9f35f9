/*
 * Binds the views of one inflated item layout whose root is a CardExposureVerticalLayout to typed,
 * final fields. Either inflate overload builds the tree from R.layout.M9 and passes its root to
 * bind. bind can also be called directly on a view inflated elsewhere; it looks up the two
 * required children by id and throws if one is absent. The public layout field and getRoot() hold
 * the same object, the root, because bind casts rootView once for each.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardHotListBannerChildVhBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final CardExposureVerticalLayout layout;

  @NonNull
  public final SongYaTextView songYaText;

  @NonNull
  public final TextView textView;

  private ItemCardHotListBannerChildVhBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout layout, @NonNull SongYaTextView songYaText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.songYaText = songYaText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardHotListBannerChildVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHotListBannerChildVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false still lets a non-null parent supply layout params for the
    // root, while the view itself is added separately below. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.M9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHotListBannerChildVhBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed, and the
    // code after the block turns that id into a resource name for the exception. If both children
    // are missing, the message names R.id.rP, because it is checked first.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardExposureVerticalLayout fails
      // with ClassCastException rather than the missing-id exception.
      CardExposureVerticalLayout layout = (CardExposureVerticalLayout) rootView;

      id = R.id.rP;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.sP;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemCardHotListBannerChildVhBinding((CardExposureVerticalLayout) rootView, layout,
          songYaText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
