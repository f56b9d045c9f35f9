/*
 * Feeds a RecyclerView with health subjects taken from paged response bodies, plus an optional
 * end-of-list marker row. Pages come in through setData/replacePage, which replace the rows, or
 * addData/appendPage, which extend them. A null body, page info or list leaves the rows unchanged
 * in both. All rows share one items list: each element's type picks the view type, the view type
 * picks the holder to create, and binding casts the item back to that holder's data.
 */
package cn.daltefen.paper.ui.post.healthSubjectList.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.HealthSubjectListBody
import cn.daltefen.network.response.body.HealthSubjectListChildBody
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.util.PageRouter

import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemHealthSubjectListBinding
import com.calnolor.paper.databinding.ItemHealthSubjectListMoreSubjectBinding

/** The health subject list (of the activity, and of the fragment's recycler base, which starts it with its first page). */
class HealthSubjectListAdapter(context: Context, body: HealthSubjectListBody?) :
    RecyclerAdapter<HealthSubjectListBody>(context) {
    companion object

    @Keep
    class SubjectListMoreData : Body()

    private val items = Lists.newArrayList<Any>()
    /**
     * Created on first use and then reused, so addMoreData always checks for and inserts the same
     * marker object.
     */
    private val moreDataLazy = lazy {
        SubjectListMoreData()
    }
    private val moreData: SubjectListMoreData
        get() = moreDataLazy.value

    /**
     * This runs during construction, so a constructor body that carries a list fills items before
     * the adapter is attached. A null body leaves the adapter empty.
     */
    init {
        replacePage(body)
    }

    /**
     * The marker row is counted too, so a list holding only the marker is not empty.
     */
    fun isEmpty(): Boolean = itemCount == 0

    override fun setData(data: HealthSubjectListBody) = replacePage(data)

    override fun addData(data: HealthSubjectListBody) = appendPage(data)

    override fun getItemCount(): Int = items.size

    /**
     * These codes must match onCreateViewHolder: 0 is the marker and 1 is a subject. Any other
     * item gives -1, which falls through to Card0VH.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is SubjectListMoreData -> 0
            is HealthSubjectListChildBody -> 1
            else -> -1
        }

    @SuppressLint("NotifyDataSetChanged")
    fun appendPage(subjectList: HealthSubjectListBody?) {
        // 追加到列表末尾
        subjectList?.pageInfo?.list?.let {
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * The marker goes at the current end, so it stays the last row only until another page is
     * appended. replacePage removes it along with everything else.
     */
    fun addMoreData() {
        if (!items.contains(moreData)) {
            items.add(moreData)
            notifyItemInserted(items.size - 1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replacePage(subjectList: HealthSubjectListBody?) {
        // 清空后替换
        subjectList?.pageInfo?.list?.let {
            // A non-null page with an empty list still clears items, leaving no rows.
            if (itemCount > 0) {
                items.clear()
            }
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Data is bound only when the holder and item types agree; a Card0VH row gets no data.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ChildHolder -> (item as? HealthSubjectListChildBody)?.let {
                holder.bind(it)
            }

            is MoreDataHolder -> (item as? SubjectListMoreData)?.let {
                holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> MoreDataHolder(R.layout.item_health_subject_list_more_data, parent)
            1 -> ChildHolder(R.layout.Bb, parent)
            else -> Card0VH(R.layout.X6, parent)
        }
    }

    /** A subject of the list: its name, picture and time; a tap opens the subject. */
    class ChildHolder(layoutId: Int, parent: ViewGroup) :
        VBWrapperVH<ItemHealthSubjectListBinding, HealthSubjectListChildBody>(layoutId, parent) {

        override fun getBindingClass(): Class<ItemHealthSubjectListBinding> = ItemHealthSubjectListBinding::class.java

        fun bind(body: HealthSubjectListChildBody) {
            bindData(body)
            binding.titleText.text = body.name
            binding.footerText.text = body.pubTime
            ImageLoader.getInstance().load(body.pic, binding.leftImage, ImageLoader.defaultOptions())
            itemView.setOnClickListener { PageRouter.openContentByType(body.contId, body.forwardType) }
        }
    }

    /** The list's end: no more subjects follow. */
    class MoreDataHolder(layoutId: Int, parent: ViewGroup) :
        VBWrapperVH<ItemHealthSubjectListMoreSubjectBinding, SubjectListMoreData>(layoutId, parent) {

        override fun getBindingClass(): Class<ItemHealthSubjectListMoreSubjectBinding> =
            ItemHealthSubjectListMoreSubjectBinding::class.java

        fun bind(data: SubjectListMoreData) {
            bindData(data)
        }
    }
}
