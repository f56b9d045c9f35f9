/*
 * Each bind throws away the previous rows and banner manager and rebuilds them from the item's
 * contList, so rows are never reused between binds. The single BannerManager is sized to the row
 * count and every row receives it with its index, letting one manager serve the whole card.
 * cardList is the only record of the live rows, and the resume and pause calls walk it.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.BannerManager
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardNeg4002Binding

/**
 * Builds one Card102VH per content item into contentLayout and starts or stops their marquees as the
 * container attaches or detaches.
 */
class CardNeg4002VH(
    layoutId: Int,
    parent: ViewGroup,
    private val mNodeBody: NodeBody?,
    private val dataSource: Int,
) : VBWrapperVH<ItemCardNeg4002Binding, StreamBody>(layoutId, parent),
    View.OnAttachStateChangeListener {

    // 整张卡管理一个跑马灯
    private var textBanner: BannerManager? = null

    private fun resetBanner(size: Int) {
        // The previous manager is released rather than just dropped when a new bind replaces it;
        // the size tells the new one how many rows take part.
        textBanner?.release()
        textBanner = BannerManager(size)
    }

    init {
        binding?.run {
            root.setProvider(dataSource)
        }
    }


    private val cardList = mutableListOf<Card102VH>()

    fun bind(body: StreamBody?) {
        super.bindData(body)
        if (body == null) {
            return
        }
        cardList.clear()
        binding?.run {
            contentLayout.removeAllViews()
            // Removing before adding keeps the listener registered once, so repeated binds do not
            // start or stop the marquees several times per attach.
            contentLayout.removeOnAttachStateChangeListener(this@CardNeg4002VH)
            contentLayout.addOnAttachStateChangeListener(this@CardNeg4002VH)
            // A missing contList becomes an empty list, so the card ends up with no rows and a
            // manager of size zero.
            val list = body.contList ?: Lists.newArrayList()
            resetBanner(list.size)
            var i = 0
            list.forEach { itemBody ->
                val itemViewHolder = Card102VH(
                    R.layout.L6,
                    contentLayout,
                    mNodeBody,
                    dataSource
                )
                contentLayout.addView(itemViewHolder.itemView)
                // i++ hands over the current index and then advances, so rows get 0, 1, 2 and so
                // on in list order; each view is added before it is bound.
                itemViewHolder.bindWithManager(itemBody, textBanner, i++)
                cardList.add(itemViewHolder)
            }
        }
    }

    fun onResumeCards() {
        cardList.forEach {
            it.startMarquee()
        }
    }

    fun onPauseCards() {
        cardList.forEach {
            it.stopMarquee()
        }
    }


    override fun onViewAttachedToWindow(v: View) {
        onResumeCards()
    }

    override fun onViewDetachedFromWindow(v: View) {
        onPauseCards()
    }

    override fun getBindingClass(): Class<ItemCardNeg4002Binding> {
        return ItemCardNeg4002Binding::class.java
    }
}
