/*
 * Adapts TimelineAdapter for a live page by passing the fixed values 1000 and "Live" with the
 * content id. buildEvents wraps the base events with a title entry first and a footer entry last,
 * both carrying the timeline name. onCreateViewHolder maps type codes to holders, and
 * bindItemViewHolder fills the title and marks the earliest day row.
 */
package cn.daltefen.paper.ui.post.live.content.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.bean.NewsTimeline
import cn.daltefen.paper.bean.TimelineEvent
import cn.daltefen.paper.ui.post.timeline.adapter.TimelineAdapter
import cn.daltefen.paper.ui.post.timeline.adapter.holder.OccurrenceDayViewHolder
import cn.daltefen.paper.ui.post.timeline.adapter.holder.OccurrenceEventViewHolder
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemLiveTimeTitleBinding

class LiveTimeLineAdapter(c: Context, newsTimeline: NewsTimeline, contId: String) :
    TimelineAdapter(c, newsTimeline, 1000, "Live", contId) {
    /**
     * Title holders get bindTitle first, and then the base binding runs for every holder.
     */
    override fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is LiveTimeLineTitleViewHolder) {
            viewHolder.bindTitle(events[position])
        }
        super.bindItemViewHolder(viewHolder, position)
        // Index 0 holds the title added in buildEvents, so this check covers the first day row
        // just after it.
        if (viewHolder is OccurrenceDayViewHolder && position < 2) {
            viewHolder.markAsFirst()
        }
    }

    /**
     * The base list is built first, then wrapped. Example: 5 base events become 7, with the title
     * at 0, the originals at 1–5 and the footer at 6.
     */
    override fun buildEvents() {
        super.buildEvents()
        events.add(0, TimelineEvent().apply {
            name = timeline.name
            type = TYPE_TITLE
        })
        events.add(TimelineEvent().apply {
            name = timeline.name
            type = TYPE_FOOTER
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Code 1 gets an event row, the two local codes get title and footer holders, and any
            // other code gets a day row.
            1 ->
                OccurrenceEventViewHolder(
                    inflater.inflate(
                        R.layout.fd,
                        parent,
                        false
                    )
                )

            TYPE_TITLE -> {
                LiveTimeLineTitleViewHolder(parent)
            }

            TYPE_FOOTER -> {
                LiveTimeLineFooterViewHolder(parent)
            }

            else -> OccurrenceDayViewHolder(inflater.inflate(R.layout.cd, parent, false))
        }

    companion object {
        /**
         * Kept apart from code 1, which this adapter uses for event rows.
         */
        private const val TYPE_TITLE = 100
        private const val TYPE_FOOTER = 101
    }

    class LiveTimeLineTitleViewHolder(parent: ViewGroup) :
        ViewBindingWrapperVH<ItemLiveTimeTitleBinding, TimelineEvent>(R.layout.rc, parent) {
        /**
         * Stores the event through setBody, then shows its name; a null event sets the text to
         * null.
         */
        fun bindTitle(body: TimelineEvent?) {
            super.setBody(body)
            binding?.text?.text = body?.name
        }

        override fun getBindingClass(): Class<ItemLiveTimeTitleBinding> =
            ItemLiveTimeTitleBinding::class.java
    }

    /**
     * Reuses the title binding class with its own layout, and nothing in this adapter sets content
     * on it.
     */
    class LiveTimeLineFooterViewHolder(parent: ViewGroup) :
        ViewBindingWrapperVH<ItemLiveTimeTitleBinding, TimelineEvent>(R.layout.qc, parent) {

        override fun getBindingClass(): Class<ItemLiveTimeTitleBinding> =
            ItemLiveTimeTitleBinding::class.java

    }
}
