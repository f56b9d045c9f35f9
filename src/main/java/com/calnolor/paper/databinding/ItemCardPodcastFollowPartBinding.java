/*
 * Binds a list card whose root is a LinearLayout holding two LinearLayouts, two TextViews, an
 * ImageView, a PodcastOrderView and a PodcastOrderUpdateView. Both inflate overloads inflate the
 * card's layout and end in bind, or a caller can pass an already inflated root to bind directly.
 * bind looks up each child by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. If every lookup succeeds, the public fields hold those
 * views for the life of the binding.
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

import cn.daltefen.paper.ui.base.order.podcast.PodcastOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.podcast.PodcastOrderUpdateView;

import com.calnolor.paper.R;

public final class ItemCardPodcastFollowPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView ppnName;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final TextView ppnSign;

  @NonNull
  public final PodcastOrderView podcastOrderView;

  @NonNull
  public final PodcastOrderUpdateView podcastOrderUpdateView;

  /**
   * This is the same object as the private rootView, because bind casts the root itself instead of
   * looking up a child, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout contentLayout;

  private ItemCardPodcastFollowPartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull TextView ppnName, @NonNull ImageView follow,
      @NonNull TextView ppnSign, @NonNull PodcastOrderView podcastOrderView,
      @NonNull PodcastOrderUpdateView podcastOrderUpdateView, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.ppnName = ppnName;
    this.follow = follow;
    this.ppnSign = ppnSign;
    this.podcastOrderView = podcastOrderView;
    this.podcastOrderUpdateView = podcastOrderUpdateView;
    this.itemLayout = itemLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPodcastFollowPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPodcastFollowPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater without attaching, so it can shape the root's
    // LayoutParams and the returned view stays the card's own root. Attaching happens separately
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPodcastFollowPartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view being
    // sought. For example, if R.id.h7 and R.id.i7 are found and R.id.j7 returns null, the message
    // below names R.id.j7 and no later id is checked.
    missingId: {
      id = R.id.h7;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.i7;
      TextView ppnName = ViewBindings.findChildViewById(rootView, id);
      if (ppnName == null) {
        break missingId;
      }

      id = R.id.j7;
      ImageView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.k7;
      TextView ppnSign = ViewBindings.findChildViewById(rootView, id);
      if (ppnSign == null) {
        break missingId;
      }

      id = R.id.l7;
      PodcastOrderView podcastOrderView = ViewBindings.findChildViewById(rootView, id);
      if (podcastOrderView == null) {
        break missingId;
      }

      id = R.id.m7;
      PodcastOrderUpdateView podcastOrderUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (podcastOrderUpdateView == null) {
        break missingId;
      }

      // The root is cast only after the six child lookups succeed, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.br;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ItemCardPodcastFollowPartBinding(itemLayout, llTitle, ppnName, follow, ppnSign,
          podcastOrderView, podcastOrderUpdateView, itemLayout, contentLayout);
    }
    // Turns the failing numeric id into its resource name, so the exception says which view the
    // inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
