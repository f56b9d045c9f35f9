package cn.daltefen.paper.ui.post.cityreport.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.CityExtraInfo
import cn.daltefen.paper.ui.main.adapter.AbsNewsCardAdapter
import cn.daltefen.paper.ui.post.cityreport.adapter.holder.HeaderViewHolder
import com.calnolor.paper.R

/**
 * City report list (CityReportActivity): the header row with the column and the subscriber at position 0 once the
 * first page is set, then the column's news cards.
 */
class CityReportAdapter(
    private val nodeId: String?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
) : AbsNewsCardAdapter(
    0,
    null,
    lifecycleOwner,
    layoutManager,
    fragmentManager
) {

    companion object {
        private const val VIEW_TYPE_HEADER = -10001
    }

    private var hasHeader = false
    private var extraInfo: CityExtraInfo? = null
    private var userBody: UserBody? = null

    /** The first page: the header's info and the cards replace what was shown. */
    fun setData(list: ArrayList<Any>, extra: CityExtraInfo?, user: UserBody?) {
        hasHeader = true
        extraInfo = extra
        userBody = user
        replaceAll(ArrayList(list.filterIsInstance<StreamBody>()))
    }

    /** A later page's cards, below the ones shown. */
    fun addData(list: ArrayList<Any>) {
        appendData(ArrayList(list.filterIsInstance<StreamBody>()))
    }

    fun hasContent(): Boolean = itemCount > 0

    override fun isEmpty(): Boolean = !hasContent()

    private val offset: Int get() = if (hasHeader) 1 else 0

    override fun getItemCount(): Int = items.size + offset

    override fun getItemViewType(position: Int): Int {
        if (hasHeader && position == 0) return VIEW_TYPE_HEADER
        return super.getItemViewType(position - offset)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_HEADER) return HeaderViewHolder(R.layout.item_city_report_header, parent, nodeId)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bindWithExtraInfo(userBody, extraInfo)
            return
        }
        super.onBindViewHolder(holder, position - offset)
    }
}
