/*
 * Shows a praise list as one flat row list of view type and payload pairs. Each page becomes an
 * optional animation header, one row per praise converted to StreamBody, and a bottom sign when no
 * further page exists. setData rebuilds all rows and addData appends, while getItemViewType and
 * bindItemViewHolder read the type and payload back by adapter position.
 */
package cn.daltefen.paper.ui.mine.message.inform.praise.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.ReplyPraisePageBody
import cn.daltefen.network.response.body.ReplyPraiseBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.bean.BeanCopier
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.bean.BottomSignBody
import cn.daltefen.paper.bean.PraiseAnimBody
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.mine.message.inform.praise.holder.ReplyPraiseAnimVH
import cn.daltefen.paper.ui.mine.message.inform.praise.holder.ReplyPraiseBottomVH
import cn.daltefen.paper.ui.mine.message.inform.praise.holder.ReplyPraiseListItemVH
import com.calnolor.paper.R
import cn.daltefen.paper.util.number.NumberParser

class ReplyPraiseAdapter(context: Context?, body: ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>?) :
    RecyclerAdapter<ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>>(context) {
    /**
     * Index equals adapter position: first is the view type, second is the payload that
     * bindItemViewHolder casts.
     */
    private val list = ArrayList<Pair<Int, Any>>()

    /**
     * Any other view type falls through to Card0VH in onCreateViewHolder.
     */
    private val viewTypeAnim = 1
    private val viewTypeItem = 2
    private val viewTypeBottom = 3

    init {
        replacePage(body)
    }

    override fun setData(data: ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>?) {
        replacePage(data)
    }

    override fun addData(data: ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>?) {
        appendPage(data)
    }

    /** Redraws the rows shown. */
    fun refreshItems() {
        // Rebinds every row without changing the list.
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        return list[position].first
    }

    override fun getItemCount(): Int {
        return list.size
    }


    fun appendPage(body: ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>?) {
        // A null or empty praise list adds nothing, not even the bottom sign.
        if (body == null || body.pageInfo == null || body.pageInfo?.list.isNullOrEmpty()) return
        val prePos = itemCount
        // Example: with 10 rows shown and a final page of 5 praises, 6 rows (5 items plus the
        // bottom sign) are inserted from position 10.
        var addSize = body.pageInfo?.list?.size ?: 0
        body.pageInfo?.list?.forEach {
            list.add(Pair(viewTypeItem, toStreamBody(it)))
        }

        if (!body.pageInfo!!.hasNext) {
            list.add(Pair(viewTypeBottom, BottomSignBody(body.bottomTips)))
            addSize++
        }
        notifyItemRangeInserted(prePos, addSize)
    }

    fun replacePage(body: ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>?) {
        // An empty list still passes this check, so a page with no praises clears the old rows and
        // can show the header and bottom sign. A null list keeps the old rows.
        if (body == null || body.pageInfo == null || body.pageInfo?.list == null) return
        if (list.isNotEmpty()) {
            list.clear()
        }
        val allPraiseCount = body.allPraiseCount
        val lastPraiseCount = body.lastPraiseCount
        // The header appears only when both counts are non-empty. Example: all "120" and last "20"
        // give all 120 and animSrc 100.
        if (!TextUtils.isEmpty(allPraiseCount) && !TextUtils.isEmpty(lastPraiseCount)) {
            val all = NumberParser.parseLong(allPraiseCount)
            val last = NumberParser.parseLong(lastPraiseCount)
            val animSrc = all - last
            list.add(Pair(viewTypeAnim, PraiseAnimBody(all, lastPraiseCount, animSrc)))
        }
        body.pageInfo?.list?.forEach { body ->
            list.add(Pair(viewTypeItem, toStreamBody(body)))
        }
        if (!body.pageInfo!!.hasNext) {
            list.add(Pair(viewTypeBottom, BottomSignBody(body.bottomTips)))
        }
        notifyDataSetChanged()
    }

    // The rows bind StreamBody: a praise is handed over as one, its user as the body's user.
    private fun toStreamBody(praise: ReplyPraiseBody): StreamBody {
        val stream = BeanCopier.copy(praise, StreamBody::class.java)
        stream.userBody = praise.userInfo
        return stream
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // as? gives null when the payload has a different type, and the holder then receives null.
        when (holder) {
            is ReplyPraiseAnimVH -> {
                holder.bindPraiseAnim(list[position].second as? PraiseAnimBody)
            }
            is ReplyPraiseListItemVH -> {
                holder.bindListItem(list[position].second as? StreamBody)
            }
            is ReplyPraiseBottomVH -> {
                holder.bindBottomSign(list[position].second as? BottomSignBody)
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type gets Card0VH, which bindItemViewHolder leaves unbound.
        return when (viewType) {
            viewTypeAnim -> ReplyPraiseAnimVH(R.layout.He, parent)
            viewTypeItem -> ReplyPraiseListItemVH(R.layout.Je, parent)
            viewTypeBottom -> ReplyPraiseBottomVH(R.layout.Ie, parent)
            else -> Card0VH(R.layout.H6, parent)
        }
    }
}
