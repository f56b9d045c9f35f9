/*
 * Butter Knife binding for the reply-count holder. It looks up one required text view by id and
 * stores it in ViewHolderReplyNum, and unbind clears it again, throwing if called twice.
 */
package cn.daltefen.paper.ui.post.topicqa.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.daltefen.paper.R;

public class TopicQaAdapter$ViewHolderReplyNum_ViewBinding implements Unbinder {
  private TopicQaAdapter.ViewHolderReplyNum target;

  @UiThread
  public TopicQaAdapter$ViewHolderReplyNum_ViewBinding(TopicQaAdapter.ViewHolderReplyNum target, View source) {
    this.target = target;

    target.replyNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.reply_num, "field 'replyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicQaAdapter.ViewHolderReplyNum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyNum = null;
  }
}
