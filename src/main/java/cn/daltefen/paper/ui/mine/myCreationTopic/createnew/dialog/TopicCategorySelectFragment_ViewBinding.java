/*
 * Binds the category selection dialog. The constructor stores the wheel view on the fragment and
 * makes the confirm view call confirmSelection. unbind reverses both by clearing the wheel field
 * and the listener, and it works only once.
 */
package cn.daltefen.paper.ui.mine.myCreationTopic.createnew.dialog;

import android.view.View;
import cn.daltefen.paper.custom.view.topic.TopicCategoryWheelView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicCategorySelectFragment_ViewBinding implements Unbinder {
    private TopicCategorySelectFragment target;
    private View dialogSureView;

    public TopicCategorySelectFragment_ViewBinding(final TopicCategorySelectFragment topicCategorySelectFragment,
                                                   View view) {
        this.target = topicCategorySelectFragment;
        topicCategorySelectFragment
                .wheelView = Utils.findRequiredViewAsType(view, R.id.create_topic_wheel,
                "field 'createTopicWheel'", TopicCategoryWheelView.class);
        // dialog_sure is only a click target, so it is found without a type check; a missing id
        // throws IllegalStateException quoting the method description.
        View dialogSure = Utils.findRequiredView(view, R.id.dialog_sure, "method 'onDialogSureClick'");
        this.dialogSureView = dialogSure;
        // The shared static debounce flag drops a second tap until a main-thread post re-enables
        // clicks, so a quick double tap confirms once.
        dialogSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                topicCategorySelectFragment.confirmSelection(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override public void unbind() {
        TopicCategorySelectFragment topicCategorySelectFragment = this.target;
        // target also marks whether bindings are live; nulling it first makes a repeat unbind
        // throw below.
        if (topicCategorySelectFragment != null) {
            this.target = null;
            topicCategorySelectFragment.wheelView = null;
            this.dialogSureView.setOnClickListener(null);
            this.dialogSureView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
