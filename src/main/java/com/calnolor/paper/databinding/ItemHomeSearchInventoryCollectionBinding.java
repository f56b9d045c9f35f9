/*
 * Wraps a collection card in search results: a CardExposureVerticalLayout root with an image, an
 * info block, an InventoryMultiUserView, a title and a subtitle. inflate inflates the layout
 * detached, optionally attaches it to the parent, then calls bind. bind checks five ids in order
 * and returns the holder or throws a NullPointerException naming the first absent one. R.id.so,
 * R.id.sJ and R.id.MJ are bound here as infoLayout, title and subtitleText.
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
import cn.daltefen.paper.custom.view.inventory.InventoryMultiUserView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Hb. The container field is the same instance as the root.
 */
public final class ItemHomeSearchInventoryCollectionBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final CardExposureVerticalLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final SongYaTextView subtitleText;

  @NonNull
  public final TextView title;

  @NonNull
  public final InventoryMultiUserView userView;

  private ItemHomeSearchInventoryCollectionBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout container, @NonNull ImageView image,
      @NonNull LinearLayout infoLayout, @NonNull SongYaTextView subtitleText,
      @NonNull TextView title, @NonNull InventoryMultiUserView userView) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.infoLayout = infoLayout;
    this.subtitleText = subtitleText;
    this.title = title;
    this.userView = userView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchInventoryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchInventoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the card root itself, which bind needs for its
    // CardExposureVerticalLayout casts.
    View root = inflater.inflate(R.layout.Hb, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchInventoryCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.i1;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast comes after the image is found, so a wrong root type surfaces as
      // ClassCastException only when R.id.i1 is present.
      CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

      id = R.id.so;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // InventoryMultiUserView is checked before the title and subtitle. A layout missing all
      // three reports R.id.Wu.
      id = R.id.Wu;
      // Because the type is inferred, a view of another class under R.id.Wu throws
      // ClassCastException rather than being treated as missing.
      InventoryMultiUserView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.sJ;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.MJ;
      // This is the last check: if only R.id.MJ is absent, every earlier lookup has run and the
      // message names R.id.MJ.
      SongYaTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not lookup order; the root appears
      // twice because container and the private root are one object.
      return new ItemHomeSearchInventoryCollectionBinding((CardExposureVerticalLayout) rootView,
          container, image, infoLayout, subtitleText, title, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
