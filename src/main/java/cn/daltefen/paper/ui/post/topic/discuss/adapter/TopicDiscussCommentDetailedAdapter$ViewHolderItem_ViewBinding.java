/*
 * Connects a TopicDiscussCommentDetailedAdapter.ViewHolderItem to its inflated layout. The
 * constructor finds each required child view by id, stores it in the holder's fields, and attaches
 * debounced click listeners that forward to the holder's userCommentClick and commentInputClick.
 * The two clicked views are also kept here so that unbind can later detach their listeners. unbind
 * may run only once after construction.
 */
package cn.daltefen.paper.ui.post.topic.discuss.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class TopicDiscussCommentDetailedAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private TopicDiscussCommentDetailedAdapter.ViewHolderItem target;

  /**
   * Kept only so unbind can remove this view's listener; the holder's own field is cleared
   * separately.
   */
  private View userCommentView;

  private View commentInputView;

  @UiThread
  public TopicDiscussCommentDetailedAdapter$ViewHolderItem_ViewBinding(
      final TopicDiscussCommentDetailedAdapter.ViewHolderItem target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so the layout and the holder's fields must stay in step.
    view = Utils.findRequiredView(source, R.id.user_comment, "field 'mUserComment' and method 'userCommentClick'");
    target.mUserComment = Utils.castView(view, R.id.user_comment, "field 'mUserComment'", TextView.class);
    userCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The holder method takes a TextView, so the clicked View is cast first; the strings name
        // the method and parameter for the error raised if the cast fails.
        target.userCommentClick(Utils.castParam(v, "doClick", 0, "userCommentClick", 0, TextView.class));
      }
    });
    target.mRecyclerViewQuote = Utils.findRequiredViewAsType(source, R.id.recycler_view_quote, "field 'mRecyclerViewQuote'", RecyclerView.class);
    target.mEmptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'mEmptyContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.comment_input, "field 'mCommentInput' and method 'commentInputClick'");
    target.mCommentInput = Utils.castView(view, R.id.comment_input, "field 'mCommentInput'", TextView.class);
    commentInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentInputClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDiscussCommentDetailedAdapter.ViewHolderItem target = this.target;
    // A second call reaches this check because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserComment = null;
    target.mRecyclerViewQuote = null;
    target.mEmptyContainer = null;
    target.mCommentInput = null;

    userCommentView.setOnClickListener(null);
    userCommentView = null;
    commentInputView.setOnClickListener(null);
    commentInputView = null;
  }
}
