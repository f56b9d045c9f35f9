/*
 * Shows a list of related topics inside one row of a parent list, and hides the row's container
 * when there are none. The views are looked up once at construction. The first non-empty bind
 * creates the adapter and a layout manager with scrolling turned off, and later binds only hand
 * the new list to that adapter.
 */
package cn.daltefen.paper.ui.post.topic.discuss.comment.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.TopicInfo
import cn.daltefen.paper.ui.post.topic.base.adapter.RelatedTopicContAdapter
import cn.daltefen.paper.widget.recycler.ScrollVCtrlLinearLayoutManager
import com.calnolor.paper.R

class RelateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var container: ViewGroup? = null
    private var recyclerView: RecyclerView? = null

    init {
        bindViews(itemView)
        // Keeps the inner list from taking focus in touch mode.
        recyclerView?.isFocusableInTouchMode = false
    }

    /**
     * If either id is not found, its field stays null and every later safe call on it does
     * nothing.
     */
    fun bindViews(bindSource: View) {
        container = bindSource.findViewById(R.id.RC)
        recyclerView = bindSource.findViewById(R.id.JC)
    }

    fun bindTopics(topicList: ArrayList<TopicInfo>?) {
        // A null or empty list only hides the container; an existing adapter keeps its old list.
        if (topicList.isNullOrEmpty()) {
            container?.visibility = View.GONE
        } else {
            container?.visibility = View.VISIBLE
            // Setup runs only once per holder, so a recycled holder reuses its adapter and
            // receives the new list.
            if (recyclerView?.adapter == null) {
                recyclerView?.adapter = RelatedTopicContAdapter(recyclerView?.context, topicList)
                // Neither nested scrolling nor the layout manager lets the inner list scroll on
                // its own.
                recyclerView?.isNestedScrollingEnabled = false
                val scrollVCtrlLinearLayoutManager =
                    ScrollVCtrlLinearLayoutManager(recyclerView?.context)
                scrollVCtrlLinearLayoutManager.setScrollEnabled(false)
                recyclerView?.layoutManager = scrollVCtrlLinearLayoutManager
                recyclerView?.isFocusable = false
            } else {
                (recyclerView?.adapter as RelatedTopicContAdapter?)?.setTopicList(topicList)
            }
        }
    }
}
