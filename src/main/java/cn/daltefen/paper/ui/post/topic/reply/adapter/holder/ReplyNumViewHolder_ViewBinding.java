/*
 * Binds the single reply-count text view of a holder from its item view and releases it in unbind.
 */
package cn.daltefen.paper.ui.post.topic.reply.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class ReplyNumViewHolder_ViewBinding implements Unbinder {
  private ReplyNumViewHolder target;

  public ReplyNumViewHolder_ViewBinding(ReplyNumViewHolder target, View source) {
    this.target = target;

    target.replyNum = Utils.findRequiredViewAsType(source, R.id.reply_num, "field 'mReplyNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyNumViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind throws, since target stays null.
    this.target = null;

    target.replyNum = null;
  }
}
