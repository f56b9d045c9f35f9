/*
 * Binds ReplyNumViewHolder's reply_num TextView from the item view, throwing if it is missing or
 * of another type, and nulls it on unbind. Clearing target first makes a second unbind throw
 * IllegalStateException.
 */
package cn.daltefen.paper.ui.post.topicreply.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class ReplyNumViewHolder_ViewBinding implements Unbinder {
  private ReplyNumViewHolder target;

  @UiThread
  public ReplyNumViewHolder_ViewBinding(ReplyNumViewHolder target, View source) {
    this.target = target;

    target.mReplyNum = Utils.findRequiredViewAsType(source, R.id.reply_num, "field 'mReplyNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyNumViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReplyNum = null;
  }
}
