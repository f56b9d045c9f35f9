/*
 * Looks up the comment input views in a fragment's layout by resource id and stores them in the
 * fragment's fields, then clears those fields in unbind so the fragment no longer holds the views.
 * Binding needs the inflated layout as source, and unbind may be called only once.
 */
package cn.daltefen.paper.ui.post.topic.qa.detail.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

public class TopicDiscussCommentInputFragment_ViewBinding implements Unbinder {
  private TopicDiscussCommentInputFragment target;

  public TopicDiscussCommentInputFragment_ViewBinding(TopicDiscussCommentInputFragment target,
      View source) {
    // Kept so unbind can null this fragment's fields; once unbind sets it to null, any further
    // unbind call throws.
    this.target = target;

    // Each lookup throws if source lacks the id or if the view found there is of another class.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerLayout'", ViewGroup.class);
    target.praiseView = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.opposeView = Utils.findRequiredViewAsType(source, R.id.post_oppose, "field 'mPostOppose'", PostPraiseView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.confirmView = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicDiscussCommentInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.praiseView = null;
    target.opposeView = null;
    target.editText = null;
    target.confirmView = null;
    target.countView = null;
  }
}
