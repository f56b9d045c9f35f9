/*
 * Lists topics by turning each page from the presenter into a PageBody of TopicBody and holding it
 * as the adapter's only data. setData replaces the held page and redraws every row. addData
 * appends a later page's items to the held list. Row count and row binding both read this one
 * list.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.selected.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.TopicBody
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.bean.SelectedTopicInfo
import cn.daltefen.paper.lib.json.JsonUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.main.content.fragment.topic.selected.adapter.holder.SelectedTopicViewHolder

import com.calnolor.paper.R

class SelectedTopicAdapter(context: Context, info: BaseInfo?) :
    RecyclerAdapter<BaseInfo>(context) {

    /**
     * This is null when the info is not a SelectedTopicInfo or has no contList.
     */
    private var pageBody: PageBody<ArrayList<TopicBody>>? = toPageBody(info)

    override fun getItemCount(): Int {
        return pageBody?.list?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SelectedTopicViewHolder(inflater.inflate(R.layout.pn, parent, false))
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is SelectedTopicViewHolder) {
            // getItemCount is 0 whenever pageBody or its list is null, so no row reaches these
            // unwraps in that case.
            holder.bind(pageBody!!.list!![position], "精选话题页")
        }
    }

    override fun addData(info: BaseInfo) {
        // A page that converts to null is dropped without any change.
        val pageBody = toPageBody(info) ?: return
        // Appending needs an earlier page, so if none was set the new page is ignored rather than
        // becoming the data.
        if (this.pageBody != null) {
            // This is read before appending: with 10 rows held and 5 added, the notified range is
            // positions 10 through 14.
            val startPosition = itemCount
            this.pageBody!!.list!!.addAll(pageBody.list as ArrayList<TopicBody>)
            notifyItemRangeChanged(startPosition, pageBody.list!!.size)
        }
    }

    override fun setData(info: BaseInfo?) {
        this.pageBody = toPageBody(info)
        notifyDataSetChanged()
    }

    /**
     * The presenter's page (a SelectedTopicInfo holding a ChannelContList) as the topic page this adapter lists: its
     * items read the same topic fields, so they carry over as TopicBody by JSON.
     */
    private fun toPageBody(info: BaseInfo?): PageBody<ArrayList<TopicBody>>? {
        // Input that is not a SelectedTopicInfo, or that lacks data or contList, yields null.
        val items = (info as? SelectedTopicInfo)?.data?.contList ?: return null
        return Gson().fromJson(
            "{\"list\":" + JsonUtil.toJson(items) + "}",
            object : TypeToken<PageBody<ArrayList<TopicBody>>>() {}.type
        )
    }
}
