/*
 * Holds typed references to a title card's views under a CardExposureVerticalLayout root. Only
 * bind builds an instance. The caller supplies a tree that is already inflated, and bind casts its
 * root. It then looks up five children by ID in a fixed order, and the first one absent ends in a
 * NullPointerException naming its resource.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemPersonalHomeTitleWenbaViewBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one cast root view.
   */
  @NonNull
  public final CardExposureVerticalLayout cardView;

  @NonNull
  public final RelativeLayout wenbaContainer;

  @NonNull
  public final TextView wenbaEnter;

  @NonNull
  public final ImageView wenbaEnterArrow;

  @NonNull
  public final ImageView wenbaIcon;

  @NonNull
  public final TextView wenbaText;

  /**
   * Private so that only bind creates instances, and only after it has found every child.
   */
  private ItemPersonalHomeTitleWenbaViewBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardView, @NonNull RelativeLayout wenbaContainer,
      @NonNull TextView wenbaEnter, @NonNull ImageView wenbaEnterArrow,
      @NonNull ImageView wenbaIcon, @NonNull TextView wenbaText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.wenbaContainer = wenbaContainer;
    this.wenbaEnter = wenbaEnter;
    this.wenbaEnterArrow = wenbaEnterArrow;
    this.wenbaIcon = wenbaIcon;
    this.wenbaText = wenbaText;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomeTitleWenbaViewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // After a break, id holds the lookup that failed; e.g. with wenba_container found and
    // wenba_enter missing, id is R.id.wenba_enter.
    missingId: {
      // The root is cast before any lookup, so a tree with another root type fails here with
      // ClassCastException rather than the missing-view error.
      CardExposureVerticalLayout cardView = (CardExposureVerticalLayout) rootView;

      // With several children absent, this order means the message names wenba_container before
      // any later ID.
      id = R.id.wenba_container;
      RelativeLayout wenbaContainer = ViewBindings.findChildViewById(rootView, id);
      if (wenbaContainer == null) {
        break missingId;
      }

      id = R.id.wenba_enter;
      TextView wenbaEnter = ViewBindings.findChildViewById(rootView, id);
      if (wenbaEnter == null) {
        break missingId;
      }

      id = R.id.wenba_enter_arrow;
      ImageView wenbaEnterArrow = ViewBindings.findChildViewById(rootView, id);
      if (wenbaEnterArrow == null) {
        break missingId;
      }

      id = R.id.wenba_icon;
      ImageView wenbaIcon = ViewBindings.findChildViewById(rootView, id);
      if (wenbaIcon == null) {
        break missingId;
      }

      id = R.id.wenba_text;
      TextView wenbaText = ViewBindings.findChildViewById(rootView, id);
      if (wenbaText == null) {
        break missingId;
      }

      return new ItemPersonalHomeTitleWenbaViewBinding((CardExposureVerticalLayout) rootView, cardView,
          wenbaContainer, wenbaEnter, wenbaEnterArrow, wenbaIcon, wenbaText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
