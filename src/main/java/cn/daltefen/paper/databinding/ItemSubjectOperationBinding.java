/*
 * Binds the item_subject_operation layout: a ConstraintLayout root holding three
 * ShapeableImageViews, a nested ConstraintLayout, a RecyclerView and a plain spacer View. inflate
 * creates the tree and calls bind, which looks up the six children in a fixed order. bind either
 * builds the holder with all six or throws, naming the first absent id. The fields are final and
 * set once in the private constructor, so no holder exists with a missing child.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemSubjectOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivFirst;

  @NonNull
  public final ShapeableImageView ivLast;

  @NonNull
  public final ShapeableImageView ivOne;

  @NonNull
  public final ConstraintLayout llTwo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vSpace;

  private ItemSubjectOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivFirst, @NonNull ShapeableImageView ivLast,
      @NonNull ShapeableImageView ivOne, @NonNull ConstraintLayout llTwo,
      @NonNull RecyclerView rvList, @NonNull View vSpace) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivLast = ivLast;
    this.ivOne = ivOne;
    this.llTwo = llTwo;
    this.rvList = rvList;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectOperationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // Each null lookup breaks out of this block while id still names the view that was not found.
    // For example, if rv_list is missing, the scan stops there after ll_two has succeeded, and
    // v_space is never looked up.
    missingId: {
      id = R.id.iv_first;
      ShapeableImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ShapeableImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ShapeableImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      // findChildViewById is generic over its result type, so a view at ll_two that is not a
      // ConstraintLayout throws ClassCastException on this assignment instead of being reported as
      // missing.
      id = R.id.ll_two;
      ConstraintLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemSubjectOperationBinding((ConstraintLayout) rootView, ivFirst, ivLast, ivOne,
          llTwo, rvList, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
