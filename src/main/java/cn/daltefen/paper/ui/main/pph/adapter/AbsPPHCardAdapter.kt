/*
 * Shows a list of StreamBody cards in a RecyclerView, picking a view holder per card type and
 * loading ads for type 5 cards in the background. Rows live in items: addItems appends to it,
 * replaceItems swaps it out, and both then start loadAdvertising on the new rows. Each ad load is
 * a coroutine in the owner's lifecycleScope. Its Job is held weakly in jobRefs, so replaceItems
 * can cancel loads still running for the old list. Holders are built from the card type and bound
 * by their class, and Card165VH holders loop only while attached to the window.
 */
package cn.daltefen.paper.ui.main.pph.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.loadAdvertising
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.adapter.holder.Card101VH
import cn.daltefen.paper.ui.main.adapter.holder.Card104VH
import cn.daltefen.paper.ui.main.adapter.holder.Card165VH
import cn.daltefen.paper.ui.main.adapter.holder.Card5VH
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card122VH
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card126VH
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card137VH
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card184VH
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card21VH
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card40VH
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card41VH
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card42VH
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card43VH
import cn.daltefen.paper.ui.main.pph.adapter.holder.Card44VH

import com.google.common.collect.Lists
import com.calnolor.paper.R

import java.lang.ref.WeakReference
import java.util.LinkedList

import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import cn.daltefen.paper.lib.log.Logger

