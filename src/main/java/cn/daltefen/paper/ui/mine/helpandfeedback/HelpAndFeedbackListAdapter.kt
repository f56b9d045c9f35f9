/*
 * Adapter that always puts one header row before the FAQ rows. After every data change
 * displayItems is rebuilt as a HeaderItem followed by dataList, and item types come from that
 * list. Content rows show a title and an arrow for type "1" entries, and a tap opens the FAQ
 * detail. Every bind, the header included, is reported to the position listener, which the
 * activity uses to trigger paging.
 */
package cn.daltefen.paper.ui.mine.helpandfeedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.network.response.body.FeqListDataBody
import com.calnolor.paper.databinding.HelpAndFeedbackItemViewBinding
import com.calnolor.paper.databinding.HelpAndFeedbackTopViewBinding
import cn.daltefen.paper.util.ContentJumper

class HelpAndFeedbackListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Marker placed at position 0 so the header gets its own view type.
     */
    class HeaderItem

    companion object {
        private const val TYPE_TOP = 0
        private const val TYPE_CONTENT = 1
    }

    /**
     * setDataList stores the caller's list itself, so later appendData calls add to that same
     * list.
     */
    private var dataList = ArrayList<FeqListDataBody>()
    private val displayItems = ArrayList<Any>()
    private var listener: ((Int) -> Unit)? = null

    /**
     * Must run after every change to dataList, since the item count and view types are read from
     * displayItems. With no data it still holds the header, so the count is at least 1.
     */
    private fun rebuildDisplayItems() {
        displayItems.clear()
        displayItems.add(HeaderItem())
        displayItems.addAll(dataList)
    }

    /**
     * A null list adds nothing, but the rows are still rebound.
     */
    fun appendData(list: ArrayList<FeqListDataBody>?) {
        list?.let {
            dataList.addAll(it)
        }
        rebuildDisplayItems()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return displayItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (displayItems[position] is HeaderItem) TYPE_TOP else TYPE_CONTENT
    }

    fun setListener(callback: ((Int) -> Unit)?) {
        listener = callback
    }

    /**
     * A null list keeps the previous data.
     */
    fun setDataList(list: ArrayList<FeqListDataBody>?) {
        list?.let {
            dataList = it
        }
        rebuildDisplayItems()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        if (holder is HelpAndFeedbackViewHolder) {
            val binding = holder.binding
            // The first position is taken by the header
            val newsBody = dataList[pos - 1]
            binding.titleText.text = newsBody.title
            binding.arrowImage.visibility = if (newsBody.type == "1") View.VISIBLE else View.GONE
            binding.itemLayout.setOnClickListener {
                Analytics.onEvent("407", "常见问题")
                ContentJumper.startFaqDetail(newsBody.faqId)
            }
        }
        // Called for every bound position, including 0 for the header.
        if (listener != null) {
            listener!!.invoke(pos)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = if (viewType == TYPE_TOP) {
            val binding = HelpAndFeedbackTopViewBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            TopViewHolder(binding)
        } else {
            val binding = HelpAndFeedbackItemViewBinding
                .inflate(
                    LayoutInflater
                        .from(parent.context), parent, false
                )
            HelpAndFeedbackViewHolder(binding)
        }
        return holder
    }

    private inner class TopViewHolder(binding: HelpAndFeedbackTopViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class HelpAndFeedbackViewHolder(val binding: HelpAndFeedbackItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
