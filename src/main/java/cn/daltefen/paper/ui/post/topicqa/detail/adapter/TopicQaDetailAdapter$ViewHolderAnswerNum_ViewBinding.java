/*
 * Connects a TopicQaDetailAdapter.ViewHolderAnswerNum to its row by finding the answer_num
 * TextView under the row's root view and storing it in the holder's answerNum field. unbind later
 * releases that reference. unbind may run only once after construction, and a second call throws.
 */
package cn.daltefen.paper.ui.post.topicqa.detail.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

/**
 * TopicQaDetailAdapter.ViewHolderAnswerNum View Binding.
 */
public class TopicQaDetailAdapter$ViewHolderAnswerNum_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled. It is set by the constructor and nulled by unbind, so null
     * here means the bindings are already cleared.
     */
    private TopicQaDetailAdapter.ViewHolderAnswerNum target;

    @UiThread
    public TopicQaDetailAdapter$ViewHolderAnswerNum_ViewBinding(final TopicQaDetailAdapter.ViewHolderAnswerNum holder, View rootView) {
        this.target = holder;
        
        holder.answerNum = Utils.findRequiredViewAsType(rootView, R.id.answer_num, "field 'answerNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicQaDetailAdapter.ViewHolderAnswerNum target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.answerNum = null;
    }
}
