/*
 * Wraps the item_card_160 layout, whose ConstraintLayout root holds one FeedRootRecyclerView found
 * by the ID recycler_view. inflate builds the view tree and passes it to bind, which finds the
 * child and returns a binding, or throws when the child is missing.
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

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.calnolor.paper.R;

public final class ItemCard160Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  private ItemCard160Binding(@NonNull ConstraintLayout rootView,
      @NonNull FeedRootRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard160Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout params without attaching it.
    // Attaching is left to the check below, so a true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.item_card_160, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard160Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block jumps to the throw below, with id still holding the ID
    // that failed to resolve.
    missingId: {
      id = R.id.recycler_view;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemCard160Binding((ConstraintLayout) rootView, recyclerView);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, so the message
    // names the missing view, for example one ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
