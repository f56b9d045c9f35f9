/*
 * Feeds a RecyclerView with the content items of a SubjectNodeList and stamps each item with
 * tracking data before it is shown. The constructor and setData take the item list from a
 * SubjectNodeList, and addData appends a further batch to it. Each of the three then runs
 * prepareList over the whole list, so page info, area ids, positions and request ids stay
 * consistent. onBindItemViewHolder passes each item and the channel node to a
 * SubjectContViewHolder. pvId is regenerated from System.nanoTime() on construction and on
 * setData, so a fresh load gets a new page-view id while appended batches keep the current one.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.subject.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.subject.adapter.holder.SubjectContViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class SubjectContAdapter extends RecyclerAdapter<SubjectNodeList> {

    /**
     * Channel the items belong to; when null, prepareList stamps nothing and items keep whatever
     * tracking data they arrived with.
     */
    private NodeObject channelNode;
    private SubjectNodeList subjectNodeList;
    /**
     * The adapter works on the SubjectNodeList's own list rather than a copy, so addData grows
     * that same list and the source object sees the change.
     */
    private ArrayList<ListContObject> itemList;
    /**
     * Number of items labelled 推荐 or 置顶 found by the last prepareList pass; it is reset on every
     * pass, so repeated passes over a grown list never double-count.
     */
    protected int recommendCount;

    public SubjectContAdapter(Context context, SubjectNodeList data, NodeObject channelNode) {
        super(context);
        pvId = "pv_" + System.nanoTime();
        this.channelNode = channelNode;
        subjectNodeList = data;

        itemList = subjectNodeList.getNodeList();
        prepareList(itemList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(R.layout.item_subject_node, parent, false);
        return new SubjectContViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SubjectContViewHolder) holder, itemList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Recomputes the tracking fields of every item from scratch; it is safe to run again on the
     * whole list after an append because each value is rederived rather than accumulated.
     */
    protected void prepareList(ArrayList<ListContObject> itemList) {
        if (itemList == null) {
            return;
        }
        recommendCount = 0;
        // Positions are 1-based and count only items stamped while channelNode is set.
        int posIndex = 1;
        for (ListContObject cont : itemList) {
            if (channelNode != null) {
                // Items without their own content id fall back to the forward node id, so the
                // object id set below and the click tracking still have an id.
                if (TextUtils.isEmpty(cont.getContId()) && !TextUtils.isEmpty(cont.getForwordNodeId())) {
                    cont.setContId(cont.getForwordNodeId());
                }
                cont.setChannelNodeObject(channelNode);
                cont.getPageInfo().setPage_type("channel");
                cont.getPageInfo().setPage_sub_type("news");
                cont.getPageInfo().setPage_id(channelNode.getNodeId());
                cont.getPageInfo().setPv_id(pvId);
                if (TextUtils.isEmpty(cont.getObjectInfo().getObject_id()) && !TextUtils.isEmpty(cont.getContId())) {
                    cont.getObjectInfo().setObject_id(cont.getContId());
                }
                cont.getObjectInfo().setArea_id("flows");
                // Recommended or pinned items get a numbered area instead of flows. For labels 推荐,
                // none, 置顶 the areas become recommend_1, flows, recommend_2, and the positions
                // become 1, 2, 3.
                if (TextUtils.equals(cont.getCornerLabelDesc(), "推荐") || TextUtils.equals(cont.getCornerLabelDesc(), "置顶")) {
                    cont.getObjectInfo().setArea_id("recommend_" + (recommendCount + 1));
                    recommendCount++;
                }
                cont.getObjectInfo().setPos_index(String.valueOf(posIndex));
                // Only an empty request id is filled from the list-level one, so ids already set
                // per batch by addData are kept.
                if (TextUtils.isEmpty(cont.getReq_id())) {
                    cont.setReq_id(subjectNodeList.getReq_id());
                }
                posIndex++;
            }
        }
    }

    @Override
    public void addData(SubjectNodeList more) {
        // Each new item is given its own batch's request id before the merge; otherwise the pass
        // below would fill empty ids with the first load's request id.
        if (channelNode != null) {
            for (ListContObject cont : more.getNodeList()) {
                cont.setReq_id(more.getReq_id());
            }
        }
        itemList.addAll(more.getNodeList());
        prepareList(itemList);
        notifyDataSetChanged();
    }

    public void bindItem(SubjectContViewHolder holder, ListContObject object) {
        holder.bind(object, channelNode);
    }

    @Override
    public void setData(SubjectNodeList data) {
        pvId = "pv_" + System.nanoTime();
        subjectNodeList = data;
        // Clears the old list only when the new data holds a different list object; clearing the
        // same object would wipe the data just received.
        if (itemList != subjectNodeList.getNodeList()) {
            itemList.clear();
        }
        itemList = subjectNodeList.getNodeList();
        prepareList(itemList);
        notifyDataSetChanged();
    }

}
