/*
 * Binds a layout rooted at a ConstraintLayout with one required child: bind finds the TextView by
 * R.id.title, throws NullPointerException naming that id if it is absent, and otherwise casts the
 * root and wraps both in a new binding.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.daltefen.paper.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemLiveMoreTitleBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView title;

  private HomeItemLiveMoreTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLiveMoreTitleBinding bind(@NonNull View rootView) {
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the given root is not a ConstraintLayout, and it
    // runs only after the title check has passed.
    return new HomeItemLiveMoreTitleBinding((ConstraintLayout) rootView, title);
  }
}
