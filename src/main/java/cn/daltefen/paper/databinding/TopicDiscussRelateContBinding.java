/*
 * Binds a layout with a LinearLayout root whose one looked-up child is a RecyclerView. The root
 * itself is exposed both through getRoot and as the container field. The bind method fails with
 * the recycler's resource name if that child is absent.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TopicDiscussRelateContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  private TopicDiscussRelateContBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDiscussRelateContBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the missing view.
    int id;
    missingId: {
      // The recycler is checked before the root cast below, so a root of the wrong type only
      // surfaces as ClassCastException after this lookup succeeds.
      id = R.id.relate_cont_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The container field is not found by id: it is the root cast to LinearLayout, so container
      // and getRoot return the same view.
      LinearLayout container = (LinearLayout) rootView;

      return new TopicDiscussRelateContBinding((LinearLayout) rootView, recyclerView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
