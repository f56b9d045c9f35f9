/*
 * Shows a list of NodeObject entries from an AllNodes payload, with one
 * MyAttentionSubjectListViewHolder per entry and the same showPrefix flag passed to every bind.
 * setData replaces the list and addData appends to it, and both keep count equal to the number of
 * loaded nodes. refreshCount later rewrites count as the number of nodes that BannerOrderManager
 * reports as ordered. count is public and is tracked apart from getItemCount.
 */
package cn.daltefen.paper.ui.mine.attention.subject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.order.column.BannerOrderManager;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.subject.adapter.holder.MyAttentionSubjectListViewHolder;

import java.util.ArrayList;

public class SubjectAdapter extends RecyclerAdapter<AllNodes>{

    /**
     * Fixed at construction and passed unchanged to each bind call.
     */
    private boolean showPrefix;

    public ArrayList<NodeObject> nodes;
    /**
     * Starts as the loaded node count. After refreshCount it holds only the ordered nodes, so it
     * can be smaller than getItemCount.
     */
    public int count;

    public SubjectAdapter(Context context, AllNodes allNodes, boolean showPrefix) {
        super(context);
        this.nodes = allNodes.getNodeList();
        this.count = this.nodes.size();
        this.showPrefix = showPrefix;
    }

    @Override
    public void setData(AllNodes data) {
        this.nodes = data.getNodeList();
        this.count = this.nodes.size();
        notifyDataSetChanged();
    }

    @Override
    public void addData(AllNodes data) {
        // Appends into the list held since the constructor or the last setData, so that list must
        // accept additions.
        this.nodes.addAll(data.getNodeList());
        this.count += data.getNodeList().size();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAttentionSubjectListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_attention_subject_item_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyAttentionSubjectListViewHolder viewHolder = (MyAttentionSubjectListViewHolder) holder;
        viewHolder.bind(nodes.get(position), showPrefix);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield zero rows.
        return nodes != null && nodes.size() > 0 ? nodes.size() : 0;
    }

    /**
     * Walks every loaded node, so 10 nodes with 7 still ordered leave count at 7.
     */
    public void refreshCount() {
        count = 0;
        for (NodeObject nodeObject : nodes) {
            if (BannerOrderManager.getInstance().isOrdered(nodeObject)) {
                count++;
            }
        }
    }
}
