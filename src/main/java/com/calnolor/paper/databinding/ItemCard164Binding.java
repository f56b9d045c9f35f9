/*
 * Binds layout f8, a ConstraintLayout root, to a RecyclerView list, a SongYaTextView title and a
 * TextView subtitle. Both inflate overloads create the tree from that layout and pass it to bind.
 * bind checks the three children in order and throws a NullPointerException carrying the resource
 * name of the first missing one.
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

public final class ItemCard164Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView areaList;

  /**
   * The title is a SongYaTextView while tvSubtitle is a plain TextView. Each assignment in bind
   * casts to its field's type, so the layout must use those view classes.
   */
  @NonNull
  public final SongYaTextView areaTitle;

  @NonNull
  public final TextView tvSubtitle;

  private ItemCard164Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView areaList, @NonNull SongYaTextView areaTitle,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.areaList = areaList;
    this.areaTitle = areaTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard164Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard164Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard164Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      // areaList is looked up first, so if nE is absent the title and subtitle are never searched.
      id = R.id.nE;
      RecyclerView areaList = ViewBindings.findChildViewById(rootView, id);
      if (areaList == null) {
        break missingId;
      }

      id = R.id.lP;
      SongYaTextView areaTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.id.XP;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The final cast needs a
      // ConstraintLayout root.
      return new ItemCard164Binding((ConstraintLayout) rootView, areaList, areaTitle,
          tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
