package cn.daltefen.paper.ui.main.content.fragment.topic.selected.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.TopicBody
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.main.content.fragment.topic.selected.adapter.holder.SelectedTopicViewHolder

import com.calnolor.paper.R

class SelectedTopicAdapter(context: Context, private var pageBody: PageBody<ArrayList<TopicBody>>?) :
    RecyclerAdapter<PageBody<ArrayList<TopicBody>>>(context) {

    override fun getItemCount(): Int {
        // A null body or null list counts as empty.
        return pageBody?.list?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SelectedTopicViewHolder(i().inflate(R.layout.pn, parent, false))
    }

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is SelectedTopicViewHolder) {
            // These assertions rely on getItemCount being nonzero, which needs both the body and
            // its list.
            holder.bind(pageBody!!.list!![position], "精选话题页")
        }
    }

    public override fun appendData(pageBody: PageBody<ArrayList<TopicBody>>) {
        // Until setData supplies a body, appended pages are dropped.
        if (this.pageBody != null) {
            // Taken before addAll, so this is the first appended row: 10 rows plus 5 new gives
            // positions 10 to 14.
            val startPosition = itemCount
            this.pageBody!!.list!!.addAll(pageBody.list as ArrayList<TopicBody>)
            notifyItemRangeChanged(startPosition, pageBody.list!!.size)
        }
    }

    public override fun setData(pageBody: PageBody<ArrayList<TopicBody>>?) {
        this.pageBody = pageBody
        notifyDataSetChanged()
    }
}
