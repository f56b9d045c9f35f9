/*
 * Shows search results for this tab with an optional row of recommended users at the top. Both
 * init and setData read recUserList from the page's FeedBackObj and, when it is non-empty, put a
 * RecUserList at index 0 of resultList. getItemViewType gives that row type 10000 and its own
 * horizontal holder, while other rows go to SearchContentAdapter. Before the row is bound, each
 * listed user receives a log object from LogCopier.copy marked with "_top".
 */
package cn.daltefen.paper.ui.home.search.content.pengPaiHao.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.PageBody1
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.obj.FeedBackObj
import cn.daltefen.paper.bean.RecUserList
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.home.search.base.SearchContentAdapter
import cn.daltefen.paper.ui.home.search.content.pengPaiHao.adapter.viewHolder.SearchHorizontalListViewHolder
import com.calnolor.paper.R
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogCopier

class SearchContentPengPaiAdapter(
    context: Context,
    nodeContList: PageBody1<*, *>?,
    keyword: String?,
    tabKeyword: String?,
    itemClickListener: View.OnClickListener,
    newLogObject: NewLogObject?
) : SearchContentAdapter(
    context, nodeContList, keyword, tabKeyword, itemClickListener, newLogObject
) {
    init {
        nodeContList?.apply {
            val extObj = extObj as FeedBackObj?
            if (!extObj?.recUserList.isNullOrEmpty()) {
                // Index 0 puts the row ahead of whatever resultList already holds.
                resultList.add(0, RecUserList(extObj?.recUserList))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is RecUserList) {
            10000
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            10000 -> {
                SearchHorizontalListViewHolder(
                    R.layout.item_search_horizontal_list, parent
                )
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // The type is checked again against the holder and the item; if either does not match,
            // the row is left unbound.
            getItemViewType(position) == 10000 -> {
                val itemData = getItem(position)
                if (holder is SearchHorizontalListViewHolder && itemData is RecUserList) {
                    attachUserLog(itemData.userList, position)
                    // The flag is true only when this row is the whole list, for example a
                    // resultList of size 1.
                    holder.bindData(itemData, resultList.size == 1, keyword)
                }
            }

            else -> {
                super.bindItemViewHolder(holder, position)
            }
        }
    }

    private fun attachUserLog(userList: List<UserBody>?, position: Int) {
        if (userList.isNullOrEmpty() || newLogObject == null) return
        // Read once before the loop, so every user gets the adapter's code plus "_top", for
        // example "abc_top", and all share this row's position as pos_index.
        val oldEventCode = newLogObject!!.event_code
        userList.forEach { userBody ->
            userBody.newLogObject = LogCopier.copy(newLogObject)?.apply {
                event_code = "${oldEventCode}_top"
                LogExtra.applyObjectInfo(userBody.objectInfo, this)
                LogExtra.applyExtraInfo(extraInfo, this)
                pos_index = position.toString()
            }
        }
    }

    /**
     * Rebuilds resultList from scratch: for two recommended users and a list of [a, null, b] it
     * ends as [RecUserList, a, b], since null entries are dropped.
     */
    override fun setData(nodeContList: PageBody1<*, *>?) {
        if (resultList.isNotEmpty()) {
            resultList.clear()
        }
        nodeContList?.apply {
            val extObj = extObj as FeedBackObj?
            if (!extObj?.recUserList.isNullOrEmpty()) {
                resultList.add(0, RecUserList(extObj?.recUserList))
            }
        }
        (nodeContList?.list as List<*>?)?.forEach {
            if (it != null) {
                resultList.add(it)
            }
        }
        // A full refresh is needed because both the row count and the top row may change.
        notifyDataSetChanged()
    }
}
