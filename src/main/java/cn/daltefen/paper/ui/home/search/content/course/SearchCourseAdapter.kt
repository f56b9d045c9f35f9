/*
 * Displays search results for a course tab, adding three item view types on top of
 * SearchContentAdapter and passing every other type to it. getItemViewType turns the item's
 * cardMode text into a view type, onCreateViewHolder picks the holder for that type, and
 * bindItemViewHolder fills it. Course rows are rebuilt as CourseBody, given a log object through
 * attachFlowLog and then bound by the nested ViewHolder. That holder's click opens the course,
 * logs the click and reports the position to the adapter.
 */
package cn.daltefen.paper.ui.home.search.content.course

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.PageBody1
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.custom.view.exposure.NewCardExposureVerticalLayout
import cn.daltefen.paper.ui.holder.local.PaperHolder0x100
import cn.daltefen.paper.ui.home.search.base.SearchContentAdapter
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.util.FieldReader
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.R
import cn.daltefen.paper.lib.text.KeywordHighlighter
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.log.LogUtil
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.ui.home.search.base.OnItemClickCallback
import cn.daltefen.paper.lib.image.ImageLoader

class SearchCourseAdapter(
    context: Context,
    nodeContList: PageBody1<*, *>?,
    keyword: String?,
    tabKeyword: String?,
    itemClickListener: View.OnClickListener,
    newLogObject: NewLogObject?
) : SearchContentAdapter(
    context, nodeContList, keyword, tabKeyword, itemClickListener, newLogObject
) {

    override fun getItemViewType(position: Int): Int {
        // cardMode is compared as text, so only these exact strings match; any other value,
        // including a missing one, falls to the base view type.
        val cardMode = FieldReader.readField("cardMode", getItem(position))
        return when (cardMode) {
            " 0x100" -> 256
            "131" -> 131
            "132" -> 132
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Both course types share the ld layout, and the adapter itself is registered as the
            // holder's click callback.
            131, 132 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.ld, parent, false)
                ViewHolder(view).also {
                    it.setItemClickListener(this)
                }
            }

            256 -> {
                val view = inflater.inflate(R.layout.Pb, parent, false)
                PaperHolder0x100(view)
            }

            else -> {
                // The base may return null here; the !! turns that into a NullPointerException
                // rather than handing RecyclerView a null holder.
                super.onCreateViewHolder(parent, viewType)!!
            }
        }
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // The item is serialized and parsed back, so whatever object type the list holds
                // comes out as a CourseBody with the same JSON fields.
                val courseBody = JsonUtil.fromJson(
                    JsonUtil.toJson(getItem(position)),
                    CourseBody::class.java
                )
                // Runs before bind, so the CourseBody given to the exposure layout and read by the
                // click handler already carries its log object.
                attachFlowLog(courseBody, position)
                holder.bind(courseBody)
            }

            is PaperHolder0x100 -> {
                // Only the click listener is set here; no item data reaches this holder.
                holder.setSecondClickListener(itemClickListener)
            }

            else -> {
                super.bindItemViewHolder(holder, position)
            }
        }
    }

    // Gives the course a copy of the adapter's log object, marked as a flow item.
    private fun attachFlowLog(courseBody: CourseBody?, position: Int) {
        // event_code is read before copying, so the suffix goes on the adapter's own code. For
        // example, "abc" becomes "abc_flows" on the object LogCopier.copy returns.
        if (courseBody != null && newLogObject != null) {
            val oldEventCode = newLogObject!!.event_code
            // If LogCopier.copy returns null, the course's log object becomes null. pos_index
            // holds the adapter position as text, so position 4 gives "4".
            courseBody.newLogObject = LogCopier.copy(newLogObject)?.apply {
                event_code = "${oldEventCode}_flows"
                LogExtra.applyObjectInfo(courseBody.objectInfo, this)
                LogExtra.applyExtraInfo(extraInfo, this)
                pos_index = position.toString()
            }
        }
    }

    class ViewHolder(private val itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val pictureView = itemView.findViewById<ImageView>(R.id.n8)
        private val titleView = itemView.findViewById<TextView>(R.id.s8)
        private val tagView = itemView.findViewById<TextView>(R.id.jH)
        private val summaryView = itemView.findViewById<TextView>(R.id.A7)
        private val divider = itemView.findViewById<View>(R.id.eu)
        private val clickContainer = itemView.findViewById<ViewGroup>(R.id.w5)
        /**
         * The !! makes construction fail if the layout has no X3 view.
         */
        private val exposureLayout: NewCardExposureVerticalLayout =
            itemView.findViewById(R.id.X3)!!

        private var itemClickListener: OnItemClickCallback? = null

        /**
         * The listener reads courseBody when clicked, not when registered, so it acts on the last
         * item bound; before any bind it passes null to ContentUtils.toStreamBody.
         */
        init {
            clickContainer?.setOnClickListener {
                val body = ContentUtils.toStreamBody(courseBody)
                ContentJumper.open(body)
                LogUtil.logClick(body)
                // absoluteAdapterPosition is read at click time, so it reflects moves made since
                // binding.
                itemClickListener?.onItemClick(it, absoluteAdapterPosition)
            }
        }

        private var courseBody: CourseBody? = null

        open fun bind(courseBody: CourseBody?) {
            // Stored before the null check, so a null item also clears what the click handler
            // would use.
            this.courseBody = courseBody
            if (courseBody == null) return

            ImageLoader.getInstance().load(courseBody.pic, pictureView)

            // An empty title or summary leaves that view untouched.
            if (courseBody.title.isNotEmpty()) {
                KeywordHighlighter.setKeywordText(titleView, courseBody.title)
            }

            if (courseBody.summary.isNotEmpty()) {
                KeywordHighlighter.setKeywordText(summaryView, courseBody.summary)
            }

            // The tag shows one string when UserUtils.isCourseCardMode accepts this course's
            // cardMode and the other string when it does not.
            tagView?.text = if (UserUtils.isCourseCardMode(courseBody.cardMode)) {
                App.get().getString(R.string.tc)
            } else {
                App.get().getString(R.string.wc)
            }

            exposureLayout.setData(courseBody)
        }

        fun setItemClickListener(itemClickListener: OnItemClickCallback?) {
            this.itemClickListener = itemClickListener
        }
    }
}
