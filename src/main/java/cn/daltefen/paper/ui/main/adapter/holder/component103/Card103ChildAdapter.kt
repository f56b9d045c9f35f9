/*
 * Shows a banner of StreamBody items in which each item's view type is its fetchCard() value. Type
 * 5 gets a Card5VH and every other type gets a Card103ChildVH. updateData records card and
 * dataSource, then loads missing advertising for type-5 items on the IO dispatcher. It then drops
 * type-5 items whose ad never arrived, reports whether the result differs from the current data,
 * and sets the new list on the adapter. onBindView forwards the stored card and dataSource to each
 * holder, so they apply on the next bind.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component103

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.loadAdvertising
import cn.daltefen.paper.ui.main.adapter.holder.Card5VH
import com.calnolor.paper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import cn.bratetia.android.library.banner2.listener.ChildClickListener
import cn.daltefen.paper.lib.log.Logger

class Card103ChildAdapter : BannerAdapter<StreamBody, RecyclerView.ViewHolder> {
    /**
     * These stay at -1 and Int.MAX_VALUE until the first updateData call, and onBindView forwards
     * whatever is held here.
     */
    private var card = -1
    private var dataSource: Int = Int.MAX_VALUE

    /**
     * Holds the running ad-loading pass, so that a new updateData can cancel the previous one
     * before starting its own.
     */
    private var job: Job? = null

    constructor(
        data: ArrayList<StreamBody>,
        lifecycleOwner: LifecycleOwner,
        listener: ChildClickListener,
        mNodeBody: NodeBody?,
    ) : super(data, listener) {
        this.lifecycleOwner = lifecycleOwner
        this.nodeBody = mNodeBody
    }

    private val nodeBody: NodeBody?

    private val lifecycleOwner: LifecycleOwner

    override fun getItemViewType(position: Int): Int {
        val streamBody = getData(position)
        return streamBody.fetchCard()
    }

    /**
     * 获取diff数据，刷新界面
     */
    fun updateData(
        dataSource: Int,
        card: Int,
        list: ArrayList<StreamBody>,
        doOn: (Boolean) -> Unit,
    ) {
        this.card = card
        this.dataSource = dataSource
        job?.run { if (isActive) cancel() }
        job = null
        job = flow<String> {
            for (body in list) {
                // Only type-5 items with no ad yet and a non-blank adUrl are loaded. The result is
                // stored on the item itself, so later calls skip it, and a URL is emitted only
                // when loading returned an ad.
                if (body.fetchCard() == 5 && body.advertisingBody == null) {
                    body.adUrl?.run {
                        if (!isBlank()) {
                            val advertisingBody = loadAdvertising(body.adUrl)
                            if (advertisingBody != null) {
                                body.advertisingBody = advertisingBody
                                emit(body.adUrl ?: "")
                            }
                        }
                    }
                }
            }
        }
            .flowOn(Dispatchers.IO)
            .onEach {
                Logger.log("URL: $it")
            }
            .flowOn(Dispatchers.IO)
            .onCompletion {
                // This block sits upstream of flowOn(Dispatchers.Main), so it runs on the main
                // dispatcher. Type-5 items still lacking an ad are removed from the caller's list
                // itself, so they are neither compared nor shown.
                list.removeAll { body -> body.fetchCard() == 5 && body.advertisingBody == null }
                // 比较新旧数据是否有差异
                val originLength = datas?.size ?: 0
                val newLength = list.size
                // diff becomes true when the sizes differ or any position has a different
                // fetchMatchString(). For example, 3 old items and 4 new items give true, while
                // two empty lists, or two lists of 2 with matching strings, give false.
                var diff = false
                if (originLength == 0 && newLength == 0) {
                    Logger.log("originLength is 0 , newLength is 0")
                } else {
                    if (originLength != newLength) {
                        Logger.log("originLength is $originLength , newLength is $newLength")
                        diff = true
                    } else {
                        // 数量一致 比较内容是否一致
                        for (i in 0..<newLength) {
                            val newMatchString = list[i].fetchMatchString()
                            val originMatchString = datas[i].fetchMatchString()
                            if (newMatchString != originMatchString) {
                                diff = true
                                break
                            }
                        }
                    }
                }
                // The callback gets the result before setDatas, while datas still holds the old
                // items.
                doOn.invoke(diff)
                setDatas(list)
                notifyDataSetChanged()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 5) {
            Card5VH(R.layout.g9, parent, Int.MAX_VALUE, lifecycleOwner, true, nodeBody)
        } else {
            Card103ChildVH(R.layout.N6, parent, lifecycleOwner)
        }
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: StreamBody?,
        position: Int,
        size: Int,
    ) {
        when (holder) {
            is Card103ChildVH -> {
                holder.bindData(data, card, dataSource)
            }

            is Card5VH -> {
                holder.bindBody(data, card = card, dataSource = dataSource)
            }

            else -> {
                println()
            }
        }
    }
}
