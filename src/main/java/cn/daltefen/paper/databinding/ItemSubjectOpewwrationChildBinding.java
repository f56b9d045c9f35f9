/*
 * Binds the item_subject_opewwration_child layout, a ConstraintLayout root that contains a
 * ConstraintLayout and a ShapeableImageView. inflate produces the view tree and passes it to bind,
 * which resolves fl_cover and then iv_cover before building the holder.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemSubjectOpewwrationChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flCover;

  @NonNull
  public final ShapeableImageView ivCover;

  private ItemSubjectOpewwrationChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flCover, @NonNull ShapeableImageView ivCover) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectOpewwrationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so a non-null parent only lends its layout params. addView below
    // attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subject_opewwration_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectOpewwrationChildBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // fl_cover is checked first, so if both children are absent the exception names fl_cover.
    missingId: {
      id = R.id.fl_cover;
      ConstraintLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Only reached once both lookups have returned non-null views.
      return new ItemSubjectOpewwrationChildBinding((ConstraintLayout) rootView, flCover, ivCover);
    }
    // Translates the id left by the failed lookup into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
