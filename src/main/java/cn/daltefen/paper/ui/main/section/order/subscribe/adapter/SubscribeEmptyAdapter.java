/*
 * Wraps a SubscribeAdapter in EmptyAdapter and supplies the empty-state row, whose texts and click
 * depend on login state. setNodes, removeByNodeId and setEditMode only forward to the wrapped
 * adapter, which holds the node list. bindEmptyViewHolder shows subscribe texts when LoginGuard
 * accepts the button and login prompts otherwise. The click posts a flag event only once the user
 * passes the login check.
 */
package cn.daltefen.paper.ui.main.section.order.subscribe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.util.cache2.LoginGuard;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SubscribeEmptyAdapter extends EmptyAdapter {

    private final SubscribeAdapter subscribeAdapter;

    public SubscribeEmptyAdapter(Context context, NodeObject root) {
        super(context);
        // The wrapped adapter is made once here with the same context and root, and every data
        // call on this class goes to it.
        subscribeAdapter = new SubscribeAdapter(context, root);
        setWrappedAdapter(subscribeAdapter);
    }

    public void setNodes(ArrayList<NodeObject> data) {
        subscribeAdapter.updateChildNodes(data);
    }

    public void removeByNodeId(String nodeId) {
        subscribeAdapter.removeByNodeId(nodeId);
    }

    /**
     * The add flag is passed on as the wrapped adapter's attention visibility.
     */
    public void setEditMode(boolean add) {
        if (subscribeAdapter != null) {
            subscribeAdapter.setAttentionVisible(add);
        }
    }

    @Override
    protected SubscribeEmptyAdapter.SubscribeEmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        return new SubscribeEmptyAdapter.SubscribeEmptyViewHolder(inflater.inflate(R.layout.section_subscribe_empty, parent, false));
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder viewHolder) {
        // The cast holds because createEmptyViewHolder always returns a SubscribeEmptyViewHolder.
        SubscribeEmptyViewHolder holder = (SubscribeEmptyViewHolder) viewHolder;
        TextView button = (TextView) holder.clickView;
        // The check is called with false. When it passes, the button offers to subscribe;
        // otherwise the button and the message both ask the user to log in first.
        if (LoginGuard.checkLoginForView(button, false)) {
            button.setText(R.string.section_channel_subscribe);
            holder.messageView.setText(R.string.section_channel_subscribe_not);
        } else {
            button.setText(R.string.section_channel_subscribe_login);
            holder.messageView.setText(R.string.section_channel_subscribe_login_add);
        }
    }

    /**
        * Description: SubscribeEmptyViewHolder
     */
    class SubscribeEmptyViewHolder extends EmptyAdapter.EmptyViewHolder {

        public TextView messageView;
        protected View clickView;

        public SubscribeEmptyViewHolder(View itemView) {
            super(itemView);
        }

        public void onClickEmpty() {
            // The guard is keyed by the empty click view id, so it is counted apart from the add
            // row's guard.
            if (CallGuard.isRepeatedCall(R.id.empty_click)) {
                return;
            }

            // Uses the outer adapter's context, and nothing is posted if the login check fails.
            // The event posted here leaves visible unset, unlike the add row's.
            if (LoginGuard.checkLoginForContext(SubscribeEmptyAdapter.this.context)) {
                EventBus.getDefault().post(new EventFactory().createFlagEvent(true));
            }
        }

        @Override
        public void bindViews(View view) {
            // messageView and clickView are assigned only here, and bindEmptyViewHolder reads
            // both, so this must run before the holder is bound.
            super.bindViews(view);
            messageView = view.findViewById(R.id.empty_message);
            clickView = view.findViewById(R.id.empty_click);
            clickView.setOnClickListener(this::onViewClick);
        }

        private void onViewClick(View view) {
            onClickEmpty();
        }
    }
}
