/*
 * Binds a layout with a LinearLayout root and one ImageView child. bind finds single_image by ID
 * and throws a NullPointerException naming it when it is absent. The root itself is reused as
 * rootContainer.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPengyouquanSinglePicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final LinearLayout rootContainer;

  private ItemPengyouquanSinglePicViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView singleImage, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.singleImage = singleImage;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanSinglePicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.single_image;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      // rootContainer is the root view, not a looked-up child, so it and getRoot() return the same
      // LinearLayout. A root of another type fails here with ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new ItemPengyouquanSinglePicViewBinding((LinearLayout) rootView, singleImage,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
