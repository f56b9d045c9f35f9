/*
 * Shows a shield management list built from (view type, payload) pairs: an optional header row,
 * one description row, then one row per shield node. reloadData rebuilds the whole list and clears
 * the selection, and appendNodes adds more node rows, adding the description row first if none
 * exists. Tapping a node row's text asks ShieldController to add or cancel a shield, based on the
 * view's selected state. The result callbacks update selectedIds and, if the holder still shows
 * that node, its row. The header's checked callback stores the new disliked value and flags
 * RefreshManager so another screen can refresh.
 */
package cn.daltefen.paper.ui.mine.shield.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.controller.ShieldController
import cn.daltefen.paper.bean.ShieldNodeObject
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.mine.shield.adapter.holder.ShieldDescVH
import cn.daltefen.paper.ui.mine.shield.adapter.holder.ShieldHeaderVH
import cn.daltefen.paper.ui.mine.shield.adapter.holder.ShieldRowVH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemShieldRowBinding
import cn.daltefen.paper.refresh.RefreshManager
import cn.bratetia.android.util.NetworkUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.user.UserUtils

class ShieldManageAdapter(private val mController: ShieldController) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_TOP = 0
        const val VIEW_TYPE_DESC = 1
        const val VIEW_TYPE_NODE = 2
    }

    /**
     * Header state passed to ShieldHeaderVH on bind. reloadData sets it, and the header's checked
     * callback updates it.
     */
    private var disliked: Boolean = false
    /**
     * Each pair's first value is a VIEW_TYPE constant. The second is a placeholder Any() for the
     * header and description rows, or a ShieldNodeObject for a node row. Order is header,
     * description, nodes.
     */
    private val items: ArrayList<Pair<Int, Any>> by lazy { Lists.newArrayList<Pair<Int, Any>>() }
    /**
     * Node ids shielded during this screen's life. A null nodeId is stored as "", so all id-less
     * nodes share one key.
     */
    private val selectedIds: HashSet<String> by lazy { HashSet<String>() }
    override fun getItemViewType(position: Int): Int {
        Logger.log("position:$position, itemViewType:${items[position].first}")
        return items[position].first
    }

    /**
     * 添加节点数据
     */
    fun appendNodes(list: ArrayList<ShieldNodeObject>?) {
        if (list.isNullOrEmpty()) return
        val descIndex = items.indexOfFirst {
            it.first == VIEW_TYPE_DESC
        }
        // Captured before anything is added, so the inserted range also covers a newly added
        // description row. With 5 rows and a description already present, appending 3 nodes
        // notifies (5, 3). On an empty list, appending 2 notifies (0, 3).
        val positionStart = itemCount
        if (descIndex == -1) {
            items += Pair(VIEW_TYPE_DESC, Any())
        }
        list.forEach {
            items += Pair(VIEW_TYPE_NODE, it)
        }
        notifyItemRangeInserted(positionStart, itemCount - positionStart)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = items[position]
        when (holder) {
            is ShieldDescVH -> holder.setBody(obj.second)
            is ShieldHeaderVH -> holder.setBody(disliked)
            is ShieldRowVH -> obj.second.let {
                if (it is ShieldNodeObject) {
                    // Selection comes from selectedIds rather than the holder, so a recycled
                    // holder shows the state of the node it now holds.
                    holder.bindSelected(it, selectedIds.contains(it.nodeId ?: ""))
                } else {
                    Logger.log("data is throwable")
                }
            }

            else -> Logger.log("not match")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TOP -> ShieldHeaderVH(R.layout.lf, parent, mController).apply {
                // Fires when the header's toggle changes. It receives the new disliked value.
                checkedCallback = {
                    onDislikeSuccess(it)
                }
            }
            VIEW_TYPE_DESC -> ShieldDescVH(R.layout.kf, parent)

            VIEW_TYPE_NODE -> ShieldRowVH(R.layout.mf, parent).apply {
                // The listener is attached once per holder and reads body at click time, so it
                // acts on whichever node the holder is bound to then.
                binding?.firstText?.setOnClickListener { view ->
                    val ctx = itemView.context
                    // 检查网络
                    if (!NetworkUtil.isConnected(ctx)) {
                        // With no connection, it shows a tip and sends no request.
                        ToastUtil.showTip(R.string.X5)
                        return@setOnClickListener
                    }
                    // A selected view means the node is already shielded, so the tap cancels the
                    // shield. Otherwise it adds one.
                    val isSelected = view.isSelected
                    val bean = body as ShieldNodeObject?
                    if (bean != null) {
                        if (isSelected) {
                            ChannelTracker.trackShield(bean.newLogObject, false)
                            // The success callback's value is cast to Boolean. The error
                            // callback's value is cast to Throwable?.
                            mController.cancelShield(bean.nodeId, bean.type ?: "", {
                                onUnshieldSuccess(bean, binding, this, it as Boolean)
                            }, {
                                onUnshieldError(this, it as Throwable?)
                            })
                        } else {
                            ChannelTracker.trackShield(bean.newLogObject, true)
                            mController.addShield(bean.nodeId, bean.type ?: "", {
                                onShieldSuccess(bean, binding, this, it as Boolean)
                            }, {
                                onShieldError(this, it as Throwable?)
                            })
                        }
                    }
                }
            }

            else -> Card0VH(R.layout.H6, parent)
        }
    }

    /**
     * 是否为空
     */
    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    /**
     * 刷新数据
     */
    fun reloadData(dislike: Boolean, list: ArrayList<ShieldNodeObject>?, loadType: String?) {
        // Selection is reset along with the rows, so old ids never mark nodes in the new data.
        if (selectedIds.isNotEmpty()) selectedIds.clear()
        if (items.isNotEmpty()) items.clear()
        disliked = dislike
        // The header row is added only when UserUtils treats loadType as a refresh.
        if (UserUtils.isRefreshType(loadType)) {
            items += Pair(VIEW_TYPE_TOP, Any())
        }
        // The description row is added only when there are nodes to show.
        if (!list.isNullOrEmpty()) {
            items += Pair(VIEW_TYPE_DESC, Any())
            list.forEach {
                items += Pair(VIEW_TYPE_NODE, it)
            }
        }
        notifyDataSetChanged()
    }

    private fun onDislikeSuccess(d: Boolean) {
        disliked = d
        RefreshManager.getInstance().setNeedRefresh(true)
    }

    private fun onShieldSuccess(
        bean: ShieldNodeObject,
        holderBinding: ItemShieldRowBinding?,
        holder: ShieldRowVH,
        success: Boolean
    ) {
        if (success) {
            selectedIds.add(bean.nodeId ?: "")
            // The holder may have been rebound to another node before the response arrives. In
            // that case only selectedIds changes, and the next bind reads it.
            if (holder.body === bean) {
                holderBinding?.firstText?.isSelected = true
                holder.bindSelected(bean, true)
            }
        } else {
            // A false result leaves the selection unchanged and shows a toast.
            ToastUtil.showToast(R.string.kc)
        }
    }

    private fun onShieldError(holder: ShieldRowVH, throwable: Throwable?) {
        // Uses the throwable's message, falling back to the string resource when the throwable or
        // its message is null.
        val ret = throwable?.message ?: holder.itemView.context.getString(R.string.kc)
        ToastUtil.showMessage(ret)
    }

    private fun onUnshieldSuccess(
        bean: ShieldNodeObject,
        holderBinding: ItemShieldRowBinding?,
        holder: ShieldRowVH,
        success: Boolean
    ) {
        if (success) {
            // Removing the id means later binds of this node show it as not shielded.
            selectedIds.remove(bean.nodeId ?: "")
            if (holder.body === bean) {
                holderBinding?.firstText?.isSelected = false
                holder.bindSelected(bean, false)
            }
        } else {
            ToastUtil.showToast(R.string.kc)
        }
    }

    private fun onUnshieldError(holder: ShieldRowVH, throwable: Throwable?) {
        val ret = throwable?.message ?: holder.itemView.context.getString(R.string.kc)
        ToastUtil.showMessage(ret)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
