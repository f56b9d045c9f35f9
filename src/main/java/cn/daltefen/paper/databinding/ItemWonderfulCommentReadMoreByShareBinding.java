/*
 * Wraps a read-more item layout so callers reach its root LinearLayout, an inner LinearLayout and
 * a count TextView through typed fields. inflate builds the view tree and passes it to bind. bind
 * looks up each required child by id and returns a binding holding them, or throws an exception
 * that names the first id it could not find.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemWonderfulCommentReadMoreByShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView readMoreCount;

  private ItemWonderfulCommentReadMoreByShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView readMoreCount) {
    this.rootView = rootView;
    this.layout = layout;
    this.readMoreCount = readMoreCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWonderfulCommentReadMoreByShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wonderful_comment_read_more_by_share, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulCommentReadMoreByShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.read_more_count;
      TextView readMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (readMoreCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemWonderfulCommentReadMoreByShareBinding((LinearLayout) rootView, layout,
          readMoreCount);
    }
    // This line is reached only through a break, so id still holds the failed lookup. For example,
    // it holds R.id.read_more_count when the layout child was found but the count text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