abstract class AbsPPHCardAdapter(
    mNodeBody: NodeBody?,
    private val lifecycleOwner: LifecycleOwner,
    private val layoutManager: LinearLayoutManager,
) : AbsRAdapter<RecyclerView.ViewHolder>() {
    /**
     * May be null. Most card holders receive it when they are created.
     */
    private val nodeBody: NodeBody? = mNodeBody

    private val items = Lists.newArrayList<StreamBody>()

    /**
     * Weak references to ad-load jobs, created on first use. loadAdvertising adds to it and
     * replaceItems prunes it.
     */
    private val jobRefs by lazy { createJobRefs() }

    private fun createJobRefs(): LinkedList<WeakReference<Job>> = Lists.newLinkedList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The card number is used as the view type, so onCreateViewHolder gets the same value.
        return items[position].fetchCard()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Card numbers with no branch here fall back to Card0VH, so an unknown type still gets a
        // holder.
        return when (viewType) {
            0 -> Card0VH(R.layout.H6, parent)
            5 -> Card5VH(R.layout.g9, parent, 8, lifecycleOwner, nodeBody = nodeBody)
            21 -> Card21VH(R.layout.P8, parent, nodeBody, false)
            40 -> Card40VH(R.layout.V8, parent, nodeBody, 8)
            41 -> Card41VH(R.layout.W8, parent, nodeBody)
            42 -> Card42VH(R.layout.Z8, parent, nodeBody)
            43 -> Card43VH(R.layout.b9, parent, nodeBody)
            44 -> Card44VH(R.layout.d9, parent, nodeBody)
            101 -> Card101VH(R.layout.I6, parent, nodeBody, 8)
            104 -> Card104VH(R.layout.P6, parent, 8, lifecycleOwner, nodeBody)
            122 -> Card122VH(R.layout.k7, parent, nodeBody)
            126 -> Card126VH(R.layout.n7, parent)
            137 -> Card137VH(R.layout.y7, parent, nodeBody, lifecycleOwner)
            165 -> Card165VH(R.layout.g8, parent, 8, nodeBody, lifecycleOwner)
            184 -> Card184VH(R.layout.E8, parent, nodeBody, lifecycleOwner)
            else -> Card0VH(R.layout.H6, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val body = items[position]
        // Dispatch is by holder class, not by view type. Only Card40VH also receives the whole
        // items list.
        when (holder) {
            is Card0VH -> holder.bindData(body)
            is Card5VH -> holder.bindBody(body, false)
            is Card21VH -> holder.bindData(body)
            is Card40VH -> holder.bindData(body, items)
            is Card41VH -> holder.bind(body)
            is Card42VH -> holder.bindData(body)
            is Card43VH -> holder.bind(body)
            is Card44VH -> holder.bind(body)
            is Card101VH -> holder.bindData(body)
            is Card104VH -> holder.bindData(body)
            is Card122VH -> holder.bindData(body)
            is Card126VH -> holder.bindData(body)
            is Card137VH -> holder.bindData(body)
            is Card165VH -> holder.bindData(body)
            is Card184VH -> holder.bindData(body)
            else -> println("position:${position}, class name:${holder.javaClass.simpleName}")
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Card165VH auto-looping starts when the row enters the window and stops when it leaves
        // it, so rows off screen do not keep looping.
        when (holder) {
            is Card165VH -> holder.startAutoLoop()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is Card165VH -> holder.stopAutoLoop()
        }
    }

    fun addItems(newData: ArrayList<StreamBody>) {
        // Taken before adding, so the inserted range starts at the old end. With 10 rows and 5 new
        // ones, rows 10 to 14 are announced.
        val index = itemCount
        if (newData.isNotEmpty()) {
            items.addAll(newData)
        }
        // An empty list notifies a range of size zero, and the ad load that follows emits nothing.
        notifyItemRangeInserted(index, newData.size)
        loadAdvertising(newData)
    }

    fun replaceItems(newData: ArrayList<StreamBody>) {
        if (items.isNotEmpty()) {
            items.clear()
        }
        if (newData.isNotEmpty()) {
            items.addAll(newData)
        }
        notifyDataSetChanged()
        // Ad loads that are still active are cancelled and dropped from jobRefs before the new
        // load starts. This stops them from matching rows by URL in the replaced list.
        val iterator = jobRefs.iterator()
        while (iterator.hasNext()) {
            val job = iterator.next().get()
            if (job != null && job.isActive) {
                job.cancel()
                iterator.remove()
            }
        }
        loadAdvertising(newData)
    }

    // Loads missing ads for type 5 cards and refreshes the rows that are near the visible range.
    private fun loadAdvertising(newData: ArrayList<StreamBody>) {
        val job = flow<Triple<Int, String?, AdvertisingBody>> {
            // Only type 5 rows that have no ad yet and a non-blank adUrl are fetched. They are
            // fetched one after another, in list order.
            newData.forEach { body ->
                if (body.fetchCard() == 5 && body.advertisingBody == null && !body.adUrl.isNullOrBlank()) {
                    // Calls the imported loader with the URL. A null result leaves the row
                    // unchanged.
                    val ad = loadAdvertising(body.adUrl)
                    if (ad != null) {
                        // The row is looked up again in items by card type and URL, and only the
                        // first match gets the ad.
                        val i = items.indexOfFirst {
                            it.fetchCard() == 5 && it.adUrl == body.adUrl
                        }
                        if (i >= 0) {
                            items[i].advertisingBody = ad
                            // The window is the visible range widened by two rows on each side and
                            // clamped at the ends. With rows 5 to 9 visible, it runs from 3 to 11.
                            val firstVisibility =
                                (layoutManager.findFirstVisibleItemPosition() - 2).coerceAtLeast(0)
                            val lastVisibility =
                                (layoutManager.findLastVisibleItemPosition() + 2).coerceAtMost(itemCount)
                            // Rows outside the window only have the ad stored. They show it when
                            // bound later, because binding reads from items.
                            if (i in firstVisibility..lastVisibility) {
                                emit(Triple(i, body.adUrl, ad))
                            }
                        }
                    }
                }
            }
        }.flowOn(Dispatchers.IO).onEach {
            Logger.d("onEach, position:${it.first}, url:${it.second}")
            // Redraws just that one row, so its holder is bound again with the ad now set.
            notifyItemRangeChanged(it.first, 1)
        }.flowOn(Dispatchers.Main).launchIn(lifecycleOwner.lifecycleScope)
        // Held weakly so jobRefs does not keep a finished job alive. replaceItems cancels the job
        // if it is still active.
        jobRefs.add(WeakReference(job))
    }
}
