/*
 * RecyclerView adapter for the attention post list, built on PyqBaseContAdapter. setData rebuilds
 * itemList with a header row typed 10002 that carries the whole body, then the posts, then a
 * footer when the body has no next page. appendData adds later pages after the existing rows. The
 * header's holder is kept so setAttendCount can change the shown count without rebinding.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.adapter.PyqBaseContAdapter
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.PengyouquanAttentionNumItemViewHolder

import com.calnolor.paper.R

class PengYouQuanAttentionAdapter(
    fragment: Fragment,
    pyqAttentionBody: PyqBody?,
    nodeObject: NodeBody?
) : PyqBaseContAdapter(fragment, pyqAttentionBody, nodeObject) {

    private var attendNumHolder: PengyouquanAttentionNumItemViewHolder? = null

    init {
        sourceTag = "pyqAttention"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 10002 is the first element of the header Pair that setData inserts.
        if (viewType == 10002) {
            val inflate =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.pengyouquan_attention_num_item_view, parent, false)
            return PengyouquanAttentionNumItemViewHolder(inflate).apply {
                // Only the most recently created header holder is kept. setAttendCount does
                // nothing until one exists.
                attendNumHolder = this
                newLogObject = pyqBody?.newLogObject
            }
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PengyouquanAttentionNumItemViewHolder) {
            // The header row is Pair(10002, body), and the count is read from that body at bind
            // time.
            val pair = itemList[position] as Pair<Int, PyqBody>
            holder.bindNum(pair.second.attentionCount.toString())
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun setData(body: PyqBody?) {
        itemList.clear()
        // A null or empty post list leaves itemList empty, with no header and no footer.
        body?.pageInfo?.run {
            // 先添加关注数
            if (!this.list.isNullOrEmpty()) {
                itemList.add(Pair(10002, body))
                itemList.addAll(this.list!!)
                // The footer is added only when the body reports no further pages.
                if (body.hasNext().not()) {
                    itemList.add(footer)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setAttendCount(count: String) {
        attendNumHolder?.bindNum(count)
    }

    /**
     * New posts go after all existing rows, and the whole list is refreshed even when nothing was
     * added.
     */
    fun appendData(body: PyqBody?) {
        body?.pageInfo?.list?.let {
            if (it.isNotEmpty()) {
                itemList.addAll(it)
            }
        }
        notifyDataSetChanged()
    }
}
