/*
 * Shows one search-result list in a RecyclerView, where every row is an untyped object held in a
 * single list of cards. Each row's view type is read from its "cardMode" field, or is 10000 for
 * the recommended-user row, and that type picks the view holder. At bind time the row is converted
 * through JSON into the body type that holder needs. Before the body reaches the holder, a per-row
 * copy of the shared NewLogObject template gets a suffixed event code and a position. setData
 * rebuilds the list and loadMore appends to it, and either one may add an AI entry row and
 * trailing end rows. setNewLogObject and setSearchWord should be called before data arrives,
 * because binding and the end-of-list event read them.
 */
package cn.daltefen.paper.ui.home.search.base

import cn.daltefen.paper.lib.analytics.Analytics
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.PageBody1
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.network.response.body.EpidemicBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.network.response.obj.FeedBackObj
import cn.daltefen.paper.bean.RecUserList
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.layout.data.Card0x100
import cn.daltefen.paper.layout.data.Card143
import cn.daltefen.paper.ui.fuwupai.adapter.holder.NoMoreDataVH
import cn.daltefen.paper.ui.holder.Card142VH
import cn.daltefen.paper.ui.holder.Card143VH
import cn.daltefen.paper.ui.holder.Card170VH
import cn.daltefen.paper.ui.holder.Card189VH
import cn.daltefen.paper.ui.holder.Card190VH
import cn.daltefen.paper.ui.holder.PaperHolder101
import cn.daltefen.paper.ui.holder.PaperHolder136
import cn.daltefen.paper.ui.holder.PaperHolder144
import cn.daltefen.paper.ui.holder.PaperHolder145
import cn.daltefen.paper.ui.holder.SearchAiVH
import cn.daltefen.paper.ui.holder.SearchCard101VH
import cn.daltefen.paper.ui.holder.local.PaperHolder0x100
import cn.daltefen.paper.ui.home.search.content.course.SearchCard131VH
import cn.daltefen.paper.ui.home.search.content.pengPaiHao.adapter.viewHolder.SearchHorizontalListViewHolder
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.adapter.holder.Card179VH
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.util.FieldReader
import com.blankj.utilcode.util.CollectionUtils
import java.util.HashMap

/**
 * feedbackCallback runs when the second click target of a -4004 end row is tapped.
 */
