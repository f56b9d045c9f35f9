/*
 * Binds a standard topic row holder to its layout. It stores a user container, user icon and
 * badge, user name, topic order view and title on the holder. Two views are clickable: the user
 * container calls onUserContainerClick and the title calls onTitleClick, each through a debounced
 * listener. Calling unbind clears the six fields and both listeners, and throws if called twice.
 */
package cn.daltefen.paper.ui.mine.attention.topic.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.topic.NewTopicOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionTopicNormListViewHolder_ViewBinding implements Unbinder {

    private MyAttentionTopicNormListViewHolder target;

    /**
     * This field and topicTitleView are held only so unbind can detach the listeners set on them.
     */
    private View userContainerView;

    private View topicTitleView;

    public MyAttentionTopicNormListViewHolder_ViewBinding(final MyAttentionTopicNormListViewHolder target, View source) {
        this.target = target;
        View userContainer = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'userContainerClick'");
        // castView throws if user_container is not a ViewGroup. The uncast reference is kept for
        // the listener and for unbind.
        target.userContainer = Utils.castView(userContainer, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
        this.userContainerView = userContainer;
        // The debouncer drops clicks that arrive before its posted re-enable runs. Each handled
        // tap is bracketed by instrumentation enter and exit calls.
        userContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Each of these lookups throws if its id is missing or its view is not of the requested
        // class.
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.userIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.orderView = Utils.findRequiredViewAsType(source, R.id.topic_order, "field 'mTopicOrder'", NewTopicOrderView.class);
        View topicTitle = Utils.findRequiredView(source, R.id.topic_title, "field 'mTopicTitle' and method 'TopicTitleClick'");
        // castView throws if topic_title is not a TextView.
        target.title = Utils.castView(topicTitle, R.id.topic_title, "field 'mTopicTitle'", TextView.class);
        this.topicTitleView = topicTitle;
        topicTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onTitleClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The local copy allows this.target to be nulled first, which is what makes a second
        // unbind reach the exception.
        MyAttentionTopicNormListViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.userContainer = null;
            target.userIcon = null;
            target.userIconVip = null;
            target.userName = null;
            target.orderView = null;
            target.title = null;
            this.userContainerView.setOnClickListener(null);
            this.userContainerView = null;
            this.topicTitleView.setOnClickListener(null);
            this.topicTitleView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
