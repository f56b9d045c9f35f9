/*
 * Binds layout R.layout.t9, a LinearLayout root with one required share-styled text view. inflate
 * creates the tree, can attach it to a parent, and ends in bind. bind either returns the holder or
 * throws an exception naming the missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ItemCardCoefficientHeaderShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShareSongYaTextView shareSongYaText;

  private ItemCardCoefficientHeaderShareBinding(@NonNull LinearLayout rootView,
      @NonNull ShareSongYaTextView shareSongYaText) {
    this.rootView = rootView;
    this.shareSongYaText = shareSongYaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCoefficientHeaderShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCoefficientHeaderShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is always the inflated layout. addView attaches it only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.t9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCoefficientHeaderShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fK;
      // fK must resolve to a ShareSongYaTextView. Any other class fails the cast at this
      // assignment.
      ShareSongYaTextView shareSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (shareSongYaText == null) {
        break missingId;
      }

      return new ItemCardCoefficientHeaderShareBinding((LinearLayout) rootView, shareSongYaText);
    }
    // fK is the only lookup that can break, so the message always names R.id.fK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
