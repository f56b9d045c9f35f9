/*
 * Adapts a topic node list to rows and stamps each item with analytics data before display. A new
 * requestId, the nanosecond clock as a string, is made on construction and on setData but not on
 * addData. Appended pages therefore share the id of the page they extend. fillPageInfo walks the
 * whole list on every change, so positions stay continuous: ten items plus an added page of five
 * are numbered 1 to 15.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.subject.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.subject.adapter.holder.SubjectContViewHolder;

import java.util.ArrayList;

public class SubjectContAdapter extends RecyclerAdapter<SubjectNodeList> {
    //专题列表
    private SubjectNodeList subjectList;
    /**
     * This is the list that row positions index into; addData appends to it in place.
     */
    private ArrayList<ListContObject> contentList;
    private NodeObject channelNode;
    //推荐位顺序
    protected int recommendCount;

    public SubjectContAdapter(Context context, final SubjectNodeList subjectNodeList, final NodeObject nodeObject) {
        super(context);
        this.requestId = "" + System.nanoTime();
        this.channelNode = nodeObject;
        subjectList = subjectNodeList;
        contentList = subjectList.getNodeList();

        fillPageInfo(contentList);
    }

    @Override
    public void setData(SubjectNodeList data) {
        requestId = "" + System.nanoTime();
        subjectList = data;
        contentList.clear();
        // From here on the adapter reads and edits the list returned by the new data's
        // getNodeList.
        contentList = subjectList.getNodeList();
        fillPageInfo(contentList);
        notifyDataSetChanged();
    }

    @Override
    public void addData(SubjectNodeList data) {
        // subjectList is not replaced here, so fillPageInfo keeps stamping the req id of the data
        // last given to the constructor or setData.
        contentList.addAll(data.getNodeList());
        fillPageInfo(contentList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectContViewHolder(inflater.inflate(R.layout.item_subject_node, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SubjectContViewHolder.
        bindItem(((SubjectContViewHolder) holder), contentList.get(position));

    }

    public void bindItem(SubjectContViewHolder viewHolder, final ListContObject object) {
        viewHolder.bind(object);
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    protected void fillPageInfo(ArrayList<ListContObject> newsList) {
        // Numbering starts at 1 and counts only the items handled below. With a null channelNode
        // no item is touched and nothing is numbered.
        int index = 1;// 专题列表item序号
        if (newsList != null) {
            // Reset on each pass, so reruns after addData number recommendations from 1 again,
            // e.g. recommend_1 and recommend_2 for the first two matches.
            recommendCount = 0;
            for (ListContObject object : newsList) {
                if (channelNode != null) {
                    // An item without a content id falls back to its forward node id, which the
                    // object id below may then take.
                    if (TextUtils.isEmpty(object.getContId()) && !TextUtils.isEmpty(object.getForwordNodeId())) {
                        object.setContId(object.getForwordNodeId());
                    }
                    object.setChannelNodeObject(channelNode);
                    object.getPageInfo().setPage_type("channel");
                    object.getPageInfo().setPage_sub_type("news");
                    object.getPageInfo().setPage_id(channelNode.getNodeId());
                    object.getPageInfo().setPv_id(requestId);

                    if (TextUtils.isEmpty(object.getObjectInfo().getObject_id()) && !TextUtils.isEmpty(object.getContId())) {
                        object.getObjectInfo().setObject_id(object.getContId());
                    }
                    // Every item starts as flows; the branch below renames matching items to
                    // recommend_N.
                    object.getObjectInfo().setArea_id("flows");
                    if (TextUtils.equals(object.getCornerLabelDesc(),"") || TextUtils.equals(object.getCornerLabelDesc(),"")) {
                        // 推荐位
                        object.getObjectInfo().setArea_id("recommend_" + (recommendCount + 1));
                        recommendCount++;
                    }
                    object.getObjectInfo().setPos_index(String.valueOf(index));
                    // Stamps the req id of subjectList, not of any page appended later.
                    object.setReq_id(subjectList.getReq_id());
                    index++;
                }
            }
        }
    }
}
