/*
 * Wraps the attention post adapter. It shows that adapter's rows when it has any, and otherwise
 * its own items list: a no-attention row, optionally a title, and user cards. Every override
 * checks isEmptyState first, so the item count, view types, holder creation and binding all come
 * from the same source. replaceBody rebuilds both lists, and appendBody adds the next page to
 * each.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.PengyouquanAttentionItemViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.PengyouquanAttentionTitleViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.PengyouquanEmptyAttentionNumItemViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.PengyouquanNoAttentionItemViewHolder
import cn.daltefen.paper.ui.viewholder.NoMoreFooterVH

import com.calnolor.paper.R
import com.calnolor.paper.databinding.PengyouquanAttentionItemViewBinding

class PengyouquanAttentionContEmptyAdapter(context: Context?, private var mNewLogObject: NewLogObject?) :
    EmptyAdapter(context) {
    private var emptyNumHolder: PengyouquanEmptyAttentionNumItemViewHolder? = null
    private var noAttentionHolder: PengyouquanNoAttentionItemViewHolder? = null

    /**
     * View type ids for rows in the empty state. Each entry in items is either a Pair(viewType,
     * payload) or a UserBody.
     */
    private val viewTypeEmptyNum = 1001
    private val viewTypeNoAttention = 1002
    private val viewTypeTitle = 2
    private val viewTypeItem = 3
    /**
     * Set by replaceBody and shown by the no-attention row.
     */
    private var attentionCountText = ""
    private val items = mutableListOf<Any>()
    private val footerPlaceholder = -4000 to 0

    private fun isEmptyState(): Boolean {
        // The empty state holds when there is no inner adapter or it has zero rows. For example,
        // replaceBody with an empty post list clears the inner adapter, so this becomes true.
        return innerAdapter == null || innerAdapter.itemCount == 0
    }

    override fun getItemCount(): Int {
        return if (isEmptyState()) items.size else innerAdapter.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        if (isEmptyState()) {

            // A Pair row reports its first value as the type (viewTypeNoAttention to "" gives
            // 1002), and a UserBody reports viewTypeItem (3).
            return when (val item = items[position]) {
                is Pair<*, *> -> {
                    return (item as Pair<Int, Any>).first
                }

                is UserBody -> {
                    viewTypeItem
                }

                else -> {
                    super.getItemViewType(position)
                }
            }
        }
        return innerAdapter.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isEmptyState()) {
            when (holder) {
                is PengyouquanEmptyAttentionNumItemViewHolder -> {
                    // The count header is not bound in the empty state.
                    return
                }

                is PengyouquanNoAttentionItemViewHolder -> {
                    holder.bindVisibility(attentionCountText)
                }

                is PengyouquanAttentionItemViewHolder -> {
                    // The position indexes items directly, because getItemCount returns items.size
                    // in this state.
                    holder.bindData(items[position] as UserBody, position)
                }
            }
        } else {
            // Outside the empty state, binding and creation go to the inner adapter unchanged.
            requireAdapter().onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isEmptyState()) {
            when (viewType) {
                viewTypeEmptyNum -> {
                    val inflate =
                        LayoutInflater.from(parent.context).inflate(R.layout.pengyouquan_attention_num_item_view, parent, false)
                    emptyNumHolder = PengyouquanEmptyAttentionNumItemViewHolder(inflate)
                    return emptyNumHolder!!
                }

                viewTypeNoAttention -> {
                    val inflate =
                        LayoutInflater.from(parent.context).inflate(R.layout.pengyouquan_no_attention_item_view, parent, false)
                    noAttentionHolder = PengyouquanNoAttentionItemViewHolder(inflate)
                    return noAttentionHolder!!
                }

                viewTypeTitle -> {
                    val inflate =
                        LayoutInflater.from(parent.context).inflate(R.layout.pengyouquan_attention_title_view, parent, false)
                    return PengyouquanAttentionTitleViewHolder(inflate)
                }

                viewTypeItem -> {
                    val binding = PengyouquanAttentionItemViewBinding.inflate(inflater, parent, false)
                    return PengyouquanAttentionItemViewHolder(binding)
                }

                -4000 -> {
                    // Footer row for the -4000 type.
                    return NoMoreFooterVH.FACTORY.create(parent)
                }

                else -> return Card0VH(R.layout.card0_view, parent)
            }
        }
        return innerAdapter.onCreateViewHolder(parent, viewType)
    }

    /**
     * Posts go to the inner adapter only if it is a PengYouQuanAttentionAdapter. Users are
     * appended to items with no new title row, unlike replaceBody.
     */
    fun appendBody(body: PyqBody?) {

        body?.pageInfo?.list?.let {
            if (it.isNotEmpty()) {
                (requireAdapter() as? PengYouQuanAttentionAdapter)?.appendData(body)
            }
        }

        body?.userPageInfo?.list?.let {
            // This adapter is refreshed only when users were actually added. The post branch
            // relies on the inner adapter's own refresh.
            if (it.isNotEmpty()) {
                items.addAll(it)
                notifyDataSetChanged()
            }
        }
    }

    fun replaceBody(body: PyqBody?) {
        // A non-empty post list goes through setData. Otherwise the inner adapter is cleared,
        // which puts this adapter into the empty state.
        if (!body?.pageInfo?.list.isNullOrEmpty()) {
            (requireAdapter() as? PengYouQuanAttentionAdapter)?.setData(body)
        } else {
            (requireAdapter() as? PengYouQuanAttentionAdapter)?.clear()
            (requireAdapter() as? PengYouQuanAttentionAdapter)?.notifyDataSetChanged()
        }
        // A missing attentionCount becomes an empty string.
        attentionCountText = body?.attentionCount?.toString() ?: ""
        items.clear()

        // The no-attention row always comes first. The title and the users are added whenever the
        // user list is non-null, even if it is empty. For example, 3 users give 5 rows.
        items.add(viewTypeNoAttention to "")
        body?.userPageInfo?.list?.let {
            items.add(viewTypeTitle to "")
            items.addAll(it)
        }
        notifyDataSetChanged()
    }
}
