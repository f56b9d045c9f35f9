/*
 * Wraps one inflated item layout as typed references to its text, image, layout and divider views
 * and three nested card bindings, so callers reach them without repeated id lookups. inflate
 * builds the view tree, optionally attaches it, and hands the root to bind. bind looks up fourteen
 * required children in a fixed order and binds the nested cards through their own binding classes.
 * It then returns a fully populated instance, or throws naming the first id it could not find.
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

import cn.daltefen.paper.widget.SkinLineView;

import com.calnolor.paper.R;

/**
 * Instances come only from bind because the constructor is private, and every public field is set
 * once and is non-null.
 */
public final class ItemCard1FromFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemCardBigBinding bigCard;

  @NonNull
  public final ItemCardBriefBinding briefCard;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the same LinearLayout as rootView, since bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ItemCardSmallBinding smallCard;

  @NonNull
  public final SkinLineView divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  private ItemCard1FromFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCardBigBinding bigCard, @NonNull ItemCardBriefBinding briefCard,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout headerLayout, @NonNull ItemCardSmallBinding smallCard,
      @NonNull SkinLineView divider, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull ImageView avatar, @NonNull ImageView shareIcon, @NonNull TextView shareCount,
      @NonNull TextView summary, @NonNull TextView timeText, @NonNull TextView title) {
    this.rootView = rootView;
    this.bigCard = bigCard;
    this.briefCard = briefCard;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.smallCard = smallCard;
    this.divider = divider;
    this.icon = icon;
    this.image = image;
    this.avatar = avatar;
    this.shareIcon = shareIcon;
    this.shareCount = shareCount;
    this.summary = summary;
    this.timeText = timeText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard1FromFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard1FromFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.O8, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard1FromFollowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.B2;
      View bigCard = ViewBindings.findChildViewById(rootView, id);
      if (bigCard == null) {
        break missingId;
      }
      // The found child becomes the root of the nested binding, whose own bind checks that
      // layout's required views.
      ItemCardBigBinding binding_bigCard = ItemCardBigBinding.bind(bigCard);

      id = R.id.p3;
      View briefCard = ViewBindings.findChildViewById(rootView, id);
      if (briefCard == null) {
        break missingId;
      }
      ItemCardBriefBinding binding_briefCard = ItemCardBriefBinding.bind(briefCard);

      id = R.id.ab;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.Ko;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.Oo;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Vq;
      SkinLineView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.os;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ct;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cB;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup or null check is needed, but a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.MG;
      View smallCard = ViewBindings.findChildViewById(rootView, id);
      if (smallCard == null) {
        break missingId;
      }
      ItemCardSmallBinding binding_smallCard = ItemCardSmallBinding.bind(smallCard);

      id = R.id.sS;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.yS;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.zS;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootLayout fills both the root slot and
      // the rootLayout field.
      return new ItemCard1FromFollowBinding(rootLayout, binding_bigCard,
          binding_briefCard, contentLayout, rootLayout, headerLayout, binding_smallCard, divider,
          icon, image, avatar, shareIcon, shareCount, summary, timeText, title);
    }
    // id still holds the failed lookup: if bigCard and briefCard are found but the image lookup
    // returns null, id is R.id.ab, and getResourceName turns it into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return, so bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
