/*
 * Lists stream cards of several layouts for one node and fills advertising into ad cards after the
 * data arrives. getItemViewType folds card types into a fixed set, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder passes it the StreamBody. setItems and appendItems change
 * items, then start launchAdLoading for the list they were given. Each launch is a coroutine in
 * the owner's lifecycleScope, and its Job is kept weakly in jobs so setItems can cancel earlier
 * loads. Ad results are written back into items on the main thread, and only items near the screen
 * are notified.
 */
package cn.daltefen.paper.ui.main.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.loadAdvertising
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.adapter.holder.Card111VH
import cn.daltefen.paper.ui.main.adapter.holder.Card123VH
import cn.daltefen.paper.ui.main.adapter.holder.Card134VH
import cn.daltefen.paper.ui.main.adapter.holder.Card135VH
import cn.daltefen.paper.ui.main.adapter.holder.Card5VH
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

class MediaChildAdapter(
    private val mNodeBody: NodeBody?,
    private val lifecycleOwner: LifecycleOwner,
    private val layoutManager: LinearLayoutManager,
    private val fragmentManager: FragmentManager
) : AbsRAdapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<StreamBody> by lazy {
        Lists.newArrayList<StreamBody>()
    }

    private val jobs: LinkedList<WeakReference<Job>> by lazy {
        Lists.newLinkedList<WeakReference<Job>>()
    }

    /**
     * Any card type other than 5, 111, 123 and 135 is mapped to 134. For example, a body whose
     * fetchCard returns 7 is shown with Card134VH. The raw viewType and the mapped value are both
     * logged.
     */
    override fun getItemViewType(position: Int): Int {
        val body = items[position]
        var itemViewType = body.fetchCard()
        if (itemViewType != 5 && itemViewType != 111
            && itemViewType != 123 && itemViewType != 135
        ) {
            itemViewType = 134
        }
        Logger.log("position:${position}, body.viewType:${body.viewType}, 转换后的itemViewType：${itemViewType}")
        return itemViewType
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each case uses the layout for its view type, with the node body, lifecycle owner and
     * fragment manager taken from the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            5 -> Card5VH(
                layoutId = R.layout.item_card_5,
                parent = parent,
                dataSource = 5,
                lifecycleOwner = lifecycleOwner,
                nodeBody = mNodeBody
            )

            111 -> Card111VH(
                R.layout.item_card_111,
                parent,
                mNodeBody,
                5,
                null,
                lifecycleOwner
            )

            135 -> Card135VH(R.layout.item_card_135, parent)

            134 -> Card134VH(R.layout.item_card_134, parent, mNodeBody, fragmentManager, 5, null)

            123 -> Card123VH(R.layout.item_card_123, parent)

            else -> Card0VH(R.layout.item_card_0, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val body = items[position]
        if (holder is Card5VH) {
            holder.bindBody(body, false)
        } else if (holder is Card111VH) {
            holder.bind(body)
        } else if (holder is Card135VH) {
            holder.bind(body)
        } else if (holder is Card134VH) {
            holder.bindData(body)
        } else if (holder is Card123VH) {
            holder.bindData(body)
        }
    }

    /**
     * Cancelling matters because a running load searches the current items by adUrl. Without it, a
     * job from the previous list could attach its ad to a matching card in the new list.
     */
    fun setItems(list: ArrayList<StreamBody>) {

        if (items.isNotEmpty()) items.clear()
        if (list.isNotEmpty()) items.addAll(list)
        notifyDataSetChanged()
        // every recorded job is checked, cancelled if still active, and dropped
        val iterator = jobs.iterator()
        while (iterator.hasNext()) {
            val job = iterator.next().get()
            if (job != null && job.isActive) {
                job.cancel()
            }
            iterator.remove()
        }
        launchAdLoading(list)
    }

    /**
     * itemCount is read before adding, so with 20 items and 6 new ones the insert is announced at
     * 20 with count 6. Earlier load jobs keep running, and only the new list is scanned.
     */
    fun appendItems(list: ArrayList<StreamBody>) {
        val initPosition = itemCount

        if (list.isNotEmpty()) items.addAll(list)
        notifyItemRangeInserted(initPosition, list.size)

        launchAdLoading(list)
    }

    /**
     * The flow body runs on IO because of the first flowOn, while the index lookup and the write
     * to items are switched to Main, so items is read and written there. Cards that already hold
     * an ad or have a blank adUrl are skipped. A null ad result moves on to the next body.
     */
    private fun launchAdLoading(list: ArrayList<StreamBody>) {
        val job = flow {
            for (body in list) {
                if (body.fetchCard() == 5
                    && body.advertisingBody == null
                    && !body.adUrl.isNullOrBlank()
                ) {
                    //加载url对应广告
                    val advertisingBody = loadAdvertising(body.adUrl) ?: continue
                    //找到该item对应的position
                    val infoInItems = withContext(Dispatchers.Main) {
                        // Matches the first card-5 item with the same adUrl, so when urls repeat
                        // only that first item gets the ad.
                        val index = items.indexOfFirst {
                            it.fetchCard() == 5 && it.adUrl == body.adUrl
                        }
                        //如果在数据集中没找到
                        if (index < 0) return@withContext -1
                        // The ad is stored even when the item lies outside the window; the window
                        // only decides whether a change is emitted.
                        items[index].advertisingBody = advertisingBody
                        //只要位于屏幕可视位置及前两位置和后两位置的item更新
                        val start = (layoutManager.findFirstVisibleItemPosition() - 2).coerceAtLeast(0)
                        // With visible items 3 to 5 the window is 1 to 7. The clamps keep start at
                        // 0 or more and end at most itemCount.
                        val end = (layoutManager.findLastVisibleItemPosition() + 2).coerceAtMost(itemCount)
                        if (start <= index && index <= end) index else -1
                    }
                    if (infoInItems >= 0) {
                        emit(Triple(infoInItems, body.adUrl, advertisingBody))
                    }
                }
            }
        }
            .flowOn(Dispatchers.IO)
            .onEach {
                Logger.log("onEach, position:${it.first}, url:${it.second}")
                // Runs on Main through the second flowOn and refreshes just the one emitted
                // position.
                notifyItemRangeChanged(it.first, 1)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleOwner.lifecycleScope)
        // The weak reference lets a finished job be collected, while launchIn already ties the job
        // to the lifecycle scope.
        jobs.add(WeakReference(job))
    }
}
