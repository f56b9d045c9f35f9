/*
 * Binds layout R.layout.U7, a ConstraintLayout root holding a RecyclerView and two text views.
 * inflate builds the tree and defers to bind. bind finds each child by ID in the order list,
 * title, subtitle, and constructs the binding only if all three exist. A missing child makes bind
 * throw a NullPointerException that names its ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.U7 with a ConstraintLayout root, a RecyclerView and two text views, all
 * required.
 */
public final class ItemCard157Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ItemCard157Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull SongYaTextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard157Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard157Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that inflate returns the layout root for bind. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.U7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard157Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup returns null when no view under the root has the ID, and the break leaves that
      // ID in id. For example, a missing list stops bind before the two text views are searched.
      id = R.id.mE;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nP;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.FQ;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemCard157Binding((ConstraintLayout) rootView, list, titleText, subtitleText);
    }
    // getResourceName converts the first missing ID to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
