/*
 * Binds a layout whose root is a CardExposureVerticalLayout to typed references for seven child
 * views: a SongYaTextView, two LinearLayouts, two TextViews and two ImageViews. inflate builds the
 * tree from R.layout.Td and passes the root to bind. bind casts the root and looks up the children
 * by id in a fixed order. It returns a binding only when every lookup succeeds, and otherwise
 * throws naming the first missing id. The root is stored twice: as rootView for getRoot and as the
 * public cardView.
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

public final class ItemPhhSubjectBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * cardView is the same instance as rootView under a public name. It is not a child found by id.
   */
  @NonNull
  public final CardExposureVerticalLayout cardView;

  @NonNull
  public final SongYaTextView songYaText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondText;

  /**
   * bind hands the same object to rootView and cardView. The other parameters are matched by
   * position only, so swapping the two ImageView, two LinearLayout or two TextView parameters
   * would compile yet wire views into the wrong fields.
   */
  private ItemPhhSubjectBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardView, @NonNull SongYaTextView songYaText,
      @NonNull LinearLayout firstLayout, @NonNull TextView firstText,
      @NonNull ImageView imgFirst, @NonNull ImageView imgSecond,
      @NonNull LinearLayout secondLayout, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.songYaText = songYaText;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhhSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhhSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive the root's LayoutParams
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.Td, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhhSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Only the first id that fails to resolve, in the order below, reaches the exception message.
    missingId: {
      // The root is cast before any lookup. A root of another class therefore fails with
      // ClassCastException before any missing-id check runs.
      CardExposureVerticalLayout cardView = (CardExposureVerticalLayout) rootView;
      id = R.id.E9;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.HH;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.IH;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.KH;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.LH;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.NH;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.UH;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // This second cast repeats the first on the same object, so it cannot fail once cardView has
      // been obtained.
      return new ItemPhhSubjectBinding((CardExposureVerticalLayout) rootView, cardView, songYaText,
          firstLayout, firstText, imgFirst, imgSecond, secondLayout, secondText);
    }
    // The id still held here belongs to the lookup that returned null. getResourceName expands it
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
