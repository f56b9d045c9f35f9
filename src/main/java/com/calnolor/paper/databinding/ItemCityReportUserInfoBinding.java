/*
 * Binds a layout whose root is a CardView to a RealtimeBlurView, an ImageView, two TextViews and
 * two SongYaTextViews beneath it. It also exposes the root itself as cardView. Both inflate
 * overloads build the tree and call bind, which checks each descendant id in order and throws with
 * the name of the first one missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.calnolor.paper.R;

public final class ItemCityReportUserInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView avatar;

  /**
   * This is the same object as rootView: bind fills it from the root cast, not from an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final SongYaTextView descText;

  @NonNull
  public final SongYaTextView countText;

  private ItemCityReportUserInfoBinding(@NonNull CardView rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ImageView avatar, @NonNull CardView cardView,
      @NonNull TextView nameText, @NonNull TextView cityText,
      @NonNull SongYaTextView descText, @NonNull SongYaTextView countText) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.avatar = avatar;
    this.cardView = cardView;
    this.nameText = nameText;
    this.cityText = cityText;
    this.descText = descText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityReportUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityReportUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the CardView root. addView attaches it only on
    // request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.d9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityReportUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so the exception below names the view that was absent.
    // The cardView step sets no id because it cannot fail that way.
    missingId: {
      id = R.id.n2;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.zk;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The card is taken from the root instead of being looked up, because findChildViewById
      // searches only rootView's children and their descendants, never rootView itself. A root
      // that is not a CardView throws ClassCastException here, before the remaining lookups run.
      CardView cardView = (CardView) rootView;

      id = R.id.ML;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.NL;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.OL;
      SongYaTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.iM;
      SongYaTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root is cast again here, so getRoot and cardView return the same CardView instance.
      return new ItemCityReportUserInfoBinding((CardView) rootView, blurView, avatar, cardView,
          nameText, cityText, descText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
