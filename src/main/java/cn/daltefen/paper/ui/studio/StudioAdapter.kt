package cn.daltefen.paper.ui.studio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.base.order.studio.IpStudioOrderView
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.R

/**
 * The studios of the studio page (StudioActivity), one row each: the studio's name and summary with
 * its subscribe button. A tap on the row opens the studio's detail page. The page hands over its node, owner,
 * layout manager, fragment manager and node callback as to any card list; these rows use none.
 */
@Suppress("UNUSED_PARAMETER")
class StudioAdapter(
    nodeBody: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    onNodeClick: ((NodeBody) -> Unit)? = null
) : RecyclerView.Adapter<StudioAdapter.StudioVH>() {

    private val dataList = ArrayList<StreamBody>()
    private var hasMore = false

    inner class StudioVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById<TextView>(R.id.studio_item_name)!!
        val summaryText: TextView = itemView.findViewById<TextView>(R.id.studio_item_summary)!!
        val orderView: IpStudioOrderView = itemView.findViewById<IpStudioOrderView>(R.id.studio_item_order)!!

        init {
            itemView.setOnClickListener {
                val item = dataList.getOrNull(absoluteAdapterPosition)
                if (item != null && !ClickUtil.isFastClick(it)) ContentJumper.startIpStudio(item.studioInfo?.contId ?: item.contId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudioVH =
        StudioVH(LayoutInflater.from(parent.context).inflate(R.layout.item_studio, parent, false))

    override fun onBindViewHolder(holder: StudioVH, position: Int) {
        val body = dataList[position]
        val studio = body.studioInfo
        holder.nameText.text = studio?.name ?: body.name
        holder.summaryText.text = studio?.summary.orEmpty()
        holder.orderView.visibility = if (studio == null) View.GONE else View.VISIBLE
        studio?.let { holder.orderView.setOrderState(it) }
    }

    override fun getItemCount(): Int = dataList.size

    fun hasData(): Boolean = dataList.isNotEmpty()

    fun isDataEmpty(): Boolean = dataList.isEmpty()

    /** Replaces the rows with a first page. */
    fun setData(list: List<StreamBody>, hasMore: Boolean) {
        dataList.clear()
        dataList.addAll(list)
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    /** Appends a next page. */
    fun addData(list: List<StreamBody>, hasMore: Boolean) {
        val start = dataList.size
        dataList.addAll(list)
        this.hasMore = hasMore
        notifyItemRangeInserted(start, list.size)
    }
}
