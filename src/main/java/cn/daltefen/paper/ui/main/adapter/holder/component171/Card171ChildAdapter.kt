/*
 * Feeds short-video items into one page's grid, building each ShortVideoListViewHolder with the
 * shared dataSource and a click callback. When a holder's view attaches, it reports the root's
 * measured height to heightListener, which the enclosing pager uses to resize itself. currentBody
 * is set by the page holder and supplies the name used in click analytics.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component171

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.post.video.shortvideo.list.viewholder.ShortVideoListViewHolder
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemShortVideoListBinding
import cn.daltefen.paper.lib.analytics.Analytics

class Card171ChildAdapter(
    private val dataSource: Int,
    private var heightListener: ((Int) -> Unit)?,
) : RecyclerView.Adapter<ShortVideoListViewHolder>() {
    private var currentBody: StreamBody? = null

    private val dataList = arrayListOf<StreamBody>()

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ShortVideoListViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortVideoListViewHolder =
        ShortVideoListViewHolder(dataSource, R.layout.sf, parent) {
            reportContentClick()
        }

    override fun onViewAttachedToWindow(holder: ShortVideoListViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.binding?.let {
            // Posting defers the read until after the pending layout pass, so measuredHeight
            // reflects the attached view rather than an unmeasured one. Every attached row
            // reports, and the listener receives each value in turn.
            it.root.post {
                notifyHeight(it)
            }
        }
    }

    private fun notifyHeight(b: ItemShortVideoListBinding) {
        val height = b.root.measuredHeight
        heightListener?.invoke(height)
    }

    private fun reportContentClick() {
        // Only dataSource 16 is tracked; content clicks from other sources send nothing here. The
        // name falls back to "" when setCurrentBody has not been called or was given null.
        if (dataSource == 16) {
            val map = HashMap<String, String>()
            map["click_content"] = currentBody?.name ?: ""
            Analytics.track("655", map)
        }
    }

    fun updateData(data: ArrayList<StreamBody>) {
        if (itemCount > 0) dataList.clear()
        if (data.isNotEmpty()) {
            dataList.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun setCurrentBody(body: StreamBody?) {
        currentBody = body
    }

}
