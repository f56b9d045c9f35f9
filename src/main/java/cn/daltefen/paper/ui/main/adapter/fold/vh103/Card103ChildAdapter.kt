/*
 * Drives a horizontal child list whose rows are Card5VH for type 5 and Card103ChildVH for every
 * other type. submitList is the way in: it records card and dataSource, then runs a coroutine on
 * the owner's lifecycleScope that loads advertising for type-5 rows on IO, drops type-5 rows whose
 * ad did not load, tells the caller whether the contents changed, and swaps the rows in on the
 * main thread. A new submitList cancels the previous run, so only the newest list reaches items.
 * Row clicks go to onClick after a fast-click check.
 */
package cn.daltefen.paper.ui.main.adapter.fold.vh103

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.loadAdvertising
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card5VH
import cn.daltefen.paper.ui.main.adapter.holder.component103.Card103ChildVH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import cn.daltefen.paper.lib.log.Logger

class Card103ChildAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onClick: (StreamBody) -> Unit,
    private val nodeBody: NodeBody?,
) : AbsRAdapter<RecyclerView.ViewHolder>() {
    /**
     * Passed to every holder on bind; stays -1 until the first submitList.
     */
    private var card = -1
    /**
     * Like card, passed on bind; Int.MAX_VALUE until submitList supplies the real value.
     */
    private var dataSource = Int.MAX_VALUE
    private val items: ArrayList<StreamBody> = Lists.newArrayList()
    /**
     * The ad-loading run of the latest submitList, kept so the next call can cancel it.
     */
    private var collectJob: Job? = null

    override fun getItemCount() = items.size

    /**
     * The view type is the row's card number, which is how onCreateViewHolder picks Card5VH for 5.
     */
    override fun getItemViewType(position: Int) = items[position].fetchCard()

    fun submitList(
        dataSource: Int,
        card: Int,
        list: ArrayList<StreamBody>,
        doOn: (Boolean) -> Unit
    ) {
        this.card = card
        this.dataSource = dataSource
        // Cancelling the old run makes its onCompletion return early, so a slow earlier request
        // cannot overwrite rows from a later one.
        collectJob?.run { if (isActive) cancel() }
        collectJob = null
        collectJob = flow<String> {
            list.run {
                forEach {
                    // Only type-5 rows without an ad yet and with a non-blank adUrl trigger a
                    // load; a null result leaves the row to be removed below.
                    if (it.fetchCard() == 5 && it.advertisingBody == null) {
                        it.adUrl?.let { url ->
                            if (!url.isBlank()) {
                                loadAdvertising(url)?.apply {
                                    it.advertisingBody = this
                                    emit(it.adUrl ?: "")
                                }
                            }
                        }
                    }
                }
            }
        }.flowOn(Dispatchers.IO)
            .onEach {
                Logger.log("URL: $it")
            }
            .flowOn(Dispatchers.IO)
            .onCompletion { cause ->
                if (cause is CancellationException) return@onCompletion
                // 过滤掉未获取到广告内容的广告卡片
                list.removeAll { it.fetchCard() == 5 && it.advertisingBody == null }

                val oldLength = items.size
                val newLength = list.size
                // Both lists empty gives false; equal lengths compare fetchMatchString pairwise,
                // e.g. old [a,b] and new [a,c] give true; different lengths, e.g. 3 old and 2 new,
                // give true.
                doOn.invoke(
                    if (oldLength == 0 && newLength == 0) {
                        Logger.log("originLength is 0 , newLength is 0")
                        false
                    } else if (oldLength == newLength) {
                        list.indices.any {
                            list[it].fetchMatchString() != items[it].fetchMatchString()
                        }
                    } else {
                        Logger.log("originLength is $oldLength , newLength is $newLength")
                        true
                    }
                )
                // Runs on the main dispatcher set by the flowOn below, so items and the redraw are
                // touched on the main thread.
                if (items.isNotEmpty()) {
                    items.clear()
                }
                items.addAll(list)
                notifyDataSetChanged()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val streamBody = items[position]
        when (holder) {
            is Card103ChildVH -> {
                holder.bindData(streamBody, card, dataSource)
            }

            is Card5VH -> {
                holder.bindBody(
                    streamBody,
                    supportAppBar = false,
                    card = card,
                    dataSource = dataSource,
                )
            }

            else -> {
                System.out.println()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val vh = when (viewType) {
            5 -> {
                Card5VH(
                    R.layout.item_card5,
                    parent,
                    Int.MAX_VALUE,
                    lifecycleOwner,
                    true,
                    nodeBody
                )
            }

            else -> {
                Card103ChildVH(R.layout.item_card103_child, parent, lifecycleOwner)
            }
        }
        vh.itemView.setOnClickListener {
            if (ClickUtil.isFastClick(it)) return@setOnClickListener
            // bindingAdapterPosition is -1 while the holder is unbound or an update is pending;
            // getOrNull turns that into no click.
            items.getOrNull(vh.bindingAdapterPosition)?.let(onClick)
        }
        return vh
    }
}
