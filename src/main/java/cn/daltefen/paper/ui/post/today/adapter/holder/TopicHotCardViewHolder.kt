/*
 * Inflates the given layout and binds one ask-list row: a rank badge, the title, the hot count and
 * an optional picture. The bound body is kept for the click handler, which reports the tap to
 * Analytics, sets the source id and may open the topic. Rows whose localTagType is "-4000" are
 * hidden at bind and ignored on click.
 */
package cn.daltefen.paper.ui.post.today.adapter.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.TodayAskListBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.R

/**
 * One row of the ask list ([cn.daltefen.paper.ui.post.today.adapter.AskListAdapter]). The views are
 * the ones of the ask hot card, looked up by the ids the share card of the same list uses.
 */
class TopicHotCardViewHolder(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val fromHotList: Boolean,
    private val source: String
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
) {

    /**
     * Nullable lookups: every view use below goes through a safe call, so a layout without one of
     * these ids still binds.
     */
    private val picView: ImageView? = itemView.findViewById(R.id.BG)
    private val topRankView: TextView? = itemView.findViewById(R.id.Gg)
    private val rankView: TextView? = itemView.findViewById(R.id.Ig)
    private val titleView: TextView? = itemView.findViewById(R.id.JG)
    private val hotView: TextView? = itemView.findViewById(R.id.yg)
    private val hotLayout: View? = itemView.findViewById(R.id.M0)

    /**
     * Last bound row, read by the click handler; a click before the first bind does nothing.
     */
    private var body: TodayAskListBody? = null

    init {
        itemView.setOnClickListener { onClick(it) }
    }

    /**
     * The first [recommendCount] rows are the recommended ones and get the badge without a number;
     * the numbering of the other rows starts after them.
     */
    fun bindData(body: TodayAskListBody, recommendCount: Int) {
        this.body = body
        // A placeholder row keeps its place but shows nothing.
        if (TextUtils.equals(body.localTagType, "-4000")) {
            itemView.visibility = View.INVISIBLE
            return
        }
        itemView.visibility = View.VISIBLE
        hotLayout?.visibility = View.VISIBLE
        val position = bindingAdapterPosition
        // Example with recommendCount 2: positions 0 and 1 get the badge and position 2 shows rank
        // 1 with the ra background. Positions 3 and 4 show 2 and 3 with pa, and position 5 shows 4
        // as plain text in topRankView.
        val rank = position + 1 - recommendCount
        if (position < recommendCount) {
            topRankView?.text = ""
            topRankView?.setBackgroundResource(R.drawable.ta)
            topRankView?.visibility = View.VISIBLE
            rankView?.visibility = View.INVISIBLE
        } else if (rank <= 3) {
            rankView?.text = rank.toString()
            rankView?.setBackgroundResource(if (rank == 1) R.drawable.ra else R.drawable.pa)
            topRankView?.visibility = View.INVISIBLE
            rankView?.visibility = View.VISIBLE
        } else {
            topRankView?.text = rank.toString()
            // Resource 0 removes any badge background left on a recycled view.
            topRankView?.setBackgroundResource(0)
            topRankView?.visibility = View.VISIBLE
            rankView?.visibility = View.INVISIBLE
        }
        // Empty values are written as an empty string so a recycled row never keeps the previous
        // row's text.
        if (!TextUtils.isEmpty(body.title)) {
            titleView?.text = body.title
        } else {
            titleView?.text = ""
        }
        if (!TextUtils.isEmpty(body.hotNum)) {
            hotView?.text = body.hotNum
        } else {
            hotView?.text = ""
        }
        val pic = body.pic
        if (!TextUtils.isEmpty(pic)) {
            picView?.visibility = View.VISIBLE
            picView?.let { ImageLoader.instance().load(pic, it, ImageLoader.defaultOptions()) }
        } else {
            // Without a picture the view collapses with GONE, not INVISIBLE.
            picView?.visibility = View.GONE
        }
    }

    private fun onClick(v: View) {
        // Taps in quick succession are dropped by ClickUtil.isFastClick.
        if (ClickUtil.isFastClick(v)) {
            return
        }
        val item = body ?: return
        if (TextUtils.equals(item.localTagType, "-4000")) {
            return
        }
        val pageName = "问吧热榜"
        val map: MutableMap<String, String?> = HashMap()
        map["topicid"] = item.topicId
        // The reported position is 1-based and counts the recommended rows, so it differs from the
        // shown rank when recommendCount is above 0.
        map["position"] = (bindingAdapterPosition + 1).toString()
        map["page"] = pageName
        Analytics.report("501", map)
        // The source id is set before any page is opened.
        Analytics.setSourceId(source)
        // Topic lists (5, 6) and topic details (39) open the same topic page; other types open nothing.
        when (item.forwardType) {
            "5", "6", "39" -> ContentJumper.openTopicById(
                item.topicId, fromHotList = fromHotList, openFrom = pageName
            )
        }
    }
}
