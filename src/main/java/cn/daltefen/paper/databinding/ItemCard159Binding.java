/*
 * Binds item_card_159, a ConstraintLayout root with a RecyclerView and a SongYaTextView. inflate
 * builds the tree and passes its root to bind. bind looks up the recycler first and the text
 * second, and throws a NullPointerException naming the first one absent. Otherwise it returns a
 * binding with both views.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard159Binding implements ViewBinding {
  @NonNull
  public final SongYaTextView leaveWord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  private final ConstraintLayout rootView;

  private ItemCard159Binding(@NonNull ConstraintLayout rootView,
      @NonNull SongYaTextView leaveWord, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.leaveWord = leaveWord;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard159Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and the view is added by hand. A caller that
    // attaches must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_card_159, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard159Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      // Because the recycler is checked first, a layout missing both views reports recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_leave_word;
      SongYaTextView leaveWord = ViewBindings.findChildViewById(rootView, id);
      if (leaveWord == null) {
        break missingId;
      }

      // The constructor takes the text before the recycler, the reverse of the lookup order. The
      // root cast here fails with a ClassCastException if the root is not a ConstraintLayout.
      return new ItemCard159Binding((ConstraintLayout) rootView, leaveWord, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
