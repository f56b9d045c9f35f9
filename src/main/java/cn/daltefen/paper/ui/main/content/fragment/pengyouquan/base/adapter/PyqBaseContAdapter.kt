/*
 * Feeds a RecyclerView with a mixed list of PyqCardBody cards and one footer marker pair, creating
 * a holder class per card mode and binding each card to it. setData replaces the whole list from a
 * PyqBody page, and appendPage (also reached through loadMore) adds later pages. Before adding a
 * page it drops the old footer, and it adds the footer back only when hasNext() is false. Holders
 * that take a click listener route it to showDeleteDialog, which deletes the content through
 * deleteHelper and then removes the row. setSourceTag has to run before holders are created, since
 * sourceTag is only read in onCreateViewHolder.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.dialog.DeletePengyouquanDialogFragment
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard60ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard62ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard65ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard66ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard72ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard73ViewHolder
import cn.daltefen.paper.ui.viewholder.NoMoreFooterVH

import com.calnolor.paper.R

import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.PyqDeleteHelper

import cn.daltefen.paper.lib.tracker.ChannelTracker

open class PyqBaseContAdapter(
    private val fragment: Fragment,
    val pyqBody: PyqBody?,
    @JvmField var nodeObject: NodeBody?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds PyqCardBody entries plus the footer Pair; the shown code only ever appends the footer
     * last, and getItemViewType tells the two kinds apart by their runtime type.
     */
    private val items = arrayListOf<Any>()
    val deleteHelper = PyqDeleteHelper()

    protected val itemList: ArrayList<Any>
        get() = items

    private var sourceTag = ""

    // Marker item for the "no more" footer; its first value is the footer view type
    protected val footer = Pair(-4000, 0)

    /**
     * Animation views that pauseAllAnimations and resumeAllAnimations drive together; nothing in
     * this class adds to the set, so entries must come from subclasses or callers.
     */
    @JvmField
    protected var playingViews: MutableSet<TopicMultiUserAnimationView> = HashSet()

    /**
     * Fills the list from the constructor body at construction, so the first layout already has
     * items.
     */
    init {
        setData(pyqBody)
    }

    fun loadMore(channelContList: PyqBody) {
        appendPage(channelContList)
    }

    fun setSourceTag(tag: String) {
        sourceTag = tag
    }

    fun pauseAllAnimations() {
        if (playingViews.size == 0) return
        playingViews.forEach {
            it.pauseAnimation()
        }
    }

    fun resumeAllAnimations() {
        if (playingViews.size == 0) return
        playingViews.forEach {
            it.resumeAnimation()
        }
    }

    fun appendPage(ccl: PyqBody?) {
        ccl?.run {
            // Pair compares by value, so any Pair(-4000, 0) matches; after removal items.size is
            // the footer's old index, e.g. 10 cards + footer → size 10 → row 10 removed.
            if (items.remove(footer)) {
                notifyItemRemoved(items.size)
            }
            // Example: 10 cards and a 5-card last page give 16 items, reported as range (10, 6); a
            // null page list with hasNext() true reports a count of 0.
            val insertPosition = items.size
            pageInfo?.list?.let {
                items.addAll(it)
            }
            if (!hasNext()) {
                items.add(footer)
            }
            notifyItemRangeInserted(insertPosition, items.size - insertPosition)
        }
    }

    /**
     * Scans every item and keeps the last card whose contId, as a string, equals contId; no match
     * or a null id leaves the list unchanged.
     */
    open fun removeByContId(contId: String?) {
        if (contId == null) return
        var needRemove: Any? = null
        items.forEach {
            if (it is PyqCardBody) {
                if (it.contId.toString() == contId) {
                    needRemove = it
                }
            }
        }

        needRemove?.let {
            val index = items.indexOf(it)
            if (index > -1) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    open fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Footer and Card0VH holders get no binding; every card holder casts its item to PyqCardBody,
     * which holds because getItemViewType gives those modes only for cards.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemModel = items[position]
        if (holder is PyqCard60ViewHolder) {
            holder.bindData(itemModel as PyqCardBody, position)
        } else if (holder is PyqCard62ViewHolder) {
            holder.bindData(itemModel as PyqCardBody, position)
        } else if (holder is PyqCard66ViewHolder) {
            holder.bindData(itemModel as PyqCardBody, position)
        } else if (holder is PyqCard65ViewHolder) {
            holder.bind(itemModel as PyqCardBody, position)
        } else if (holder is PyqCard72ViewHolder) {
            holder.bindData(itemModel as PyqCardBody, position)
        } else if (holder is PyqCard73ViewHolder) {
            holder.bindData(itemModel as PyqCardBody, position)
        }
    }

    /**
     * Several modes share a holder (62–64 → PyqCard62ViewHolder, 66–67 → PyqCard66ViewHolder),
     * -4000 matches footer.first, and any other type, including 0, falls to Card0VH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val vh: RecyclerView.ViewHolder = when (viewType) {
            -4000 -> NoMoreFooterVH.FACTORY.create(parent)

            60 -> {
                val card60: PyqCard60ViewHolder =
                    PyqCard60ViewHolder(
                        R.layout.oe,
                        parent,
                        null,
                    )
                card60.setPageType(sourceTag)
                card60.setItemClickListener { itemClicked, position ->
                    showDeleteDialog(itemClicked, position)
                }
                card60
            }

            62, 63, 64 -> {
                val card62 =
                    PyqCard62ViewHolder(R.layout.qe, parent, null)
                card62.setPageType(sourceTag)
                card62.setItemClickListener { itemClicked, position ->
                    showDeleteDialog(itemClicked, position)
                }
                card62
            }

            66, 67 -> {
                val card66 =
                    PyqCard66ViewHolder(R.layout.te, parent, null)
                card66.setPageType(sourceTag)
                card66.setClickListener { itemClicked, position ->
                    showDeleteDialog(itemClicked as PyqCardBody, position)
                }
                card66
            }

            // Mode 65 gets no click listener, so these cards never open the delete dialog.
            65 -> {
                val card65 = PyqCard65ViewHolder(R.layout.se, parent, null)
                card65.setPageType(sourceTag)
                card65
            }

            72 -> {
                val card =
                    PyqCard72ViewHolder(R.layout.ue, parent, null)
                card.setPageType(sourceTag)
                card.setItemClickListener { itemClicked, position ->
                    showDeleteDialog(itemClicked, position)
                }
                card
            }

            73 -> {
                val card =
                    PyqCard73ViewHolder(R.layout.we, parent, null)
                card.setPageType(sourceTag)
                card.setItemClickListener { itemClicked, position ->
                    showDeleteDialog(itemClicked, position)
                }
                card
            }

            else -> Card0VH(com.calnolor.paper.R.layout.H6, parent)
        }
        return vh
    }

    /**
     * Also drops the footer; a later appendPage with hasNext() false adds it back.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItemsList() = items

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Cards return their cardMode, the footer returns -4000, and anything else gets the adapter's
     * default of 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PyqCardBody -> {
                val mode = (items[position] as PyqCardBody).cardMode
                mode
            }

            is Pair<*, *> -> (items[position] as Pair<*, *>).first as Int
            else -> super.getItemViewType(position)
        }
    }

    open fun setData(pyqBody: PyqBody?) {
        items.clear()
        // An empty page list adds nothing, so no footer appears even when hasNext() is false.
        pyqBody?.pageInfo?.list?.let {
            if (it.isNotEmpty()) {
                items.addAll(it)
                if (pyqBody.hasNext().not()) {
                    items.add(footer)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Position is the one the holder passed to its click listener. Only onReject is overridden,
     * and inside it the lambda given to deleteCont tracks the deletion and then removes that row.
     */
    private fun showDeleteDialog(body: PyqCardBody, position: Int) {
        val dialog = DeletePengyouquanDialogFragment()
        dialog.setListener(object : DeletePengyouquanDialogFragment.SimpleCallback() {
            override fun onReject() {
                deleteHelper.deleteCont(body.contId) {
                    ChannelTracker.trackPyqDelete(body.newLogObject)
                    removeAt(position)
                }
            }
        })
        // Shown on the fragment's childFragmentManager, so the dialog is tied to that fragment's
        // lifecycle.
        dialog.show(fragment.childFragmentManager, DeletePengyouquanDialogFragment::class.java.simpleName)
    }
}
