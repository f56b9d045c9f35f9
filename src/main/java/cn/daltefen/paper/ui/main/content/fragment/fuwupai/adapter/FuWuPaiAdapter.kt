/*
 * Builds the feed list from a FuWuPaiBody. setData copies its card list into mItems and appends a
 * NoMoreData footer. getItemViewType turns each card's cardMode into a view type through
 * CardModeMapper, and onCreateViewHolder picks the holder for that type, using a placeholder for
 * unmatched values. The holder for the 162 type is kept in topBannerHolder so pauseBanner and
 * resumeBanner can stop and start its loop, and setData pauses it before swapping the data.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.FuWuPaiBody
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard150Binding
import cn.daltefen.paper.databinding.ItemCard158Binding
import cn.daltefen.paper.databinding.ItemCard159Binding
import cn.daltefen.paper.databinding.ItemCard160Binding
import cn.daltefen.paper.databinding.ItemCard161Binding
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder.Card158VH
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder.Card159VH
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder.Card160VH
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder.Card161VH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.Card150ViewHolder

import com.google.common.collect.Lists
import com.calnolor.paper.R

import cn.daltefen.paper.util.number.CardModeMapper

@StabilityInferred(parameters = 0)
class FuWuPaiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Footer marker with no data, which getItemViewType maps to NO_MORE_DATA.
     */
    class NoMoreData

    companion object {

        private const val NO_MORE_DATA = -9999

        private const val CARD_158 = 158

        private const val CARD_159 = 159

        private const val CARD_160 = 160

        private const val CARD_161 = 161

        private const val CARD_162 = 162
    }

    /**
     * Holds ListContObject cards followed by at most one NoMoreData, which is why the element type
     * is Any.
     */
    private val mItems = Lists.newArrayList<Any>()

    /**
     * Set in onBindViewHolder to the most recently bound Card150ViewHolder; setData does not clear
     * it.
     */
    private var topBannerHolder: Card150ViewHolder? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: FuWuPaiBody?) {
        // Stops the current banner loop before its data is replaced.
        pauseBanner()
        if (itemCount > 0) {
            mItems.clear()
        }
        // With null data or a null list nothing is added, so the list ends up empty with no
        // footer. An empty card list still gets the footer on its own.
        data?.list?.let {
            mItems.addAll(it)
            mItems.add(NoMoreData())
        }
        notifyDataSetChanged()
    }

    fun pauseBanner() {
        topBannerHolder?.stopLoop()
    }

    fun resumeBanner() {
        topBannerHolder?.startLoop()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            NO_MORE_DATA -> {
                return DefaultUnknownViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_no_more_data,parent, false))
            }
            CARD_158 -> {
                return Card158VH(
                    ItemCard158Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            CARD_159 -> {
                return Card159VH(
                    ItemCard159Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            CARD_160 -> {
                return Card160VH(
                    ItemCard160Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            CARD_161 -> {
                return Card161VH(
                    ItemCard161Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            CARD_162 -> {
                return Card150ViewHolder(ItemCard150Binding.inflate(LayoutInflater.from(parent.context),parent, false))
            }
        }
        // Reached for -1 from getItemViewType and for any mapped mode that has no case above.
        return DefaultUnknownViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_default_unknown, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mItems[position]
        when (holder) {
            is Card158VH -> {
                // as? hands bind a null instead of throwing when the element is not a
                // ListContObject.
                holder.bind(item as? ListContObject)
            }

            is Card159VH -> {
                holder.bind(item as? ListContObject)
            }

            is Card160VH -> {
                holder.bind(item as? ListContObject)
            }

            is Card161VH -> {
                holder.bind(item as? ListContObject)
            }

            is Card150ViewHolder -> {
                // Recorded before the type check, so the banner controls point at this holder even
                // when its item is not a ListContObject.
                topBannerHolder = holder
                (item as? ListContObject)?.let {
                    holder.setFromCard150(true)
                    holder.bind(null, it, null, 0, false)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = mItems[position]

        if(data is ListContObject){
            // The mapped value must equal one of the CARD_ constants to get a real card layout.
            return CardModeMapper.parseCardMode(data.cardMode)
        }else if (data is NoMoreData){
            return NO_MORE_DATA
        }
        return -1
    }
}
