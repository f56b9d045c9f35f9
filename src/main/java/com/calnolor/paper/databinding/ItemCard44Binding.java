/*
 * Inflates R.layout.d9 and binds a title text, an icon, a RecyclerView and a SongYaTextView
 * beneath its LinearLayout root. The root is also exposed as bodyLayout. inflate never attaches
 * during inflation; it optionally calls addView and then delegates to bind. bind stops at the
 * first absent id and throws with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard44Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SongYaTextView songYaText;

  @NonNull
  public final TextView titleText;

  private ItemCard44Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyLayout,
      @NonNull ImageView iconImage, @NonNull RecyclerView recyclerView,
      @NonNull SongYaTextView songYaText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.songYaText = songYaText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard44Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.D4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.E4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This cast sits after the title and icon lookups, so if one of them is missing, that
      // missing id is reported before a wrong root class would cause a ClassCastException.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.aF;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as bodyLayout, so getRoot() and
      // bodyLayout return one view.
      return new ItemCard44Binding((LinearLayout) rootView, bodyLayout, iconImage, recyclerView,
          songYaText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
