/*
 * Binds a discussion-style topic row holder to its layout. It stores the order view, title, icon
 * and name on the holder. The title and icon each get their own debounced listener, calling
 * onTitleClick and onIconClick respectively. Calling unbind clears the four fields and both
 * listeners, and throws on a second call.
 */
package cn.daltefen.paper.ui.mine.attention.topic.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.topic.NewTopicOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionTopicDiscussListViewHolder_ViewBinding implements Unbinder {

    private MyAttentionTopicDiscussListViewHolder target;

    /**
     * This field and the one below are kept only so unbind can remove their listeners.
     */
    private View topicTitleView;

    private View topicIconView;

    public MyAttentionTopicDiscussListViewHolder_ViewBinding(final MyAttentionTopicDiscussListViewHolder target, View source) {
        this.target = target;
        target.orderView = Utils.findRequiredViewAsType(source, R.id.topic_order, "field 'mTopicOrder'", NewTopicOrderView.class);
        View topicTitle = Utils.findRequiredView(source, R.id.topic_title, "field 'mTopicTitle' and method 'TopicTitleClick'");
        // castView throws if topic_title is not a TextView. The uncast reference is kept for the
        // listener.
        target.title = Utils.castView(topicTitle, R.id.topic_title, "field 'mTopicTitle'", TextView.class);
        this.topicTitleView = topicTitle;
        // The debouncer drops clicks that arrive before its posted re-enable runs. A handled tap
        // reaches onTitleClick between instrumentation enter and exit calls.
        topicTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onTitleClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View topicIcon = Utils.findRequiredView(source, R.id.topic_icon, "field 'mTopicIcon' and method 'TopicTitleClick'");
        // castView throws if topic_icon is not an ImageView.
        target.icon = Utils.castView(topicIcon, R.id.topic_icon, "field 'mTopicIcon'", ImageView.class);
        this.topicIconView = topicIcon;
        // The icon gets a separate listener that calls onIconClick, so the holder can tell icon
        // taps from title taps.
        topicIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onIconClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This lookup throws if topic_name is missing or is not a TextView.
        target.name = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'mTopicName'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // this.target is cleared before the holder's fields, so any repeat call finds null and
        // throws.
        MyAttentionTopicDiscussListViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.orderView = null;
            target.title = null;
            target.icon = null;
            target.name = null;
            this.topicTitleView.setOnClickListener(null);
            this.topicTitleView = null;
            this.topicIconView.setOnClickListener(null);
            this.topicIconView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
