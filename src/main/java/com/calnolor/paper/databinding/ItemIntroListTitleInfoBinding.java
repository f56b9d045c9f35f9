/*
 * Inflates layout Qb or wraps a view inflated from it, looks up an ImageView (or) and two
 * SongYaTextView children (sr, tr), and stores them with the ConstraintLayout root in final
 * fields. The container field is not looked up; it is the root itself, so container and getRoot()
 * return one object. All construction goes through bind.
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

import com.calnolor.paper.R;

public final class ItemIntroListTitleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SongYaTextView firstText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SongYaTextView secondText;

  private ItemIntroListTitleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SongYaTextView firstText,
      @NonNull ImageView iconImage, @NonNull SongYaTextView secondText) {
    this.rootView = rootView;
    this.container = container;
    this.firstText = firstText;
    this.iconImage = iconImage;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroListTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroListTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView; otherwise the root stays
    // detached.
    View root = inflater.inflate(R.layout.Qb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroListTitleInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookup order is or, sr, tr; the first id whose lookup returns null is named in the
    // exception.
    missingId: {
      id = R.id.or;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast happens after or is found, so a missing or is reported before a wrong root class
      // can raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sr;
      SongYaTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tr;
      SongYaTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast here repeats the one above on the same object.
      return new ItemIntroListTitleInfoBinding((ConstraintLayout) rootView, container, firstText,
          iconImage, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
