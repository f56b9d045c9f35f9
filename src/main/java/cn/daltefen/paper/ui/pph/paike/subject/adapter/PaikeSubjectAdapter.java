/*
 * Feeds a RecyclerView from one SubjectNodeList and binds each node through SubjectContViewHolder
 * using the item_paike_subject layout. setData replaces the held object and addData appends to its
 * list. Each change is followed by a full notifyDataSetChanged refresh.
 */
package cn.daltefen.paper.ui.pph.paike.subject.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.subject.adapter.holder.SubjectContViewHolder;

public class PaikeSubjectAdapter extends RecyclerAdapter {
    /**
     * Must be non-null and hold a non-null node list before getItemCount, binding or appendData
     * run, or they throw NullPointerException.
     */
    private SubjectNodeList nodeList;

    public PaikeSubjectAdapter(Context context, SubjectNodeList nodeList) {
        super(context);
        this.nodeList = nodeList;
    }

    public void replaceData(SubjectNodeList nodeList) {
        this.nodeList = nodeList;
        notifyDataSetChanged();
    }

    public void appendData(SubjectNodeList nodeList) {
        // Adds to the list inside the current object instead of swapping it; for example, 3 held
        // nodes plus 2 new ones make getItemCount return 5.
        this.nodeList.getNodeList().addAll(nodeList.getNodeList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectContViewHolder(inflater.inflate(R.layout.item_paike_subject, parent, false));
    }

    /**
     * The holder cast matches onCreateViewHolder, but each node is cast to ListContObject, so a
     * node of another type throws ClassCastException.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SubjectContViewHolder) holder).bind((ListContObject) nodeList.getNodeList().get(position));
    }

    @Override
    public int getItemCount() {
        return nodeList.getNodeList().size();
    }

    @Override
    public void setData(Object baseInfo) {
        replaceData((SubjectNodeList) baseInfo);
    }

    @Override
    public void addData(Object baseInfo) {
        appendData((SubjectNodeList) baseInfo);
    }
}
