/*
 * Backs the list of places whose accounts can be browsed, and tracks one selected node. Rows come
 * either from a ChannelContList (its first node, then the non-empty children of its second node)
 * or from a node list with account-less nodes filtered out. Each bound row carries its node as a
 * tag. A click reads the tag back, makes that node the selection, rebinds every row and posts a
 * SelectPlaceEvent. appendAccounts adds loaded accounts to the selected node and posts the event
 * again.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.place;

import androidx.annotation.NonNull;
import androidx.core.widget.BetterTextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.SelectPlaceEvent;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class PlaceAdapter extends RecyclerView.Adapter {

    private ArrayList<NodeObject> nodes;
    /**
     * Compared by reference when binding and clicking, so a row is highlighted only if it holds
     * this same instance.
     */
    private NodeObject selectedNode;

    public PlaceAdapter(ChannelContList data) {
        this.nodes = new ArrayList<>();

        if (data != null) {
            // The first node becomes the initial selection and row 0. The second node itself is
            // not listed, only its children that have accounts.
            selectedNode = data.getNodeList().get(0);
            nodes.add(selectedNode);
            nodes.addAll(getChildNodes(data));
        }
    }

    public PlaceAdapter(ArrayList<NodeObject> nodes) {
        this.nodes = new ArrayList<>();

        if (nodes != null) {
            selectedNode = nodes.get(0);
            this.nodes.addAll(removeEmptyNodes(nodes));
        }
    }

    public void setNodes(ArrayList<NodeObject> data) {
        if (data != null) {
            nodes.clear();
            nodes.addAll(removeEmptyNodes(data));
            notifyDataSetChanged();
        }
    }

    /**
     * Accounts loaded for any node other than the current selection are ignored. For the selection
     * they are appended to its own list, and the event is reposted so listeners rebind.
     */
    public void appendAccounts(String nodeId, ArrayList<NodeObject> nodes) {
        if (StringUtils.equals(nodeId, selectedNode.getNodeId())) {
            selectedNode.getGovAffairNumList().addAll(nodes);
            EventBus.getDefault().post(new SelectPlaceEvent(selectedNode));
        }
    }

    /**
     * 移除掉没有公众号的地方子节点
     */
    public ArrayList<NodeObject> removeEmptyNodes(ArrayList<NodeObject> data) {
        // Filters in place through the iterator, so the list passed in is itself changed and
        // returned. For example, nodes with 3, 0 and 2 accounts leave the first and the third.
        for (Iterator<NodeObject> iterator = data.iterator(); iterator.hasNext(); ) {
            NodeObject nodeObject = iterator.next();
            if (nodeObject.getGovAffairNumList().size() <= 0) {
                iterator.remove();
            }
        }
        return data;
    }

    public ArrayList<NodeObject> getChildNodes(ChannelContList data) {
        return removeEmptyNodes(data.getNodeList().get(1).getChildList());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public Holder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_politics_place, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder placeHolder = ((Holder) holder);
        NodeObject node = nodes.get(position);
        if (position == 0) {
            placeHolder.textView.setText(node.getName());
        } else {
            // Rows after the first append the politic_gov_place string, filled with the node's
            // child count.
            placeHolder.textView.setText(node.getName() + PaperApp.appContext.getString(R.string.politic_gov_place, String.valueOf(node.getChildCount())));
        }
        placeHolder.textView.setTag(R.id.tag_node, node);
        // Both text style and background depend on reference equality with selectedNode, so only
        // rows holding that instance look selected.
        BetterTextViewCompat.setTextAppearance(placeHolder.textView, node == selectedNode ? R.style.SkinTabSelect : R.style.SkinNoPraise_FF333333);
        placeHolder.textView.setBackgroundResource(node == selectedNode ? R.color.FFF6F6F6 : R.color.white);
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    public NodeObject getSelectedNode() {
        return selectedNode;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view)
        TextView textView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        void onItemClick(View view) {
            NodeObject node = (NodeObject) view.getTag(R.id.tag_node);
            // Clicking the row that is already selected does nothing. Otherwise all rows rebind so
            // both the old and the new selection repaint.
            if (selectedNode != node) {
                selectedNode = node;
                notifyDataSetChanged();

                EventBus.getDefault().post(new SelectPlaceEvent(node));
            }
        }
    }
}
