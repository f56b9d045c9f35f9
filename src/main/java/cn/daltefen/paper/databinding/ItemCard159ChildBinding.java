/*
 * Binds item_card_159_child, a ConstraintLayout root with two TextViews, one for a state and one
 * for a title. inflate builds the tree and forwards its root to bind. bind finds the state view,
 * then the title view, and either returns a binding or throws, naming the first id it could not
 * find.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCard159ChildBinding implements ViewBinding {
  @NonNull
  public final TextView leaveWordState;

  @NonNull
  public final TextView leaveWordTitle;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both parameters are TextViews, so swapping them would compile but put the state view in the
   * title field and the title view in the state field.
   */
  private ItemCard159ChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leaveWordState, @NonNull TextView leaveWordTitle) {
    this.rootView = rootView;
    this.leaveWordState = leaveWordState;
    this.leaveWordTitle = leaveWordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard159ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached by hand below. A caller
    // that sets attachToParent to true must therefore pass a non-null parent.
    View root = inflater.inflate(R.layout.item_card_159_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard159ChildBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.tv_leave_word_state;
      TextView leaveWordState = ViewBindings.findChildViewById(rootView, id);
      if (leaveWordState == null) {
        break missingId;
      }

      id = R.id.tv_leave_word_title;
      TextView leaveWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaveWordTitle == null) {
        break missingId;
      }

      return new ItemCard159ChildBinding((ConstraintLayout) rootView, leaveWordState,
          leaveWordTitle);
    }
    // Example: if tv_leave_word_state is found but tv_leave_word_title is not, id holds
    // R.id.tv_leave_word_title. The message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
