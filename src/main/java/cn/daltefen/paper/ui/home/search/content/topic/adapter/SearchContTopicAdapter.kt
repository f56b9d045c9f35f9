/*
 * Builds the rows of a topic search results list, picking a view holder for each view type and
 * filling the rows the base adapter leaves to it. Each topic item or stream card is turned into a
 * typed body by writing it to JSON and parsing it back. Topic items then get their own copy of the
 * page log object before binding, and stream cards go through the base adapter's logStreamFlows.
 * The AI row opens the assistant only when the app config has AI applet info, and the feedback row
 * calls the callback given at construction.
 */
package cn.daltefen.paper.ui.home.search.content.topic.adapter

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.PyqTopicWordBody
import cn.daltefen.paper.ui.fuwupai.adapter.holder.NoMoreDataVH
import cn.daltefen.paper.ui.holder.Card170VH
import cn.daltefen.paper.ui.holder.SearchAiVH
import cn.daltefen.paper.ui.holder.local.PaperHolder0x100
import cn.daltefen.paper.ui.home.search.base.SearchContAdapter
import cn.daltefen.paper.ui.home.search.content.topic.viewholder.SearchContTopicViewHolder
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.PageRouter

/**
 * isFromPost is passed to each topic row on bind and decides whether a tap goes to
 * fromPostCallback or opens the topic page. The same feedbackCallback is also handed to the base
 * class.
 */
class SearchContTopicAdapter(
    private var isFromPost: Boolean,
    private val feedbackCallback: () -> Unit,
    private var fromPostCallback: ((PyqTopicWordBody?) -> Unit)?
) : SearchContAdapter(feedbackCallback) {

    // Attaches a copy of the page log object to the item, with a "_flows" event code
    private fun reportFlowLog(pyqTopicWordBody: PyqTopicWordBody?, position: Int) {
        if (pyqTopicWordBody == null) return
        if (newLogObject == null) return
        // The event code is read from the page object, and only the copy is changed, so the suffix
        // never stacks: a page code "search" becomes "search_flows" on every bind, never
        // "search_flows_flows".
        val event_code = newLogObject!!.event_code
        val new_newLogObject = LogCopier.copy(newLogObject)
        // If the copy comes back null, the item is left without a new log object.
        if (new_newLogObject != null) {
            new_newLogObject.event_code = event_code + "_flows"
            LogExtra.fillObjectInfo(pyqTopicWordBody.objectInfo, new_newLogObject)
            LogExtra.fillExtraInfo(new_newLogObject.extraInfo, new_newLogObject)
            // The position is zero-based, so the first row stores "0".
            new_newLogObject.pos_index = position.toString()
            pyqTopicWordBody.newLogObject = new_newLogObject
        }
    }

    // -4006: AI assistant, -4000: end of list, -4004: feedback, 170: stream card
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -4006 -> {
                SearchAiVH(R.layout.item_search_ai, parent).apply {
                    itemView.setOnClickListener {
                        onAiClick(it)
                    }
                }
            }

            -4000 -> NoMoreDataVH(R.layout.item_no_more_data, parent)
            -4004 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_paper_holder_0x100, parent, false)
                // This row uses only its second click listener, which passes control to the owner
                // through onLoadMoreClick.
                PaperHolder0x100(view).apply {
                    setSecondClickListener {
                        onLoadMoreClick(it)
                    }
                }
            }

            170 -> {
                Card170VH(R.layout.item_card_170, parent)
            }

            else -> SearchContTopicViewHolder(R.layout.search_topic_item_view, parent).apply {
                // Any view type not matched above becomes a topic row holding the constructor's
                // fromPostCallback. If that callback is null, a tap in landing-page mode only logs
                // the analytics event.
                setCallback(fromPostCallback)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base adapter binds first, and the branches below handle only the two holder types
        // this adapter fills itself.
        super.onBindViewHolder(holder, position)
        if (holder is SearchContTopicViewHolder) {
            val pyqTopicWordBody =
                JsonUtil.fromJson(JsonUtil.toJson((getItemAt(position))), PyqTopicWordBody::class.java)
            // Logging runs before bindData so the body the holder keeps already carries this row's
            // log object when a tap reports it.
            reportFlowLog(pyqTopicWordBody, position)
            // These setters run on every bind because holders are reused and their fields would
            // otherwise keep the previous row's values.
            holder.setHomeLandingPage(isFromPost)
            holder.setWord(searchWord)
            holder.bindData(pyqTopicWordBody)
        } else if (holder is Card170VH) {
            val contentBody =
                JsonUtil.fromJson(JsonUtil.toJson((getItemAt(position))), StreamBody::class.java)
            logStreamFlows(contentBody, position)
            holder.bindCard(contentBody)
        }
    }

    private fun onLoadMoreClick(view: View) {
        feedbackCallback.invoke()
    }

    private fun onAiClick(view: View) {
        // Without aiAppletInfo in the config, a tap on the AI row does nothing.
        if (AppConfig.getConfigInfo().aiAppletInfo != null) {
            PageRouter.openAiAssistant(searchWord, source = "search_result_list_item")
            ChannelTracker.reportAiClick(newLogObject, newLogObject?.event_code)
            Analytics.logEvent("搜索结果页_AI助手")
        }
    }
}
