/*
 * Binds the item_card_152 layout, rooted in a CardExposureVerticalLayout, to a RecyclerView and a
 * SongYaTextView. inflate creates the view unattached, optionally adds it to the parent, and then
 * calls bind. bind casts the root and looks up the two children by id, throwing a
 * NullPointerException that names the first one not found.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard152Binding implements ViewBinding {
  @NonNull private final CardExposureVerticalLayout rootView;

  /**
   * Refers to the same object as rootView, produced by the cast in bind.
   */
  @NonNull public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SongYaTextView tvTabName;

  private ItemCard152Binding(@NonNull CardExposureVerticalLayout rootView, @NonNull CardExposureVerticalLayout cardExposureLayout,
      @NonNull RecyclerView recyclerView, @NonNull SongYaTextView tvTabName) {
    this.rootView = rootView;
    this.cardExposureLayout = cardExposureLayout;
    this.recyclerView = recyclerView;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard152Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_152, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard152Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root of another type fails this cast with ClassCastException before any lookup takes
      // place.
      CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      SongYaTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ItemCard152Binding((CardExposureVerticalLayout) rootView, cardExposureLayout,
          recyclerView, tvTabName);
    }
    // Reached only through a break; for example, if tv_tab_name is missing, id is R.id.tv_tab_name
    // and the message ends with id/tv_tab_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
