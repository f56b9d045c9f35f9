/*
 * Wraps the item_card_161 layout, a ConstraintLayout root holding a LinearLayout ll_title, a
 * RecyclerView recycler_view and a SongYaTextView tv_title. bind resolves the three children in
 * that fixed order, so the first absent one is the one named in the thrown NullPointerException.
 * inflate only builds the tree and delegates to bind.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard161Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SongYaTextView tvTitle;

  private ItemCard161Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SongYaTextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard161Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still shapes the root's layout params without adopting
    // it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_card_161, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard161Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is ll_title, recycler_view, tv_title. If both recycler_view and tv_title
      // are missing, only recycler_view is reported, because the block exits at the first null.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SongYaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemCard161Binding((ConstraintLayout) rootView, llTitle, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
