/*
 * Holds the rows of a news feed list and turns each one into a card view for a RecyclerView. Rows
 * come in through replaceAll or appendData, and the other list methods forward to these two. Each
 * call also collects the text banner cards into one shared BannerManager, and starts a coroutine
 * that fetches missing ads for card 5 rows. getItemViewType maps a row's card number to a view
 * type. onCreateViewHolder builds the matching holder for that type, and onBindViewHolder fills
 * it. Removal comes back from the dislike dialog through onPageEvent.
 */
package cn.daltefen.paper.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.main.adapter.DataSources
import cn.daltefen.paper.lib.text.StringUtil
import cn.daltefen.paper.lib.click.ClickUtils
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.advertise.loadAdvertising
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.adapter.holder.Card102VH
import cn.daltefen.paper.ui.main.adapter.holder.Card103VH
import cn.daltefen.paper.ui.main.adapter.holder.Card104VH
import cn.daltefen.paper.ui.main.adapter.holder.Card106VH
import cn.daltefen.paper.ui.main.adapter.holder.Card111VH
import cn.daltefen.paper.ui.main.adapter.holder.Card112VH
import cn.daltefen.paper.ui.main.adapter.holder.Card121VH
import cn.daltefen.paper.ui.main.adapter.holder.Card130VH
import cn.daltefen.paper.ui.main.adapter.holder.Card134VH
import cn.daltefen.paper.ui.main.adapter.holder.Card136VH
import cn.daltefen.paper.ui.main.adapter.holder.Card147VH
import cn.daltefen.paper.ui.main.adapter.holder.Card148VH
import cn.daltefen.paper.ui.main.adapter.holder.Card151VH
import cn.daltefen.paper.ui.main.adapter.holder.Card156VH
import cn.daltefen.paper.ui.main.adapter.holder.Card157VH
import cn.daltefen.paper.ui.main.adapter.holder.Card164VH
import cn.daltefen.paper.ui.main.adapter.holder.Card165VH
import cn.daltefen.paper.ui.main.adapter.holder.Card35VH
import cn.daltefen.paper.ui.main.adapter.holder.Card38VH
import cn.daltefen.paper.ui.main.adapter.holder.Card5VH
import cn.daltefen.paper.ui.main.adapter.holder.CardNeg4002VH
import cn.daltefen.paper.ui.main.adapter.holder.component101.Card101BigVH
import cn.daltefen.paper.ui.main.adapter.holder.component101.Card101SmallVH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.BannerManager
import cn.daltefen.paper.ui.main.dialog.DislikeNormalDialog
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card137VH
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card40VH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import cn.daltefen.paper.lib.log.Logger
import com.bratetia.player.PlayerManager

/**
 * Base adapter for the news card lists: it owns the rows, picks a holder for each card number, and
 * loads ads for card 5 rows.
 */
