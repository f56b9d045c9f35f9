/*
 * Looks up the answer_num TextView inside a view holder's root view and stores it in the holder's
 * answerNum field. unbind clears that field again and may run only once for each instance.
 */
package cn.daltefen.paper.ui.post.topicqa.detail.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class CommonTopicNewsLiveDetailAdapter$ViewHolderAnswerNum_ViewBinding implements Unbinder {
  private CommonTopicNewsLiveDetailAdapter.ViewHolderAnswerNum target;

  @UiThread
  public CommonTopicNewsLiveDetailAdapter$ViewHolderAnswerNum_ViewBinding(
      CommonTopicNewsLiveDetailAdapter.ViewHolderAnswerNum target, View source) {
    this.target = target;

    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTopicNewsLiveDetailAdapter.ViewHolderAnswerNum target = this.target;
    // A second unbind finds target already null and fails here, so callers must unbind each
    // binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerNum = null;
  }
}
