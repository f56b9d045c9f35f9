/*
 * Builds the rows of a user search results list, with the same special rows as the topic list: AI
 * assistant, end of list, feedback and stream cards. Each user item is parsed back from JSON into
 * a UserBody. It then gets its own copy of the page log object, tagged with the current user
 * filter, and is bound with the search word. Because reportFlowLog reads the filter on each bind,
 * setSearchUserType must be called before rows bind for the tag to match.
 */
package cn.daltefen.paper.ui.home.search.content.user.adapter

import cn.daltefen.paper.lib.analytics.Analytics
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.fuwupai.adapter.holder.NoMoreDataVH
import cn.daltefen.paper.ui.holder.Card170VH
import cn.daltefen.paper.ui.holder.SearchAiVH
import cn.daltefen.paper.ui.holder.local.PaperHolder0x100
import cn.daltefen.paper.ui.home.search.base.SearchContAdapter
import cn.daltefen.paper.ui.home.search.content.user.adapter.holder.SearchContUserVH
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.PageRouter

class SearchContUserAdapter(private val feedbackCallback: () -> Unit) : SearchContAdapter(feedbackCallback) {

    /**
     * This value is read on each bind, not when the holder is created, so a change applies only to
     * rows bound after it.
     */
    private var searchUserType: String? = null

    fun setSearchUserType(searchUserType: String?) {
        this.searchUserType = searchUserType
    }

    // Attaches a copy of the page log object to the item, with a "_flows" event code and the user type
    private fun reportFlowLog(body: UserBody?, position: Int) {
        if (body == null) return
        if (newLogObject == null) return
        // Any exception from copying or filling is printed and swallowed, so one bad item does not
        // stop binding. The body's log object is set last, so a failure leaves the body unchanged.
        try {
            // Only "2" and "3" map to named filters. For example, "2" gives "auth", "3" gives
            // "pph", and null or "1" gives "all".
            val searchType: String = if (TextUtils.equals(searchUserType, "2")) {
                "auth"
            } else if (TextUtils.equals(searchUserType, "3")) {
                "pph"
            } else {
                "all"
            }
            val event_code = newLogObject!!.event_code
            val new_newLogObject = LogCopier.copy(newLogObject)
            if (new_newLogObject != null) {
                // Only the copy is changed, so the page code gains "_flows" once per row, never
                // twice.
                new_newLogObject.event_code = event_code + "_flows"
                LogExtra.fillObjectInfo(body.objectInfo, new_newLogObject)
                // Extra info is filled from the page object first, and search_user_type is written
                // afterwards, so the fill cannot overwrite the filter tag.
                LogExtra.fillExtraInfo(newLogObject!!.extraInfo, new_newLogObject)
                new_newLogObject.extraInfo.search_user_type = searchType
                // The position is zero-based, so the first row stores "0".
                new_newLogObject.pos_index = position.toString()
                body.newLogObject = new_newLogObject
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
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
                PaperHolder0x100(view).apply {
                    setSecondClickListener {
                        onLoadMoreClick(it)
                    }
                }
            }

            170 -> {
                Card170VH(R.layout.item_card_170, parent)
            }

            else -> SearchContUserVH(R.layout.search_user_item_view, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is SearchContUserVH) {
            // The JSON round trip gives a fresh UserBody, so the log object set next lives on this
            // copy, not on the stored item.
            val userBody =
                JsonUtil.fromJson(JsonUtil.toJson((getItemAt(position))), UserBody::class.java)
            // Logging runs before bindUser so the body the holder receives already carries this
            // row's log object and filter tag.
            reportFlowLog(userBody, position)
            // The search word is set on every bind because holders are reused.
            holder.setSearchWord(searchWord)
            holder.bindUser(userBody)
        } else if (holder is Card170VH) {
            val contentBody =
                JsonUtil.fromJson(JsonUtil.toJson((getItemAt(position))), StreamBody::class.java)
            logStreamFlows(contentBody, position)
            holder.bindCard(contentBody)
        }
    }

    private fun onLoadMoreClick(view: View) {
        // The feedback row's second click ends here and hands control to the owner.
        feedbackCallback.invoke()
    }

    private fun onAiClick(view: View) {
        // Without aiAppletInfo in the config, the tap does nothing. Otherwise it opens the
        // assistant with the current search word and reports the click with the page log object,
        // which may be null.
        if (AppConfig.getConfigInfo().aiAppletInfo != null) {
            PageRouter.openAiAssistant(searchWord, source = "search_result_list_item")
            ChannelTracker.reportAiClick(newLogObject, newLogObject?.event_code)
            Analytics.logEvent("搜索结果页_AI助手")
        }
    }
}
