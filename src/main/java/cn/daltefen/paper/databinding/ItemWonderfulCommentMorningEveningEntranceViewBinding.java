/*
 * Inflates and binds the morning and evening comment entrance view. inflate creates the layout and
 * passes it to bind. bind requires the content text view and two image views, and it reuses the
 * root LinearLayout as container.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.R;

public final class ItemWonderfulCommentMorningEveningEntranceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout container;

  private ItemWonderfulCommentMorningEveningEntranceViewBinding(
      @NonNull LinearLayout rootView, @NonNull TextView content, @NonNull ImageView image,
      @NonNull ImageView imageView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.content = content;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWonderfulCommentMorningEveningEntranceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with com.calnolor.paper.R because the R imported in this file is a
    // different class.
    View root = inflater.inflate(
        com.calnolor.paper.R.layout.item_wonderful_comment_morning_evening_entrance_view, parent,
        false);
    // The view is added to parent explicitly because inflate ran with false. A null parent with
    // attachToParent set to true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulCommentMorningEveningEntranceViewBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set, so the throw below
    // names the missing view. For instance, it names the logo ID when content and the first image
    // were found.
    missingId: {
      // R.id.content resolves against the imported R class, while the IDs below use
      // com.calnolor.paper.R.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The view under the ID layout is bound as an ImageView named image; a view of another type
      // there fails with ClassCastException at this assignment.
      id = com.calnolor.paper.R.id.layout;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.calnolor.paper.R.id.logo;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // container is the root itself, taken after all lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemWonderfulCommentMorningEveningEntranceViewBinding((LinearLayout) rootView,
          content, image, imageView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
