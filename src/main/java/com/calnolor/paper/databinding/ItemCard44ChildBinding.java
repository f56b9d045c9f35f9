/*
 * Inflates R.layout.e9 and binds a SongYaTextView, a ShapeableImageView and an ImageView inside
 * its ConstraintLayout root. The root is also stored as containerLayout. inflate creates the tree
 * unattached, adds it to the parent when asked, then calls bind. bind checks the three ids in
 * order and throws on the first one not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard44ChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * The same object as rootView: bind casts the root once and passes it to the constructor for
   * both fields.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final SongYaTextView songYaText;

  private ItemCard44ChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView badgeImage, @NonNull SongYaTextView songYaText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.containerLayout = containerLayout;
    this.badgeImage = badgeImage;
    this.songYaText = songYaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard44ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard44ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard44ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kv;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      // The cast comes after the kv lookup, so if kv is missing, the missing-id error wins over a
      // root-type mismatch.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.YE;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ZE;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Only reached after all three child lookups succeed. Argument order follows the
      // constructor, not the order of the lookups above.
      return new ItemCard44ChildBinding((ConstraintLayout) rootView, avatarImage, containerLayout,
          badgeImage, songYaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
