/*
 * A RecyclerView adapter for the pyq detail page that always holds exactly one PyqCardBody and
 * picks the ViewHolder type from that card's cardMode. onCreateViewHolder maps card modes 60,
 * 62–64, 65, 66–67, 72 and 73 to dedicated holders. For every mode except 65 it wires the holder's
 * click callback into confirmDelete. For all of these modes it replaces sourceListener, so
 * dispatchSource reaches the holder created most recently. Any other mode gets a Card0VH.
 * confirmDelete shows a DeletePengyouquanConfirmFragment in the fragment's child fragment manager.
 * From the reject callback it sends the delete through PyqDeleteHelper, then records the deletion
 * and refreshes the detail fragment. setData and addData both replace the single item rather than
 * adding to it.
 */
package cn.daltefen.paper.ui.pyq.detailpage.adapter

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView


import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.dialog.DeletePengyouquanConfirmFragment
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard60ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard62ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard65ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard66ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard72ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard73ViewHolder
import cn.daltefen.paper.ui.pyq.detailpage.PengyouquanDetailPageFragment

import com.calnolor.paper.R

import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.PyqDeleteHelper

import cn.daltefen.paper.lib.tracker.ChannelTracker

class PengyouquanDetailPageAdapter(
    // 详情页 Fragment，用于弹出删除确认框
    val fragment: Fragment,
    // 要展示的朋友圈详情数据
    mCommentList: PyqCardBody,
) : RecyclerAdapter<PyqCardBody>(fragment.context) {

    // 数据源，使用 PyqCardBody 统一承载不同卡片类型的详情数据
    private val items = ArrayList<PyqCardBody>()

    // 当前 ViewHolder 的来源回调
    private var sourceListener: SourceListener? = null

    // 负责执行删除请求
    private val deleteDispatcher = PyqDeleteHelper()

    init {
        // 初始化时只保留一条详情数据
        putItem(mCommentList)
    }

    /**
     * 替换当前展示的详情数据。
     */
    private fun putItem(pyqCardBody: PyqCardBody) {
        // Clearing before adding keeps the list at exactly one element. As a result getItemCount
        // returns 1 and the only position bound is 0.
        items.clear()
        items.add(pyqCardBody)
    }

    // 弹出删除确认框
    private fun requestDeleteCard60(data: PyqCardBody, position: Int) {
        confirmDelete(data)
    }

    /**
     * Card 60 routes source events to its comment dialog. Cards 62, 65 and 66 open a share dialog,
     * and cards 72 and 73 use handleSource.
     */
    private fun bindCard60Source(vh: PyqCard60ViewHolder, view: View, from: String) {
        vh.showCommentDialog(view, from)
    }

    // 弹出删除确认框
    private fun requestDeleteCard62(data: PyqCardBody, position: Int) {
        confirmDelete(data)
    }

    private fun bindCard62Source(vh: PyqCard62ViewHolder, view: View, from: String) {
        vh.showShareDialog(view, from)
    }

    private fun bindCard65Source(vh: PyqCard65ViewHolder, view: View, from: String) {
        vh.showShareDialog(view, from)
    }

    // 弹出删除确认框
    private fun requestDeleteCard66(data: PyqCardBody, position: Int) {
        confirmDelete(data)
    }

    private fun bindCard66Source(vh: PyqCard66ViewHolder, view: View, from: String) {
        vh.showShareDialog(view, from)
    }

    // 弹出删除确认框
    private fun requestDeleteCard72(data: PyqCardBody, position: Int) {
        confirmDelete(data)
    }

    private fun bindCard72Source(vh: PyqCard72ViewHolder, view: View, from: String) {
        vh.handleSource(view, from)
    }

    // 弹出删除确认框
    private fun requestDeleteCard73(data: PyqCardBody, position: Int) {
        confirmDelete(data)
    }

    private fun bindCard73Source(vh: PyqCard73ViewHolder, view: View, from: String) {
        vh.handleSource(view, from)
    }

    /**
     * 把来源事件交给当前 ViewHolder 处理。
     */
    fun dispatchSource(view: View?, source: String) {
        // Two cases do nothing: a null view returns before the listener is consulted, and with no
        // holder created yet sourceListener is null and nothing happens.
        sourceListener?.onSource(view ?: return, source)
    }

    override fun setData(pyqCardBody: PyqCardBody) {
        putItem(pyqCardBody)
        // A full refresh is used because the new item may carry a different cardMode, which needs
        // a different ViewHolder type.
        notifyDataSetChanged()
    }

    override fun addData(pyqCardBody: PyqCardBody) {
        // 与替换逻辑保持行为一致
        putItem(pyqCardBody)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the card's cardMode, so a card with cardMode 63 comes back as 63 and
     * onCreateViewHolder builds a PyqCard62ViewHolder. A null cardMode falls back to the base
     * adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        // 详情页类型直接取自 cardMode
        return items[position]?.cardMode ?: super.getItemViewType(position)
    }

    /**
     * Each holder type has its own binding method. Cards 72 and 73 also receive null and the
     * "pyqDetail" page tag at bind time. A Card0VH matches no branch and is not bound.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        when (holder) {
            is PyqCard60ViewHolder -> holder.bindData(data, position)
            is PyqCard62ViewHolder -> holder.bindCardBody(data, position)
            is PyqCard65ViewHolder -> holder.bind(data, position)
            is PyqCard66ViewHolder -> holder.bindView(data, position)
            is PyqCard72ViewHolder -> holder.bindCardData(data, null, "pyqDetail", position)
            is PyqCard73ViewHolder -> holder.bindCardItem(data, null, "pyqDetail", position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 未覆盖的卡片类型统一使用 Card0VH
        return when (viewType) {
            60 -> {
                PyqCard60ViewHolder(
                    R.layout.oe,
                    parent,
                    null,
                ).also { vh ->
                    vh.pageType = "pyqDetail"
                    vh.itemClickListener = { data, position -> requestDeleteCard60(data, position) }
                    // Each creation overwrites sourceListener, so source events go only to the
                    // holder built last.
                    sourceListener = SourceListener { view, from ->
                        bindCard60Source(vh, view, from)
                    }
                }
            }

            // Modes 62, 63 and 64 share one holder class and layout, as do 66 and 67 below.
            62, 63, 64 -> {
                PyqCard62ViewHolder(
                    R.layout.qe,
                    parent,
                    null,
                ).also { vh ->
                    vh.pageType = "pyqDetail"
                    vh.onItemClick = { data, position -> requestDeleteCard62(data, position) }
                    sourceListener = SourceListener { view, from ->
                        bindCard62Source(vh, view, from)
                    }
                }
            }

            // Card 65 gets no click-to-delete wiring, only source handling.
            65 -> {
                PyqCard65ViewHolder(
                    R.layout.se,
                    parent,
                    null,
                ).also { vh ->
                    vh.pageType = "pyqDetail"
                    sourceListener = SourceListener { view, from ->
                        bindCard65Source(vh, view, from)
                    }
                }
            }

            66, 67 -> {
                PyqCard66ViewHolder(
                    R.layout.te,
                    parent,
                    null,
                ).also { vh ->
                    vh.pageType = "pyqDetail"
                    vh.setClickListener { data, position -> requestDeleteCard66(data, position) }
                    sourceListener = SourceListener { view, from ->
                        bindCard66Source(vh, view, from)
                    }
                }
            }

            // Cards 72 and 73 do not set pageType here; their page tag is supplied in
            // bindItemViewHolder instead.
            72 -> {
                PyqCard72ViewHolder(
                    R.layout.ue,
                    parent,
                    null,
                ).also { vh ->
                    vh.itemClickListener = { data, position -> requestDeleteCard72(data, position) }
                    sourceListener = SourceListener { view, from ->
                        bindCard72Source(vh, view, from)
                    }
                }
            }

            73 -> {
                PyqCard73ViewHolder(
                    R.layout.we,
                    parent,
                    null,
                ).also { vh ->
                    vh.setActionListener { data, position -> requestDeleteCard73(data, position) }
                    sourceListener = SourceListener { view, from ->
                        bindCard73Source(vh, view, from)
                    }
                }
            }

            else -> {
                // Every cardMode not listed above falls through to this generic holder.
                Card0VH(R.layout.H6,parent)
            }
        }
    }

    /**
     * 删除统一入口：
     * 1. 所有已接入的详情页卡片都调用这里。
     * 2. 确认后发起删除请求。
     * 3. 删除成功后打点并通知详情页。
     */
    fun confirmDelete(data: PyqCardBody) {
        // A new dialog instance is created on every call, and the card to delete is captured in
        // the listener below.
        val dialogFragment = DeletePengyouquanConfirmFragment()
        dialogFragment.setListener(object : DeletePengyouquanConfirmFragment.SimpleCallback() {
            override fun onConfirm() {
            }

            // Deletion runs only from onReject. onConfirm leaves the card in place.
            override fun onReject() {
                // The card is deleted by its contId. The callback given to delete does nothing
                // unless the adapter's fragment is a PengyouquanDetailPageFragment.
                deleteDispatcher.delete(data.contId) {
                    (fragment as? PengyouquanDetailPageFragment)?.let { detailFragment ->
                        val backUpObject =  data.newLogObject
                        // The card's newLogObject is tracked before the detail page is told to
                        // refresh.
                        ChannelTracker.trackPyqDelete(backUpObject)
                        detailFragment.onBackRefresh()
                    }
                }
            }
        })
        // The dialog is attached through the fragment's child fragment manager and tagged with the
        // dialog class's simple name.
        dialogFragment.show(
            fragment.childFragmentManager,
            DeletePengyouquanConfirmFragment::class.java.simpleName
        )
    }
}