abstract class AbsNewsCardAdapter(
    var dataSource: Int,
    nodeBody: NodeBody? = null,
    val lifecycleOwner: LifecycleOwner,
    private val layoutManager: LinearLayoutManager,
    val fragmentManager: FragmentManager,
    private val onNodeClick: ((NodeBody) -> Unit)? = null,
    private val onAudioClick: ((View, Int, StreamBody?) -> Unit)? = null
) : AbsRAdapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder reads this value when it is created, so a new value reaches only holders created
     * after the change.
     */
    var nodeBody = nodeBody

    val items: ArrayList<StreamBody> by lazy { Lists.newArrayList() }
    /**
     * Holds the ad loading jobs through weak references, so this list does not keep a finished job
     * alive; replaceAll walks it to cancel jobs still running.
     */
    val weakTasks: LinkedList<WeakReference<Job>> by lazy { Lists.newLinkedList() }

    /**
     * Text banner cards collected across replaceAll and every later appendData; duplicates are
     * kept.
     */
    private val textBannerCards = Lists.newArrayList<StreamBody>()
    /**
     * Null while no text banner card is collected; otherwise sized to textBannerCards and passed
     * to every Card102VH bind.
     */
    private var textBannerSlots: BannerManager? = null

    /**
     * Adds rows at the end. For example, with 10 rows, appending 5 notifies an insert of 5
     * starting at position 10. An empty list still rebuilds the banner slots and notifies a
     * zero-length insert.
     */
    fun appendData(list: ArrayList<StreamBody>) {
        // Read before addAll, because itemCount reports items.size and would already include the
        // new rows after it.
        val startIndex = itemCount
        if (list.isNotEmpty()) {
            items.addAll(list)
            collectTextBannerCards(list, false)
        }
        val count = list.size
        refreshTextBannerSlots()
        notifyItemRangeInserted(startIndex, count)
        launchAdLoading(list)
    }

    // The list calls of the Kotlin home pages (HomeNewsFragment, HomeChildFirstFragment,
    // HomeChildNormalFragment) under their names.
    fun setNewData(list: ArrayList<StreamBody>) = replaceAll(list)

    /**
     * Drops any element that is not a StreamBody. A list of 3 StreamBody objects and 1 other
     * object gives 3 rows.
     */
    fun setList(list: ArrayList<*>) = replaceAll(ArrayList(list.filterIsInstance<StreamBody>()))

    fun addData(list: ArrayList<StreamBody>) = appendData(list)

    /**
     * Same filtering as setList, but appends instead of replacing.
     */
    fun addList(list: ArrayList<*>) = appendData(ArrayList(list.filterIsInstance<StreamBody>()))

    fun hasData(): Boolean = items.isNotEmpty()

    fun isDataEmpty(): Boolean = items.isEmpty()

    /**
     * The JvmName lets Java call this getter as dataList(), because its default name would clash
     * with getDataList() below on the JVM.
     */
    @get:JvmName("dataList")
    val dataList: ArrayList<StreamBody>
        get() = items

    fun getDataList(): ArrayList<StreamBody> = items

    fun getList(): ArrayList<StreamBody> = items

    /** A page event (DislikeNormalDialog's: the list position and the content disliked) drops that row. */
    fun onPageEvent(position: Int, data: Any?) = removeItem(position, data as? StreamBody)

    fun update(position: Int, data: Any?) = onPageEvent(position, data)

    // The home short-video channel's names (HomeShortVideoFragment): rows shown, no rows, new rows.
    fun isNone(): Boolean = hasData()

    /**
     * isNone is true when rows exist, and isAborted is true when there are none.
     */
    fun isAborted(): Boolean = isDataEmpty()

    fun setData(list: ArrayList<StreamBody>) = replaceAll(list)

    /**
     * Replaces all rows, redraws the whole list, and restarts ad loading for the new rows.
     */
    open fun replaceAll(list: ArrayList<StreamBody>) {
        if (itemCount > 0) {
            items.clear()
        }
        if (list.isNotEmpty()) {
            items.addAll(list)
            // Passing true empties the collected banner cards first, so cards from the earlier
            // list are not counted.
            collectTextBannerCards(list, true)
        }
        refreshTextBannerSlots()
        notifyDataSetChanged()
        // Cancels every ad job still active before the new one starts, so an earlier load stops
        // writing ads and redraws into the replaced rows. Entries whose job is gone or no longer
        // active stay in weakTasks.
        val iterator = weakTasks.iterator()
        while (iterator.hasNext()) {
            val weakReference = iterator.next()
            val task = weakReference.get()
            if (task != null && task.isActive) {
                task.cancel()
                iterator.remove()
            }
        }
        // Called after the cancel loop, so the job started here is not cancelled by it.
        launchAdLoading(list)
    }

    /**
     * A position outside 0 until itemCount does nothing.
     */
    fun removeItem(position: Int, streamBody: StreamBody?) {
        if (position in 0 until itemCount) {
            var item: StreamBody? = items[position]
            // When the given body's contId differs from the row's, the code searches for a row
            // whose nodeId equals that contId. If no such row exists, item becomes null.
            if (streamBody?.contId != item?.contId) {
                item = items.find { it.nodeId == streamBody?.contId }
            }
            // For a non-null streamBody, the condition always picks item, so removedItem is the
            // row or search result found above.
            val removedItem =
                if (streamBody != null) if (item != null || item != streamBody) item else streamBody else item
            if (removedItem != null) {
                // The row removed is always the one at position. The lookup above only decides
                // whether anything is removed at all.
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * The card number is the view type, except card 101, which splits by size. A big card gets
     * -101 and is shown with Card101BigVH; otherwise it gets -102 and Card101SmallVH.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val card = item.fetchCard()
        if (card == 101) {
            return if (StringUtil.isBigCard(item)) -101 else -102
        }
        return card 
    }

    override fun getItemCount(): Int = items.size

    /**
     * Numbers with no branch here, including any unknown card, get Card0VH. Cards 103 and 150
     * share Card103VH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val start = System.currentTimeMillis()
        val holder = when (viewType) {
            -4002 -> CardNeg4002VH(R.layout.item_card_neg4002, parent, nodeBody, dataSource)
            5 -> Card5VH(R.layout.item_card5, parent, dataSource, lifecycleOwner).apply {
                // Card 5 and both card 101 sizes drop their container background when
                // DataSources.shouldClearBackground says so for this dataSource.
                if (DataSources.shouldClearBackground(dataSource)) {
                    binding?.containerLayout?.background = null
                }
            }
            35 -> Card35VH(R.layout.item_card35, parent, dataSource)
            38 -> Card38VH(R.layout.item_card38, parent, dataSource, nodeBody)
            40 -> Card40VH(R.layout.item_card40, parent, nodeBody, dataSource)
            106 -> Card106VH(R.layout.item_card106, parent, nodeBody, dataSource, lifecycleOwner)
            -102 -> Card101SmallVH(
                LayoutInflater.from(parent.context).inflate(R.layout.item_card101_small, parent, false),
                nodeBody,
                dataSource,
                { body -> onNodeClick?.invoke(body) },
                audioClickListener,
                onAudioClick
            ).apply {
                if (DataSources.shouldClearBackground(dataSource)) {
                    getContainerView()?.background = null
                }
            }
            -101 -> Card101BigVH(
                LayoutInflater.from(parent.context).inflate(R.layout.item_card101_big, parent, false),
                nodeBody,
                dataSource,
                { body -> onNodeClick?.invoke(body) },
                audioClickListener,
                onAudioClick
            ).apply {
                if (DataSources.shouldClearBackground(dataSource)) {
                    getContainerView()?.background = null
                }
            }
            102 -> Card102VH(R.layout.item_card102, parent, nodeBody, dataSource)
            103, 150 -> Card103VH(R.layout.item_card103, parent, nodeBody, dataSource, lifecycleOwner)
            104 -> Card104VH(R.layout.item_card104, parent, dataSource, lifecycleOwner, nodeBody)
            111 -> Card111VH(R.layout.item_card111, parent, nodeBody, dataSource, audioClickListener, lifecycleOwner)
            112 -> Card112VH(R.layout.item_card112, parent, nodeBody, dataSource, audioClickListener)
            130 -> Card130VH(R.layout.item_card130, parent, nodeBody, dataSource, audioClickListener)
            121 -> Card121VH(R.layout.item_card121, parent, nodeBody, dataSource, audioClickListener)
            134 -> Card134VH(R.layout.item_card134, parent, nodeBody, fragmentManager, dataSource, null)
            136 -> Card136VH(R.layout.item_card136, parent, dataSource)
            137 -> Card137VH(R.layout.item_card137, parent, nodeBody, lifecycleOwner)
            // two lives a row, as the live channel's grid
            147 -> Card147VH(R.layout.item_card147, parent, nodeBody) { 2 }
            148 -> Card148VH(R.layout.item_card148, parent, lifecycleOwner, dataSource, audioClickListener)
            151 -> Card151VH(R.layout.item_card151, parent, dataSource)
            156 -> Card156VH(R.layout.item_card156, parent, dataSource)
            157 -> Card157VH(R.layout.item_card157, parent, dataSource)
            164 -> Card164VH(R.layout.item_card164, parent, lifecycleOwner, dataSource)
            165 -> Card165VH(R.layout.item_card165, parent, dataSource)
            else -> Card0VH(R.layout.item_card0, parent)
        }
        // Logs the holder class and the milliseconds spent creating it.
        Logger.tag("CRASH->C").log("onCreateViewHolder, ${holder::class.java.simpleName}, diff:${System.currentTimeMillis() - start}")
        return holder
    }

    /**
     * Holders with no branch here, such as Card0VH, Card35VH and Card165VH, are not bound; only an
     * empty line is printed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val start = System.currentTimeMillis()
        val item = items[position]
        when (holder) {
            is Card5VH -> holder.bindBody(item, false)
            is Card38VH -> holder.bindData(item)
            is Card40VH -> holder.bindData(item, items)
            is Card101SmallVH -> holder.bind(item)
            is Card101BigVH -> holder.bind(item)
            is Card102VH -> holder.bindWithManager(item, textBannerSlots)
            is CardNeg4002VH -> holder.bind(item)
            is Card103VH -> holder.bindData(item)
            is Card104VH -> holder.bindData(item)
            is Card106VH -> holder.bind(item)
            is Card111VH -> holder.bind(item)
            is Card112VH -> holder.bind(item)
            is Card121VH -> holder.bind(item)
            is Card130VH -> holder.bind(item)
            is Card134VH -> holder.bindData(item)
            is Card136VH -> holder.bind(item)
            is Card137VH -> holder.bindData(item)
            is Card147VH -> holder.bindData(item)
            is Card148VH -> holder.bindData(item)
            is Card151VH -> holder.bindData(item)
            is Card156VH -> holder.bindData(item)
            is Card157VH -> holder.bindData(item)
            is Card164VH -> holder.bindData(item)
            else -> println()
        }
        // Logs the holder class and the milliseconds spent binding it.
        Logger.tag("CRASH->B").log("onBindViewHolder, ${holder::class.java.simpleName}, diff:${System.currentTimeMillis() - start}")
    }

    /**
     * Only Card106VH joins the PlayerManager, while it is attached; onViewDetachedFromWindow
     * undoes both steps in the same order.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is Card106VH) {
            PlayerManager.getInstance().register(holder)
            holder.onAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is Card106VH) {
            PlayerManager.getInstance().unregister(holder)
            holder.onDetached()
        }
    }

    // Opens the dislike dialog for the clicked card
    private val audioClickListener: (View, Int, StreamBody?) -> Unit by lazy {
        { view: View, position: Int, streamBody: StreamBody? ->
            if (!ClickUtils.isFastClick(view) && streamBody != null) {
                // Fast repeat clicks and a null body open nothing. The dialog receives the adapter
                // position, which it later hands back to onPageEvent to remove that row.
                DislikeNormalDialog.newInstance(position, streamBody, streamBody.newLogObject)
                    .show(fragmentManager, "DislikeNormalDialog")
            }
        }
    }

    /**
     * Releases the previous manager before replacing it. With 3 collected banner cards, a
     * BannerManager of size 3 is built; with none, the field becomes null.
     */
    fun refreshTextBannerSlots() {
        textBannerSlots?.release()
        textBannerSlots = if (textBannerCards.isEmpty()) null else BannerManager(textBannerCards.size)
    }

    /**
     * isNew is true for replaceAll and false for appendData, which keeps adding to the cards
     * already collected.
     */
    fun collectTextBannerCards(list: ArrayList<StreamBody>, isNew: Boolean) {
        if (isNew && textBannerCards.isNotEmpty()) textBannerCards.clear()
        list.forEach { if (it.isTextBannerCard()) textBannerCards.add(it) }
    }

    // Loads missing ads of card 5 items and refreshes those near the visible range
    fun launchAdLoading(list: ArrayList<StreamBody>) {
        // The flow body runs on Dispatchers.IO, except the item lookup, which runs on Main; the
        // onEach step runs on Main because of the second flowOn. The job lives in lifecycleScope,
        // so it ends with the lifecycle owner.
        val job = flow<Triple<Int, String?, AdvertisingBody>> {
            // Only card 5 rows with no ad yet and a non-blank adUrl are fetched. A null result
            // from loadAdvertising skips that row, and the remaining rows are still processed.
            list.forEach { streamBody ->
                if (streamBody.fetchCard() == 5) {
                    val key = streamBody.adUrl
                    if (streamBody.getAdvertisingBody() == null && !key.isNullOrBlank()) {
                        val advertising = loadAdvertising(key) ?: return@forEach
                        // The ad arrives asynchronously, so the position is looked up again by
                        // adUrl instead of trusting the item's index in the loaded list; the first
                        // card 5 item with that adUrl gets the ad.
                        // The list and the layout manager are read and written on Main, where
                        // the list is replaced and appended; -1 means no redraw.
                        val index = withContext(Dispatchers.Main) {
                            val index = items.indexOfFirst { item -> item.fetchCard() == 5 && item.adUrl == streamBody.adUrl }
                            if (index < 0) return@withContext -1
                            items[index].setAdvertisingBody(advertising)
                            // The redraw window runs from two rows before the first visible row to
                            // two rows after the last one. For example, with rows 4 to 9 visible,
                            // the window is 2 to 11, clamped at 0 and itemCount. An ad at index 15
                            // is stored but not redrawn now, and shows when that row is bound
                            // later.
                            val visibleStart = (layoutManager.findFirstVisibleItemPosition() - 2).coerceAtLeast(0)
                            val visibleEnd = (this@AbsNewsCardAdapter.layoutManager.findLastVisibleItemPosition() + 2).coerceAtMost(itemCount)
                            if (index in visibleStart..visibleEnd) index else -1
                        }
                        if (index >= 0) emit(Triple(index, streamBody.adUrl, advertising))
                    }
                }
            }
        }
            .flowOn(Dispatchers.IO)
            .onEach { Logger.log("onEach, position:${it.first}, url:${it.second}"); notifyItemRangeChanged(it.first, 1) }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleOwner.lifecycleScope)
        // Kept so that replaceAll can cancel this job if it is still running when the rows are
        // replaced.
        weakTasks.add(WeakReference(job))
    }
}
