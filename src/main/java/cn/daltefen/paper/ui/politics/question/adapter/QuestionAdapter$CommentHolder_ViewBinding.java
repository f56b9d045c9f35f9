/*
 * Wires a QuestionAdapter.CommentHolder to its row view. Each field is looked up by id in the
 * source view, and each clickable view gets a debouncing listener that forwards the click to the
 * matching holder method. Every lookup is optional because the same holder wraps both the full
 * comment row and the empty-comments row. A view missing from the inflated layout leaves its field
 * null and gets no listener. Views that received listeners are kept in private fields so unbind
 * can detach them; unbind also nulls the holder's view fields and may run only once per binding.
 */
package cn.daltefen.paper.ui.politics.question.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import mehdi.sakout.fancybuttons.FancyButton;

public class QuestionAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private QuestionAdapter.CommentHolder target;

  /**
   * Views that received a click listener, kept only so unbind can remove it. Each stays null when
   * its id is absent from the inflated layout.
   */
  private View iconView;

  private View nameView;

  private View writeCommentView;

  private View quoteNameView;

  private View quoteExpandMoreView;

  private View quoteCloseView;

  private View contentView;

  private View contentExpandMoreView;

  private View contentCloseView;

  /**
   * Held only for its listener. comment_none has no matching holder field, so it is the one click
   * target not assigned to the holder.
   */
  private View commentNoneView;

  @UiThread
  public QuestionAdapter$CommentHolder_ViewBinding(final QuestionAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup. It holds the raw result of findViewById, which is null
    // when the layout lacks the id, and the null check that follows keeps setOnClickListener off a
    // missing view.
    View view;
    view = source.findViewById(R.id.icon);
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
    if (view != null) {
      iconView = view;
      // The debouncing listener drops clicks that arrive before it re-enables itself on the main
      // thread, so a fast double tap reaches clickIcon once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.clickIcon(v);
        }
      });
    }
    // Views without a click handler use a single optional lookup that also checks the view type,
    // leaving the field null when the id is missing.
    target.vip = Utils.findOptionalViewAsType(source, R.id.comment_info_user_icon_vip, "field 'vip'", ImageView.class);
    view = source.findViewById(R.id.comment_info_user_name);
    target.name = Utils.castView(view, R.id.comment_info_user_name, "field 'name'", TextView.class);
    if (view != null) {
      nameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.clickUserName(v);
        }
      });
    }
    target.time = Utils.findOptionalViewAsType(source, R.id.comment_info_time, "field 'time'", TextView.class);
    view = source.findViewById(R.id.comment_write_comment_tv);
    target.mCommentWriteCommentTv = Utils.castView(view, R.id.comment_write_comment_tv, "field 'mCommentWriteCommentTv'", TextView.class);
    if (view != null) {
      writeCommentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.commentWriteCommentTvClick(v);
        }
      });
    }
    target.mPostPraiseComment = Utils.findOptionalViewAsType(source, R.id.post_praise_comment, "field 'mPostPraiseComment'", PostPraiseView.class);
    target.label = Utils.findOptionalViewAsType(source, R.id.answer_user_corner, "field 'label'", FancyButton.class);
    view = source.findViewById(R.id.quote_name);
    target.quoteName = Utils.castView(view, R.id.quote_name, "field 'quoteName'", TextView.class);
    if (view != null) {
      quoteNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.clickQuoteName(v);
        }
      });
    }
    target.quoteContent = Utils.findOptionalViewAsType(source, R.id.quote_content, "field 'quoteContent'", TextView.class);
    view = source.findViewById(R.id.quote_content_expand_more);
    target.quoteContentExpandMore = Utils.castView(view, R.id.quote_content_expand_more, "field 'quoteContentExpandMore'", TextView.class);
    if (view != null) {
      quoteExpandMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.quoteContentExpandMore(v);
        }
      });
    }
    view = source.findViewById(R.id.quote_content_close);
    target.quoteContentClose = Utils.castView(view, R.id.quote_content_close, "field 'quoteContentClose'", TextView.class);
    if (view != null) {
      quoteCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.quoteContentCloseClick(v);
        }
      });
    }
    target.quoteLayout = Utils.findOptionalViewAsType(source, R.id.quote_layout, "field 'quoteLayout'", LinearLayout.class);
    view = source.findViewById(R.id.content);
    target.content = Utils.castView(view, R.id.content, "field 'content'", TextView.class);
    if (view != null) {
      contentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // clickComment takes a TextView, so the clicked view is cast to that type before the
          // call.
          target.clickComment(Utils.castParam(v, "doClick", 0, "clickComment", 0, TextView.class));
        }
      });
    }
    view = source.findViewById(R.id.content_expand_more);
    target.contentExpandMore = Utils.castView(view, R.id.content_expand_more, "field 'contentExpandMore'", TextView.class);
    if (view != null) {
      contentExpandMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.contentExpandMore(v);
        }
      });
    }
    view = source.findViewById(R.id.content_close);
    target.contentClose = Utils.castView(view, R.id.content_close, "field 'contentClose'", TextView.class);
    if (view != null) {
      contentCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.contentCloseClick(v);
        }
      });
    }
    target.mPostPraiseCommentReply = Utils.findOptionalViewAsType(source, R.id.post_praise_comment_reply, "field 'mPostPraiseCommentReply'", PostPraiseView.class);
    // There is no castView here because comment_none only routes clicks to clickTip and is never
    // stored on the holder.
    view = source.findViewById(R.id.comment_none);
    if (view != null) {
      commentNoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.clickTip();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the holder's fields can still be nulled
    // below.
    QuestionAdapter.CommentHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the holder drop its view references, so holder code that runs after
    // unbind sees null views.
    target.icon = null;
    target.vip = null;
    target.name = null;
    target.time = null;
    target.mCommentWriteCommentTv = null;
    target.mPostPraiseComment = null;
    target.label = null;
    target.quoteName = null;
    target.quoteContent = null;
    target.quoteContentExpandMore = null;
    target.quoteContentClose = null;
    target.quoteLayout = null;
    target.content = null;
    target.contentExpandMore = null;
    target.contentClose = null;
    target.mPostPraiseCommentReply = null;

    // Each listener is removed only if it was attached, mirroring the null checks in the
    // constructor.
    if (iconView != null) {
      iconView.setOnClickListener(null);
      iconView = null;
    }
    if (nameView != null) {
      nameView.setOnClickListener(null);
      nameView = null;
    }
    if (writeCommentView != null) {
      writeCommentView.setOnClickListener(null);
      writeCommentView = null;
    }
    if (quoteNameView != null) {
      quoteNameView.setOnClickListener(null);
      quoteNameView = null;
    }
    if (quoteExpandMoreView != null) {
      quoteExpandMoreView.setOnClickListener(null);
      quoteExpandMoreView = null;
    }
    if (quoteCloseView != null) {
      quoteCloseView.setOnClickListener(null);
      quoteCloseView = null;
    }
    if (contentView != null) {
      contentView.setOnClickListener(null);
      contentView = null;
    }
    if (contentExpandMoreView != null) {
      contentExpandMoreView.setOnClickListener(null);
      contentExpandMoreView = null;
    }
    if (contentCloseView != null) {
      contentCloseView.setOnClickListener(null);
      contentCloseView = null;
    }
    if (commentNoneView != null) {
      commentNoneView.setOnClickListener(null);
      commentNoneView = null;
    }
  }
}
