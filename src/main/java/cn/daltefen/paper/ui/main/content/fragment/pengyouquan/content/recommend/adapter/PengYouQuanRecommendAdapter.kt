/*
 * Adapter for the recommend feed built on `PyqBaseContAdapter`. `setData` flattens one `PyqBody`
 * into `itemList`. It adds a banner row and a topic-word row first, each stored as `Pair(viewType,
 * body)`, then the page's own list items. `getItemViewType` reads the Int out of a Pair and leaves
 * other items to the base class. `onCreateViewHolder` and `onBindViewHolder` handle the two Pair
 * types here and delegate the rest.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.recommend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.adapter.PyqBaseContAdapter
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PengyouquanReyiViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.recommend.banner.PengyouquanRecommendBannerVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemPengyouquanRecommendBannerBinding

open class PengYouQuanRecommendAdapter(
    fragment: Fragment,
    pyqAttentionBody: PyqBody?,
    mNodeObject: NodeBody?
) :
    PyqBaseContAdapter(fragment, pyqAttentionBody, mNodeObject) {

    init {
        // Tag handed to the base adapter for this feed.
        setSourceTag("pyqRecommend")
    }

    fun onPositionChanged(position: Int) {

    }

    override fun getItemViewType(position: Int): Int {
        // For a body with both carousel and topics, position 0 is 10003, position 1 is 10001, and
        // position 2 onward use the base types.
        val type = itemList[position]
        return if (type is Pair<*, *>) {
            type.first as Int
        } else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PengyouquanReyiViewHolder) {
            // Only Pair rows carry type 10001, so this holder always finds a Pair whose second
            // element is the body.
            val pair = itemList[position] as Pair<*, *>
            val pyqBody = pair.second as PyqBody
            holder.bindBody(pyqBody, position)
        } else if (holder is PengyouquanRecommendBannerVH) {
            val pair = itemList[position] as Pair<*, *>
            val pyqBody = pair.second
            // The banner binds only when the Pair holds a `PyqBody`.
            if (pyqBody is PyqBody) {
                holder.bindBanner(pyqBody, position)
            }
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        return when (viewType) {
            // topic words
            10001 -> {
                val inflate = from.inflate(R.layout.yd, parent, false)
                PengyouquanReyiViewHolder(inflate)
            }

            // carousel banner
            10003 -> {
                val bannerBinding =
                    ItemPengyouquanRecommendBannerBinding.inflate(from, parent, false)
                PengyouquanRecommendBannerVH(bannerBinding)
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun setData(pyqBody: PyqBody?) {
        itemList.clear()
        // The banner row needs a non-null, non-empty carousel. The topic row only needs a non-null
        // list, even an empty one.
        if (pyqBody?.carouselList?.takeIf { it.isNotEmpty() } != null) {
            itemList.add(Pair(10003, pyqBody))
        }
        if (pyqBody?.topicWordList != null) {
            itemList.add(Pair(10001, pyqBody))
        }
        if (pyqBody?.pageInfo?.list?.isNotEmpty() == true) {
            // Feed items are appended as they are, after any header rows.
            itemList.addAll(pyqBody.pageInfo!!.list!!)
        }
        // The whole list was rebuilt, so every row is rebound.
        notifyDataSetChanged()
    }
}
