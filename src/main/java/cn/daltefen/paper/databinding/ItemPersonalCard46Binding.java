/*
 * Wraps the item_personal_card46 layout so callers reach its five child views through final fields
 * instead of repeated lookups. inflate builds the view tree detached, adds it to parent only when
 * asked, and passes it to bind. bind looks up each child by ID in a fixed order and either builds
 * the holder or throws with the name of the first ID it could not find. The root is cast to
 * LinearLayout, so bind expects a tree whose root is one.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPersonalCard46Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cardBottomMargin;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final View cardTopMargin;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that only bind creates instances, and only after it has found every child.
   */
  private ItemPersonalCard46Binding(@NonNull LinearLayout rootView,
      @NonNull View cardBottomMargin, @NonNull LinearLayout cardLayout,
      @NonNull View cardTopMargin, @NonNull FrameLayout itemLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardBottomMargin = cardBottomMargin;
    this.cardLayout = cardLayout;
    this.cardTopMargin = cardTopMargin;
    this.itemLayout = itemLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalCard46Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params, while the flag below
    // decides whether to attach.
    View root = inflater.inflate(R.layout.item_personal_card46, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalCard46Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // After a break, id holds the lookup that failed; e.g. if card_bottom_margin is found but
    // card_layout is not, id is R.id.card_layout.
    missingId: {
      id = R.id.card_bottom_margin;
      View cardBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMargin == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_top_margin;
      View cardTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMargin == null) {
        break missingId;
      }

      id = R.id.item_layout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemPersonalCard46Binding((LinearLayout) rootView, cardBottomMargin, cardLayout,
          cardTopMargin, itemLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
