/*
 * Shows ordered nodes below one fixed header row that posts an order event. The header is always
 * at position 0 and node i is drawn at position i + 1. A long press turns on edit mode, in which
 * each row shows a close icon. In that mode a tap only leaves edit mode, and the close icon posts
 * a cancel event instead of removing anything. setNodes and removeNode change the list, and both
 * refresh an outside empty view.
 */
package cn.daltefen.paper.ui.main.section.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Optional;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.AudioCompleteEvent;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.NodeUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.FastClickUtils;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps the reference it is given, so setNodes and removeNode also change the
     * caller's list in place.
     */
    private ArrayList<NodeObject> nodeList;
    private View emptyView;
    private boolean inEditMode;

    public OrderAdapter(ArrayList<NodeObject> nodeList, View emptyView) {
        this.nodeList = nodeList;
        this.emptyView = emptyView;
    }

    public OrderAdapter(View emptyView) {
        this(new ArrayList<>(), emptyView);
    }

    /**
     * A null argument leaves the nodes and edit mode as they are but still syncs the empty view. A
     * non-null one replaces the contents and leaves edit mode.
     */
    public void setNodes(ArrayList<NodeObject> nodes) {
        if (nodes != null) {
            nodeList.clear();
            nodeList.addAll(nodes);
            inEditMode = false;
            notifyDataSetChanged();
        }
        updateEmptyView();
    }

    /**
     * Removes only the first node with a matching id. Breaking right after the removal stops the
     * for-each loop from stepping on over a list that has just changed.
     */
    public void removeNode(String nodeId) {
        for (NodeObject nodeObject : nodeList) {
            if (StringUtils.equals(nodeId, nodeObject.getNodeId())) {
                nodeList.remove(nodeObject);
                notifyDataSetChanged();
                break;
            }
        }
        updateEmptyView();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 2 is a node row. Any other type, which getItemViewType returns only for position 0,
        // gets the header layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_child, parent, false);
            holder = new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_child_order, parent, false);
            holder = new OrderHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // position 0 is the order header, so nodes start at position 1
            NodeObject nodeObject = nodeList.get(position - 1);
            ImageLoader.getInstance().load(nodeObject.getPic(), viewHolder.icon, ImageLoader.nodeOptions());
            viewHolder.title.setText(nodeObject.getName());
            // INVISIBLE rather than GONE keeps the icon's space, so the row is the same size in
            // and out of edit mode.
            viewHolder.close.setVisibility(inEditMode ? View.VISIBLE : View.INVISIBLE);
            viewHolder.parent.setTag(nodeObject);
            viewHolder.close.setTag(nodeObject);
            // Only the first node row, at position 1, shows the top divider.
            viewHolder.diver_top.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so three nodes give four items and an empty list still
        // gives one.
        return nodeList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    private void updateEmptyView() {
        emptyView.setVisibility(nodeList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    class OrderHolder extends RecyclerView.ViewHolder {

        public OrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.isc_layout_order)
        void orderClick(View v) {
            // Two separate throttles must both let the click through before the order event is
            // posted.
            if (ClickUtils.isFastClick(R.id.isc_layout_order) || !FastClickUtils.isClickAllowed(v)) return;
            EventBus.getDefault()
                    .post(new AudioCompleteEvent().orderEvent());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.isc_parent)
        View parent;
        @BindView(R.id.isc_image)
        ImageView icon;
        @BindView(R.id.isc_title)
        TextView title;
        @BindView(R.id.isc_close)
        ImageView close;
        @BindView(R.id.diver_top)
        View diver_top;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Optional
        @OnClick(R.id.isc_parent)
        void itemClick(View v) {
            if (ClickUtils.isFastClick(R.id.isc_parent)) return;
            // In edit mode a tap only leaves the mode and redraws every row, which hides their
            // close icons.
            if (inEditMode) {
                inEditMode = false;
                notifyDataSetChanged();
            } else {
                NodeObject nodeObject = (NodeObject) v.getTag();
                if (NodeUtils.isSpecialParent(nodeObject.getParentId())) {
                    ContentJumper.openSpecialNode(nodeObject.getNodeId());
                } else {
                    ContentJumper.openNode(nodeObject.getNodeId());
                }
            }
        }

        @Optional
        @OnLongClick(R.id.isc_parent)
        boolean itemLongClick(View v) {
            // Always returns true, so the long press is consumed even when edit mode is already
            // on.
            if (!inEditMode) {
                inEditMode = true;
                notifyDataSetChanged();
            }
            return true;
        }

        @Optional
        @OnClick(R.id.isc_close)
        void orderCancelClick(View v) {
            if (ClickUtils.isFastClick(R.id.isc_close)) return;
            // The tag is the NodeObject stored in onBindViewHolder. Nothing is removed here; that
            // is left to whoever handles the event.
            NodeObject nodeObject = (NodeObject) v.getTag();
            EventBus.getDefault()
                    .post(new AudioCompleteEvent().cancelOrderEvent(nodeObject));
        }
    }
}
