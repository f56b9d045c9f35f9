/*
 * Inflates and binds the wonderful comment order, history and introduce item. inflate builds the
 * view from its layout and delegates to bind. bind resolves the history text, the introduce layout
 * and the order tag view by ID before it constructs the binding. None of the three fields is the
 * root; only getRoot returns it.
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

import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;

import com.calnolor.paper.R;

public final class ItemWonderfulCommentOrderHistoryIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout introduce;

  @NonNull
  public final NewTagOrderView order;

  private ItemWonderfulCommentOrderHistoryIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView history, @NonNull LinearLayout introduce,
      @NonNull NewTagOrderView order) {
    this.rootView = rootView;
    this.history = history;
    this.introduce = introduce;
    this.order = order;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWonderfulCommentOrderHistoryIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching, so parent only contributes layout params. The explicit
    // addView below then attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wonderful_comment_order_history_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulCommentOrderHistoryIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order history, introduce, order, and id is updated before each. So if
    // history exists but wonderful_comment_introduce does not, the exception names
    // wonderful_comment_introduce.
    missingId: {
      id = R.id.wonderful_comment_history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.wonderful_comment_introduce;
      LinearLayout introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.wonderful_comment_order;
      NewTagOrderView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new ItemWonderfulCommentOrderHistoryIntroduceBinding((LinearLayout) rootView, history,
          introduce, order);
    }
    // getResourceName builds the readable name from id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
