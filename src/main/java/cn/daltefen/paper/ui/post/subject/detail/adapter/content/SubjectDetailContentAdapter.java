/*
 * Feeds a RecyclerView with a subject's child nodes followed by one marker node whose data type is
 * "-3". getItemViewType maps each node's data type to a view type; onCreateViewHolder turns the
 * marker's type 7 into the more-subjects footer and every other type into a column card.
 * bindItemViewHolder gives each column card the whole node list plus requestId and sourceTag.
 * setData replaces the nodes and re-adds the marker, so the footer stays last.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.SubjectMoreSubjectViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.SubjectDetailColumnViewHolder;

import java.util.ArrayList;

public class SubjectDetailContentAdapter extends RecyclerAdapter<SpecialObject> {
    private final String displayMode;
    protected ArrayList<NodeObject> nodes;

    public SubjectDetailContentAdapter(Context context, ArrayList<NodeObject> childNodeList, String displayMode, String requestId, String sourceTag) {
        super(context);
        this.requestId = requestId;
        this.sourceTag = sourceTag;
        nodes = new ArrayList<>();
        // The caller's list is copied, so appending the marker does not change childNodeList.
        nodes.addAll(childNodeList);
        this.displayMode = displayMode;
        addMoreNode();
    }

    @Override
    public void setData(SpecialObject data) {
        // Copies data's list so the marker is not added to it.
        nodes = new ArrayList<>(data.getChildNodeList());
        addMoreNode();
        notifyDataSetChanged();
    }

    @Override
    public void addData(SpecialObject data) {

    }

    /**
     * Each call appends another marker; both callers start from a new list first, so the list
     * holds exactly one.
     */
    protected void addMoreNode() {
        NodeObject nodeObject = new NodeObject();
        nodeObject.setDataType("-3");
        nodes.add(nodeObject);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case 7: {
                vh = new SubjectMoreSubjectViewHolder(inflater.inflate(R.layout.item_subject_more_subject, parent, false));
                break;
            }
            // Types 2 to 5 and any unknown type get the same column card layout and holder; only 7
            // differs.
            case 3:
            case 4:
            case 5: {
                vh = new SubjectDetailColumnViewHolder(inflater.inflate(R.layout.item_subject_detail_column_card_view, parent, false));
                break;
            }
            case 2:
            default: {
                vh = new SubjectDetailColumnViewHolder(inflater.inflate(R.layout.item_subject_detail_column_card_view, parent, false));
                break;
            }
        }


        return vh;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubjectDetailColumnViewHolder) {
            ((SubjectDetailColumnViewHolder) holder).bind(nodes, nodes.get(position), hasItemAt(position), displayMode, position, requestId, sourceTag);
        } else if (holder instanceof SubjectMoreSubjectViewHolder) {
            ((SubjectMoreSubjectViewHolder) holder).setShowMore("3".equals(displayMode));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getDataType must not return null, because a switch on a null String throws
        // NullPointerException.
        String dataType = nodes.get(position).getDataType();
        int itemViewType;
        // Mapping: "-3" to 7, "6" to 2, "3" to 4, "2" to 5, and "0", "1" or anything else to 3;
        // for example a node of type "2" gets 5 and is bound as a column card.
        switch (dataType) {
            case "-3": {
                itemViewType = 7;
                break;
            }
            case "6": {
                itemViewType = 2;
                break;
            }
            case "3": {
                itemViewType = 4;
                break;
            }
            case "2": {
                itemViewType = 5;
                break;
            }
            case "0":
            case "1":
            default: {
                itemViewType = 3;
                break;
            }
        }
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    /**
     * With two column nodes plus the marker the count is 3, so positions 0 to 2 all return true
     * and each card shows its bottom margin.
     */
    public boolean hasItemAt(int position) {
        return position < getItemCount();
    }
}