open class SearchContAdapter(private val feedbackCallback: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shown by the AI row, passed to the recommended-user row, sent with the AI applet launch and
     * put into the end-of-list and click events.
     */
    private var searchWord: String? = null
    private var tab: String? = null
    /**
     * Defaults to true; when false, neither the AI row nor any end row is added.
     */
    private var aiCardEnabled = true
    /**
     * Template that every log method copies; while it is null, no row gets a log object.
     */
    private var newLogObject: NewLogObject? = null
    /**
     * Mixes raw page items, at most one RecUserList at index 0 and Card0x100 placeholder rows.
     */
    private val cards = ArrayList<Any>(10)

    fun setSearchWord(word: String?) {
        searchWord = word
    }

    /**
     * Replaces all rows and finishes with notifyDataSetChanged through addPageData.
     */
    fun setData(data: PageBody1<*, *>) {
        cards.clear()
        // A recommended-user row is made only when extObj carries a non-empty recUserList; a null
        // extObj or an empty list adds nothing.
        val recUserList = (data.extObj as FeedBackObj?)?.let {
            if (it.recUserList?.isNotEmpty() == true) {
                RecUserList(it.recUserList)
            } else {
                null
            }
        }
        // Index 0 keeps the user row above the page items, which addPageData appends after it.
        recUserList?.let {
            cards.add(0, it)
        }
        addPageData(data, false)
    }

    fun setAiCardEnabled(enable: Boolean) {
        aiCardEnabled = enable
    }

    /**
     * Appends the next page and notifies only the inserted range.
     */
    fun loadMore(data: PageBody1<*, *>) {
        addPageData(data, true)
    }

    /**
     * Returns 10000 for a RecUserList; otherwise the cardMode value parsed as an Int, or 0 when
     * the field is missing or not numeric, and 0 falls to Card0VH.
     */
    override fun getItemViewType(position: Int): Int {
        if (cards[position] is RecUserList) {
            return 10000
        }
        // cardMode is read by field name, so any object type can carry it; a null result gives
        // viewType 0.
        val cardMode = FieldReader.readField("cardMode", cards[position])?.toString()
        val viewType = cardMode?.let { NumberParser.parseIntOrNull(it) } ?: 0
        Logger.instance.log("itemViewType: $cardMode")
        return viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The -4006, -4000 and -4004 cases match the ids that addPageData and addEndCard pass to
        // Card0x100.
        return when (viewType) {
            143 -> {
                val holder = Card143VH(R.layout.item_card143, parent)
                holder.setClickListener { childView, position ->
                    clickCard143(this, childView, position)
                }
                holder
            }
            142 -> {
                val holder = Card142VH(R.layout.item_card142, parent)
                holder.setClickListener { childView, position ->
                    clickCard142(this, childView, position)
                }
                holder
            }
            101 -> {
                val holder = SearchCard101VH(R.layout.item_search_card101, parent)
                holder.setClickListener { childView, position ->
                    clickCard101(this, childView, position)
                }
                holder
            }
            10000 -> {
                SearchHorizontalListViewHolder(R.layout.item_search_horizontal_list, parent)
            }
            // Modes 131 and 132 share one course holder and one click handler.
            131, 132 -> {
                val holder = SearchCard131VH(R.layout.item_search_card_131, parent)
                holder.setOnItemClickListener { view, position ->
                    clickCard131(this, view, position)
                }
                holder
            }
            136 -> {
                PaperHolder136(R.layout.item_paper_holder_136, parent)
            }
            170 -> {
                Card170VH(R.layout.item_card_170, parent)
            }
            179 -> {
                Card179VH(R.layout.item_card_179, parent)
            }
            189 -> {
                Card189VH(R.layout.item_card_189, parent)
            }
            190 -> {
                Card190VH(R.layout.item_card_190, parent)
            }
            144 -> {
                val vh = PaperHolder144(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_paper_holder_144, parent, false)
                )
                // Like the other click handlers, this one only records a click event through
                // trackClick.
                vh.setClickListener { view, i ->
                    clickCard144(
                        this,
                        view,
                        i
                    )
                }
                vh
            }
            145 -> {
                val vh2 = PaperHolder145(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_paper_holder_145, parent, false)
                )
                vh2.setClickListener { view, i ->
                    clickCard145(
                        this,
                        view,
                        i
                    )
                }
                vh2
            }
            -4004 -> {
                // The -4004 end row has no click analytics; its second click target calls
                // feedbackCallback.
                val vh0x100 = PaperHolder0x100(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_paper_holder_0x100, parent, false)
                )
                vh0x100.setSecondClickListener { clickedView ->
                    invokeFeedback(this, clickedView)
                }
                vh0x100
            }
            -4000 ->
                NoMoreDataVH(R.layout.item_no_more_data, parent)
            -4006 -> {
                val holder = SearchAiVH(R.layout.item_search_ai, parent)
                // The whole row is the tap target of the AI entry row.
                holder.itemView.setOnClickListener {
                    onAiClick(this, it)
                }
                holder
            }
            else -> {
                // Any other mode, including 0 from an unreadable cardMode, shows the generic card.
                Card0VH(R.layout.item_card_0, parent)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val context = holder.itemView.context
        // Every typed branch serialises the stored row to JSON and reads it back as the holder's
        // body type, so a row of any class works as long as its fields match that type.
        when (holder) {
            is Card143VH -> {
                val card = JsonUtil.fromJson(
                    JsonUtil.toJson(cards[position]),
                    Card143::class.java
                )
                // The log object is attached to the converted instance before that same instance
                // goes to bindCard.
                logCard143Top(card, position)
                holder.bindCard(card)
            }
            is Card142VH -> {
                val card142 = JsonUtil.fromJson(
                    JsonUtil.toJson(
                        cards[position]
                    ), StreamBody::class.java
                )
                logStreamTop(card142, position)
                // The second argument is true when the next row's cardMode is 143 or 142, and
                // false on the last row.
                holder.bindCard(card142, isStreamCard(position + 1))
            }
            is SearchCard101VH -> {
                holder.setSearchKey(tab)
                val streamItem = JsonUtil.fromJson(
                    JsonUtil.toJson(
                        cards[position]
                    ), StreamBody::class.java
                )
                logStreamFlows(streamItem, position)
                holder.bindCard(streamItem)
            }
            is SearchHorizontalListViewHolder -> {
                (cards[position] as? RecUserList)?.let {
                    logUserListTop(it.userList, position)
                    // The flag is true when the user row is the only row on the page.
                    holder.bindData(it, cards.size == 1, searchWord)
                }
            }
            is SearchCard131VH -> {
                val bean = JsonUtil.fromJson(
                    JsonUtil.toJson(getItemAt(
                        position
                    )), CourseBody::class.java
                )
                logCourseFlows(bean, position)
                holder.bindData(bean)
            }
            is PaperHolder136 -> {
                val viewCard = JsonUtil.fromJson(
                    JsonUtil.toJson(
                        cards[position]
                    ), EpidemicBody::class.java
                )
                logEpidemicTop(viewCard, position)
                holder.bindCard(viewCard)
            }
            is PaperHolder101 -> {
                val streamBody = JsonUtil.fromJson(
                    JsonUtil.toJson(
                        cards[position]
                    ), StreamBody::class.java
                )
                logStreamFlows(streamBody, position)
                holder.bindData(
                    position,
                    streamBody,
                    context,
                    position == itemCount - 1,
                    tab
                )
            }
            is PaperHolder144 -> {
                val item = JsonUtil.fromJson(
                    JsonUtil.toJson(cards[position]),
                    StreamBody::class.java
                )
                logStreamFlows(item, position)
                holder.bindCard(item)
            }
            is PaperHolder145 -> {
                val item2 = JsonUtil.fromJson(
                    JsonUtil.toJson(cards[position]),
                    StreamBody::class.java
                )
                logStreamFlows(item2, position)
                holder.bindCard(item2)
            }
            is Card170VH -> {
                val item170 = JsonUtil.fromJson(
                    JsonUtil.toJson(cards[position]),
                    StreamBody::class.java
                )
                logStreamFlows(item170, position)
                holder.bindCard(item170)
            }
            is SearchAiVH -> {
                holder.showSearchKey(searchWord)
            }
            is Card179VH -> {
                val cardItemData = JsonUtil.fromJson(
                    JsonUtil.toJson(getItemAt(
                        position
                    )), StreamBody::class.java
                )
                holder.bindData(cardItemData)
            }
            is Card189VH -> {
                // Modes 189 and 190 are bound without a log object.
                holder.bindCard(JsonUtil.fromJson(JsonUtil.toJson(cards[position]), StreamBody::class.java))
            }
            is Card190VH -> {
                holder.bindCard(JsonUtil.fromJson(JsonUtil.toJson(cards[position]), StreamBody::class.java))
            }
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * Shared by setData and loadMore. Null page items are dropped, and the end rows come last.
     */
    private fun addPageData(data: PageBody1<*, *>?, loadMore: Boolean) {
        // The count is taken before any append, so a load-more can report exactly the new range.
        val oldCount = itemCount
        data?.let {
            val innerList = it.list as List<Any?>?
            if (innerList?.isEmpty() == false) {
                innerList.forEach { item ->
                    if (item != null) {
                        cards.add(item)
                    }
                }
            }
            // AI entry card after the fifth item of a first page that has more pages
            if (AppConfig.isAiSearchEnabled() && it.hasNext && !loadMore && aiCardEnabled && cards.size >= 6) {
                // Index 5 counts the user row too: with a user row and 10 items, the AI row goes
                // after the user row and the first four items. It is never added on load-more, so
                // later inserts stay at the end.
                cards.add(5, Card0x100("-4006"))
            }
        }
        // Runs even when data is null, but addEndCard returns at once in that case.
        addEndCard(data)
        if (loadMore) {
            // Example: 20 rows before and 10 new items plus 2 end rows gives
            // notifyItemRangeInserted(20, 12).
            notifyItemRangeInserted(oldCount, itemCount - oldCount)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Each of these click handlers gets the adapter itself as holder and only forwards to
     * trackClick.
     */
    private fun clickCard143(holder: SearchContAdapter, v: View, pos: Int) {
        holder.trackClick(v, pos)
    }

    private fun clickCard142(holder: SearchContAdapter, v: View, pos: Int) {
        holder.trackClick(v, pos)
    }

    private fun clickCard101(holder: SearchContAdapter, v: View, pos: Int) {
        holder.trackClick(v, pos)
    }

    private fun onAiClick(adapter: SearchContAdapter, it: View) {
        // Nothing happens unless the remote config has AI applet info.
        AppConfig.getRemoteConfig().aiAppletInfo ?: return
        ContentJumper.openAiApplet(searchWord, source = "search_result_list_item")
        // Reports the template with its own event_code; a null template passes null for both.
        adapter.newLogObject.let {
            ChannelTracker.report(it, it?.event_code)
        }
        Analytics.trackName("搜索结果页_AI助手")
    }

    private fun clickCard131(holder: SearchContAdapter, v: View, pos: Int) {
        holder.trackClick(v, pos)
    }

    private fun clickCard144(holder: SearchContAdapter, v: View, pos: Int) {
        holder.trackClick(v, pos)
    }

    private fun clickCard145(holder: SearchContAdapter, v: View, pos: Int) {
        holder.trackClick(v, pos)
    }

    /**
     * Ignores the clicked view and invokes the constructor callback.
     */
    private fun invokeFeedback(holder: SearchContAdapter, v: View) {
        holder.feedbackCallback.invoke()
    }

    /**
     * Needs both the body and the template. The copy's event code ends in "_top", object info then
     * extra info are applied, and the link and object type go into extraInfo when it exists.
     */
    private fun logEpidemicTop(dataInfo: EpidemicBody?, pos: Int) {
        val logObject = dataInfo ?: return
        val source = newLogObject ?: return
        val eventCode = source.event_code
        val copy = LogCopier.copy(newLogObject) ?: return
        copy.event_code = eventCode + "_top"
        LogExtra.applyObjectInfo(dataInfo.objectInfo, copy)
        LogExtra.applyExtraInfo(copy.extraInfo, copy)
        if (copy.extraInfo != null) {
            copy.extraInfo.url = logObject.link
            copy.extraInfo.act_object_type =
                ActObjectTypeMapper.fromEpidemicBody(logObject)
        }
        // pos_index is 1-based, so position 0 becomes "1".
        copy.pos_index = "${pos + 1}"
        logObject.newLogObject = copy
    }

    /**
     * Like logEpidemicTop, but the object id prefers objId and uses contId when objId is null or
     * -1, and the url is set only when link is present.
     */
    private fun logStreamTop(endInfo: StreamBody?, pos: Int) {
        val data = endInfo ?: return
        val source = newLogObject ?: return
        val eventCode = source.event_code
        val copy = LogCopier.copy(newLogObject) ?: return
        copy.event_code = eventCode + "_top"
        LogExtra.applyObjectInfo(data.objectInfo, copy)
        LogExtra.applyExtraInfo(copy.extraInfo, copy)
        if (copy.extraInfo != null) {
            copy.extraInfo.act_object_id =
                if (data.objId != null && data.objId != -1L) data.objId.toString() else data.contId
            if (data.link != null) {
                copy.extraInfo.url = data.link
            }
            copy.extraInfo.act_object_type =
                ActObjectTypeMapper.fromStreamBody(data)
        }
        copy.pos_index = "${pos + 1}"
        data.newLogObject = copy
    }

    /**
     * Public so other code can tag stream bodies. The event code ends in "_flows", and position 0
     * gives pos_index "1".
     */
    fun logStreamFlows(itemData: StreamBody?, pos: Int) {
        val data = itemData ?: return
        val source = newLogObject ?: return
        val eventCode = source.event_code
        val copy = LogCopier.copy(newLogObject) ?: return
        copy.event_code = eventCode + "_flows"
        LogExtra.applyObjectInfo(data.objectInfo, copy)
        LogExtra.applyExtraInfo(copy.extraInfo, copy)
        copy.pos_index = (pos + 1).toString()
        data.newLogObject = copy
    }

    /**
     * Each user gets a separate copy of the template, all with the same "_top" event code and the
     * same position.
     */
    private fun logUserListTop(lists: List<UserBody>?, pos: Int) {
        if (lists.isNullOrEmpty()) {
            return
        }
        val source = newLogObject ?: return
        val eventCode = source.event_code
        val location = pos
        // When the template cannot be copied, that user's newLogObject is set to null.
        lists.forEach { innerItem ->
            val innerCopy = LogCopier.copy(newLogObject)
            innerCopy?.let {
                it.event_code = "${eventCode}_top"
                LogExtra.applyObjectInfo(innerItem.objectInfo, it)
                LogExtra.applyExtraInfo(it.extraInfo, it)
                // Here pos_index is the raw adapter position, not plus one, so a user row at index
                // 0 tags every user "0".
                it.pos_index = "$location"
            }
            innerItem.newLogObject = innerCopy
        }
    }

    /**
     * Course rows get a "_flows" event code and the raw adapter position as pos_index. A failed
     * copy leaves the body's log object null.
     */
    private fun logCourseFlows(itemInfo: CourseBody?, pos: Int) {
        val dataInfo = itemInfo ?: return
        val source = newLogObject ?: return
        val eventCode = source.event_code
        val copy = LogCopier.copy(newLogObject)
        copy?.let {
            it.event_code = "${eventCode}_flows"
            LogExtra.applyObjectInfo(dataInfo.objectInfo, it)
            LogExtra.applyExtraInfo(it.extraInfo, it)
            // Zero-based, unlike logStreamFlows, so position 3 gives "3".
            it.pos_index = "$pos"
        }
        dataInfo.newLogObject = copy
    }

    /**
     * Tags the author header, then each content item, all with "_top" and the author's id and type
     * when extraInfo exists.
     */
    private fun logCard143Top(infoBody: Card143?, pos: Int) {
        // Inside this method, cards is the Card143 body, not the adapter's row list.
        val cards = infoBody ?: return
        val source = newLogObject ?: return
        val eventCode = source.event_code
        // Counts only tagged content items, starting at 1.
        var toInnerPosition = 1
        val copy = LogCopier.copy(newLogObject)
        if (cards.userInfo != null && copy != null) {
            copy.event_code = eventCode + "_top"
            copy.pos_index = "${pos + 1}"
            LogExtra.applyObjectInfo(cards.userInfo.objectInfo, copy)
            cards.userInfo.newLogObject = copy
            LogExtra.applyExtraInfo(copy.extraInfo, copy)
            if (copy.extraInfo != null) {
                copy.extraInfo.act_object_id = cards.userInfo.userId
                copy.extraInfo.act_object_type = ActObjectTypeMapper
                    .fromUserType(cards.userInfo.userType)
            }
        }
        if (CollectionUtils.isEmpty(cards.contList)) {
            return
        }
        cards.contList?.forEach { innerItem ->
            if (innerItem.fetchCard() != 5) {
                // Items whose fetchCard() is 5 get no log object and do not move the counter.
                val innerCopy = LogCopier.copy(newLogObject)
                if (innerCopy != null) {
                    val nowPos = toInnerPosition
                    toInnerPosition += 1
                    innerCopy.event_code = eventCode + "_top"
                    // Example: at position 2, items with fetchCard values 1, 5 and 3 get "3_1" and
                    // "3_2".
                    innerCopy.pos_index = "${pos + 1}_$nowPos"
                    LogExtra.applyObjectInfo(innerItem.objectInfo, innerCopy)
                    LogExtra.applyExtraInfo(innerCopy.extraInfo, innerCopy)
                    innerItem.newLogObject = innerCopy
                    if (innerCopy.extraInfo != null && cards.userInfo != null) {
                        innerCopy.extraInfo.act_object_id = cards.userInfo.userId
                        innerCopy.extraInfo.act_object_type = ActObjectTypeMapper
                            .fromUserType(cards.userInfo.userType)
                    }
                }
            }
        }
    }

    /**
     * Out-of-range positions give false.
     */
    private fun isStreamCard(position: Int): Boolean = if (cards.size > position) {
        val obj = cards[position]
        // A missing field turns into the text "null" here, which matches neither mode.
        val cardMode = FieldReader.readField("cardMode", obj).toString()
        TextUtils.equals(cardMode, "143") || TextUtils.equals(cardMode, "142")
    } else {
        false
    }

    /**
     * Adds end rows only when the page says there is no next page, the list is not empty and
     * aiCardEnabled is true.
     */
    protected fun addEndCard(data: PageBody1<*, *>?) {
        if (data == null || data.hasNext || cards.isEmpty() || aiCardEnabled.not()) return
        val lastCard = FieldReader.readField("cardMode", cards.last())
        // With AI search on, the ending is a no-more-data row (-4000) followed by the AI row
        // (-4006); otherwise it is a single -4004 row.
        val endCardId = if (AppConfig.isAiSearchEnabled()) -4006 else -4004
        // the boxed id is compared by identity
        val boxedEndCardId: Any = endCardId
        // Returns without adding anything when the last row's cardMode is already that end id.
        if (boxedEndCardId === lastCard) return
        if (endCardId == -4006) {
            cards.add(Card0x100("-4000"))
        }
        cards.add(Card0x100(endCardId.toString()))
        // One "604" event is sent each time end rows are added, with the tab name mapped from
        // searchWord and the word itself, empty if null.
        val params = HashMap<String, Any>()
        params["type"] = "浏览到底"
        params["tab"] = ForwardTypeMapper.tabName(searchWord)
        params["key"] = searchWord.orEmpty()
        Analytics.trackEvent("604", params)
    }

    /**
     * Returns null past the end instead of throwing.
     */
    fun getItemAt(position: Int): Any? {
        return if (position < itemCount) cards[position] else null
    }

    /**
     * Should be set before rows are bound, because the log methods only read it at bind time.
     */
    fun setNewLogObject(logObject: NewLogObject?) {
        newLogObject = logObject
    }

    fun getNewLogObject(): NewLogObject? {
        return newLogObject
    }

    fun getSearchWord(): String? {
        return searchWord
    }

    /**
     * Sends event "382" with the tab name, the search word (empty if null), the 1-based position
     * and a page name mapped from the raw position; the view is not used.
     */
    fun trackClick(v: View, pos: Int) {
        val params = HashMap<String, Any>()
        params["tab"] = ForwardTypeMapper.tabName(tab)
        params["word"] = searchWord.orEmpty()
        params["position"] = "${pos + 1}"
        params["page"] = ForwardTypeMapper.pageName(pos)
        Analytics.trackEvent("382", params)
    }
}
