/*
 * Lists the nodes of a NodeContList, giving each node one row whose holder builds its own nested
 * content adapter. Every row gets the same contList and requestId. The adapter has a single row
 * layout and ignores the view type.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.adapter.holder.PaikeLabelNodeViewHolder;

import java.util.ArrayList;

public class PaikeLabelNodeListAdapter extends RecyclerAdapter<NodeContList> {

    /**
     * The list object returned by contList, so addData appends into that object's node list.
     */
    protected ArrayList<NodeObject> nodeList;
    protected NodeContList contList;

    public PaikeLabelNodeListAdapter(Context context, NodeContList contList, String pvId) {
        super(context);
        this.requestId = pvId;
        this.contList = contList;
        this.nodeList = contList.getNodeList();
    }

    @Override
    public void setData(NodeContList node) {
        this.contList = node;
        // The old node list is emptied in place before the field switches to the new object's
        // list.
        nodeList.clear();
        this.nodeList = node.getNodeList();
        notifyDataSetChanged();
    }

    @Override
    public void addData(NodeContList node) {
        // Only the nodes are appended, and contList stays the first one, so rows added by addData
        // are bound with the first object's request id.
        nodeList.addAll(node.getNodeList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_paike_label_node, parent, false);
        return new PaikeLabelNodeViewHolder(v);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaikeLabelNodeViewHolder viewHolder = (PaikeLabelNodeViewHolder) holder;
        // Each bind hands the row's node, along with the shared contList and requestId, to the
        // holder, which builds a fresh nested adapter from them.
        viewHolder.bindNode(nodeList.get(position), contList, requestId);
    }

    @Override
    public int getItemCount() {
        return nodeList.size();
    }

}
