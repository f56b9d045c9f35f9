/*
 * Keeps its own copy of the places and the index of the selected one. The selection changes
 * through a tap or setData. A tap redraws the two affected rows and announces the place on
 * EventBus. addNodes grows a place's account list in place and posts again when that place is the
 * selected one.
 */
package cn.daltefen.paper.ui.politics.ask.select.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.SelectPlaceEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The places of the gov select page; tapping one selects it and posts a SelectPlaceEvent, so the right list shows
 * its accounts. The first place starts selected.
 */
public class GovSelectLeftAdapter extends RecyclerView.Adapter<GovSelectLeftAdapter.Holder> {

    /**
     * Copied from the given list, so later changes to the caller's list do not show here. The
     * NodeObjects themselves are shared.
     */
    private final ArrayList<NodeObject> nodes = new ArrayList<>();
    private int selected;

    public GovSelectLeftAdapter(ArrayList<NodeObject> nodes) {
        this.nodes.addAll(nodes);
    }

    public void setData(ArrayList<NodeObject> data) {
        nodes.clear();
        nodes.addAll(data);
        // Resets the selection to the first place but posts no event.
        selected = 0;
        notifyDataSetChanged();
    }

    public NodeObject getSelectedNode() {
        // Throws when the list is empty, because selected stays 0 and there is no such row.
        return nodes.get(selected);
    }

    /** The next page of the place nodeId's accounts; shown at once when the place is the selected one. */
    public void addNodes(String nodeId, ArrayList<NodeObject> data) {
        for (NodeObject node : nodes) {
            // Adds the data to the matching node's own account list, so every holder of that
            // NodeObject sees the change. A null nodeId throws here as soon as a node has a list
            // and data is non-null.
            if (data != null && node.getGovAffairNumList() != null && nodeId.equals(node.getNodeId())) {
                node.getGovAffairNumList().addAll(data);
                if (node == getSelectedNode()) {
                    EventBus.getDefault().post(new SelectPlaceEvent(node));
                }
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gov_select_left, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(nodes.get(position).getName());
        holder.name.setSelected(position == selected);
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(this::select);
        }

        private void select(View view) {
            int position = getAdapterPosition();
            // NO_POSITION arrives while the row is being laid out or removed. A tap on the row
            // that is already selected does nothing and posts nothing.
            if (position == RecyclerView.NO_POSITION || position == selected) {
                return;
            }
            int old = selected;
            selected = position;
            // Only the old and the new row are rebound, so only their selected look changes.
            notifyItemChanged(old);
            notifyItemChanged(selected);
            EventBus.getDefault().post(new SelectPlaceEvent(nodes.get(selected)));
        }
    }
}
