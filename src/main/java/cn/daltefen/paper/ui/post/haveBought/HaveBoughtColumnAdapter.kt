/*
 * Lists SubscribeInfo entries, each showing its image and an arrow that appears while a shared
 * RedMarkBody has a paid-subscribe count above zero. The adapter owns the list, which can be
 * replaced whole or appended to with matching change notices, and it hands each holder its item
 * along with that same RedMarkBody. Tapping the image or the badge area hides the arrow, zeroes
 * the shared count, records the source and opens the detail for the item's node. Tapping the title
 * opens auto-renew management. All three taps ignore fast repeat clicks, and the badge and title
 * taps also send an analytics event.
 */
package cn.daltefen.paper.ui.post.havebought

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.RedMarkBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.bean.SubscribeInfo
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemHaveBoughtColumnBinding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.tracking.ListContHelper

class HaveBoughtColumnAdapter : AbsRAdapter<HaveBoughtColumnAdapter.HaveBoughtColumnViewHolder>() {

    companion object

    /**
     * Entries are copied in by replaceList and appendList, so later changes to the caller's list
     * do not show up here.
     */
    private val items: ArrayList<SubscribeInfo> = Lists.newArrayList()

    /**
     * The same object is handed to every bound holder, so when one holder zeroes its count, rows
     * bound afterward hide their arrow too.
     */
    private var redMark: RedMarkBody? = null

    /**
     * Does not notify the view, so rows already on screen keep their arrow state until they are
     * bound again.
     */
    fun setRedMark(redMark: RedMarkBody?) {
        this.redMark = redMark
    }

    /**
     * Clears the list, refills it and redraws every row; passing an empty list leaves the adapter
     * empty.
     */
    fun replaceList(list: ArrayList<SubscribeInfo>) {
        if (items.isNotEmpty()) {
            items.clear()
        }
        if (list.isNotEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun appendList(list: ArrayList<SubscribeInfo>) {
        if (list.isEmpty()) {
            return
        }
        // The inserted range starts at the old size: with 10 rows and 5 new ones, positions 10 to
        // 14 are announced.
        val previousSize: Int = itemCount
        items.addAll(list)
        val currentSize = list.size
        notifyItemRangeInserted(previousSize, currentSize)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HaveBoughtColumnViewHolder {
        return HaveBoughtColumnViewHolder(R.layout.item_have_bought_column, parent)
    }

    override fun onBindViewHolder(holder: HaveBoughtColumnViewHolder, position: Int) {
        holder.bind(items[position], redMark)
    }

    class HaveBoughtColumnViewHolder(layoutId: Int, parent: ViewGroup) :
        cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH<ItemHaveBoughtColumnBinding, SubscribeInfo>(
            layoutId,
            parent
        ) {

        override fun getBindingClass(): Class<ItemHaveBoughtColumnBinding> {
            return ItemHaveBoughtColumnBinding::class.java
        }

        /**
         * Kept so that onClick can zero the count when this row is opened.
         */
        private var redMark: RedMarkBody? = null

        /**
         * The body is stored even when it is null, but then the arrow and image keep whatever the
         * previous binding set.
         */
        fun bind(body: SubscribeInfo?, redMark: RedMarkBody?) {
            setBody(body)
            this.redMark = redMark
            if (body == null) {
                return
            }
            binding?.run {
                // The arrow shows only for a count above zero; a null mark or a null count hide
                // it.
                if (redMark?.paidSubscribeMark?.let { it > 0 } == true) {
                    arrowImage.visibility = View.VISIBLE
                } else {
                    arrowImage.visibility = View.GONE
                }
                ImageLoader.getInstance()
                    .load(body.pic, iconImage,
                        ImageLoader.defaultOptions()
                    )
            }
        }

        /**
         * The listeners are set once per holder and read the current body and redMark when
         * clicked, so they still act on the right item after the holder is rebound.
         */
        init {
            binding?.run {
                iconImage.setOnClickListener { onClick(it) }
                badgeLayout.setOnClickListener { onClick(it) }
                titleText.setOnClickListener {
                    if (!ClickUtil.isFastClick(it)) {
                        (
                            HashMap<String, String>(4)
                                .apply {
                                    put("click_item", "管理自动续费")
                                }
                            ).let { map -> Analytics.trackEvent("487", map) }
                        ContentJumper.showAutoRenewManage()
                    }
                }
            }
        }

        /**
         * 点击封面或者标题
         * */
        private fun onClick(v: View) {
            if (!ClickUtil.isFastClick(v)) {
                // Only the badge tap is tracked here; an image tap skips the event but otherwise
                // does the same things.
                if (v.id == R.id.badge_layout) {
                    (
                        HashMap<String, String>(4)
                            .apply {
                                put("click_item", "阅读最新报告")
                            }
                        ).let { map -> Analytics.trackEvent("487", map) }
                }
                binding?.run {
                    // Hides the arrow at once, because zeroing the shared count below only affects
                    // rows when they are bound again.
                    arrowImage.visibility = View.GONE
                }
                // 跳转到专栏的时候，清除红点
                redMark?.paidSubscribeMark = 0
                // With no body or no node id, the fallback "NODE_VALUE" is what gets recorded and
                // opened.
                val nodeId = body?.nodeInfo?.nodeId ?: "NODE_VALUE"
                ListContHelper.recordSource(
                    nodeId,
                    "已购"
                )
                ContentJumper.showColumnDetail(
                    nodeId
                )
            }
        }
    }
}
