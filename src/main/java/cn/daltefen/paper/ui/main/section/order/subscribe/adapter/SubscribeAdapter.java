/*
 * Lists subscribed nodes as attention rows taken from the inherited childNodes, then adds one
 * trailing add row whose click posts a visible flag event on the default EventBus. getItemCount,
 * getItemViewType, onCreateViewHolder and bindItemViewHolder all follow one rule: positions below
 * childNodes.size() are attention rows handled by the superclass, and the single position after
 * them is the add row. removeByNodeId edits childNodes in place and refreshes the whole list.
 */
package cn.daltefen.paper.ui.main.section.order.subscribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.section.order.adapter.SectionOrderAdapter;

import com.blankj.utilcode.util.StringUtils;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class SubscribeAdapter extends SectionOrderAdapter {

    /**
     * Add row type, returned only for the position just past the last child node.
     */
    private final int TYPE_ADD = 1;
    private final int TYPE_ATTENTION = 2;

    public SubscribeAdapter(Context context, NodeObject root) {
        super(context, root);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the add row gets its own layout here; every other type is built by the superclass.
        if (viewType == TYPE_ADD) {
            return new AddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_order_add, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The add row is left as inflated, because its holder wires its click in the constructor
        // and has no per-position data.
        switch (getItemViewType(position)) {
            case TYPE_ATTENTION:
                super.bindItemViewHolder(viewHolder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 child nodes, positions 0 to 2 are attention rows and position 3 is the
        // add row.
        if (position < childNodes.size()) {
            return TYPE_ATTENTION;
        } else {
            return TYPE_ADD;
        }
    }

    @Override
    public int getItemCount() {
        // With no child nodes the count is 0, so the add row is hidden too.
        if (childNodes.size() > 0) {
            // 有关注时，多加一个添加按钮
            return childNodes.size() + 1;
        }

        return 0;
    }

    public void removeByNodeId(String nodeId) {
        if (childNodes == null) {
            return;
        }
        // Removes only the first node whose id matches, using the iterator so the list can change
        // while it is walked; when nothing matches, the adapter is not notified.
        for (Iterator<NodeObject> iterator = childNodes.iterator(); iterator.hasNext(); ) {
            NodeObject nodeObject = iterator.next();
            if (StringUtils.equals(nodeId, nodeObject.getNodeId())) {
                iterator.remove();
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
        * Description: AddViewHolder
     */
    class AddViewHolder extends RecyclerView.ViewHolder {

        protected View addView;

        public AddViewHolder(View itemView) {
            super(itemView);
            bindView(itemView);
        }

        public void openSubscribe() {
            // Returns early when CallGuard reports a repeated call for the add view id, so such a
            // call posts nothing.
            if (CallGuard.isRepeatedCall(R.id.iso_add)) {
                return;
            }

            // Unlike the empty state's click, this event also sets visible to true before it is
            // posted.
            EventFactory.FlagEvent flagEvent = new EventFactory().createFlagEvent(true);
            flagEvent.visible = true;
            EventBus.getDefault().post(flagEvent);
        }

        public void bindView(View view) {
            addView = view.findViewById(R.id.iso_add);
            addView.setOnClickListener(this::onViewClick);
        }

        private void onViewClick(View view) {
            openSubscribe();
        }
    }
}
