/*
 * Wraps an R.layout.gb tree whose root is a CourseAudioCatalogViewCard, with no child lookups at
 * all. inflate creates the view and bind casts it, so bind fails only when the root is null or of
 * another type.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.media.CourseAudioCatalogViewCard;

import com.calnolor.paper.R;

/**
 * Binds layout R.layout.gb, whose root is the only bound view. catalogCard and the root are the
 * same object.
 */
public final class ItemCourseCatalogBinding implements ViewBinding {
  @NonNull
  private final CourseAudioCatalogViewCard rootView;

  @NonNull
  public final CourseAudioCatalogViewCard catalogCard;

  private ItemCourseCatalogBinding(@NonNull CourseAudioCatalogViewCard rootView,
      @NonNull CourseAudioCatalogViewCard catalogCard) {
    this.rootView = rootView;
    this.catalogCard = catalogCard;
  }

  @Override
  @NonNull
  public CourseAudioCatalogViewCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.gb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time. Casting null would succeed
    // and yield null, so without this check the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CourseAudioCatalogViewCard catalogCard = (CourseAudioCatalogViewCard) rootView;

    return new ItemCourseCatalogBinding((CourseAudioCatalogViewCard) rootView, catalogCard);
  }
}
