/*
 * Feeds a RecyclerView from the node list of a SubjectNodeList, choosing a SubjectMoreHolder or a
 * SubjectContViewHolder for each position from that node's itemType. Both holder types receive
 * contId when bound, and the content holder also gets its node. setData replaces the list, while
 * addData appends to the list already held; each then calls notifyDataSetChanged for a full
 * refresh.
 */
package cn.daltefen.paper.ui.pph.subject.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.SubjectNodeList
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.subject.adapter.holder.SubjectContViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.subject.adapter.holder.SubjectMoreHolder
import com.calnolor.paper.R

class SubjectAdapter : RecyclerAdapter<SubjectNodeList> {
    companion object{
        const val TYPE_CONTENT = 0
        const val TYPE_CHANNEL = 1
    }
    private var subjectNodeList: SubjectNodeList?=null
    /**
     * Handed to both holder types on every bind.
     */
    private var contId: String?=null

    /**
     * Leaves subjectNodeList null, so addData does nothing until setData supplies a list.
     */
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        subjectNodeList: SubjectNodeList?,
        contId: String?
    ) : super(context) {
        this.subjectNodeList=subjectNodeList
        this.contId=contId
    }

    /**
     * With no list or no node at this position the comparison is null != -3, which is true, so the
     * result falls back to TYPE_CHANNEL.
     */
    override fun getItemViewType(position: Int): Int {
        // items with item type -3 use the "more subject" layout
        return (subjectNodeList?.nodeList?.get(position)?.itemType != -3).let {
            if (it) TYPE_CHANNEL else TYPE_CONTENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_CONTENT) {
            val itemView = inflater.inflate(
                R.layout.item_subject_more_subject, parent, false
            )
            SubjectMoreHolder(itemView)
        } else {
            val itemView = inflater.inflate(
                R.layout.item_subject_node, parent, false
            )
            SubjectContViewHolder(itemView)
        }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SubjectMoreHolder){
            holder.setSubjectType(contId)
        }else if(holder is SubjectContViewHolder){
            holder.bindWithSource(subjectNodeList!!.nodeList[position],contId)
        }
    }

    override fun getItemCount(): Int = if (subjectNodeList?.nodeList==null) 0 else subjectNodeList!!.nodeList.size

    /**
     * Appends into the existing nodeList object instead of replacing it, so old items keep their
     * positions and the new nodes follow them.
     */
    override fun addData(subjectNodeList: SubjectNodeList) {
        if(this.subjectNodeList==null) return
        this.subjectNodeList?.nodeList?.addAll(subjectNodeList.nodeList)
        notifyDataSetChanged()
    }

    /**
     * A null argument is accepted and makes getItemCount return 0.
     */
    override fun setData(data: SubjectNodeList?) {
        this.subjectNodeList=data
        notifyDataSetChanged()
    }
}
