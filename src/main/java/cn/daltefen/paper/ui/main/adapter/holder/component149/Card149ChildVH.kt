/*
 * Binds one live watch entry as a card: a cover and title taken from the first stream item in its
 * list, an icon chosen by typeWatch, and a vertical stack of info rows, one per item, rebuilt on
 * each bind. The adapter goes through bindWithLastFlag, so isLastChild is set before bindBody
 * reads it for the bottom margin. A tap on the cover logs the first item, a tap on imageCenter
 * opens a share dialog for it, and a tap on an info row logs that row's item, each sending event
 * 633 with typeWatch's type name.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component149

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.LiveWatchBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard149ChildBinding
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.util.FragmentManagerHolder
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.lib.content.ContentUtils
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.util.ViewUtils

class Card149ChildVH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard149ChildBinding, LiveWatchBody>(
        layoutId,
        parent
    ) {

    companion object {
        /**
         * A row built from a null item ignores taps.
         */
        private fun onChildItemClick(itemBody: StreamBody?, typeWatch: Int, view: View) {
            itemBody?.let {
                LiveAdapter.sendLiveClickLog(
                    it.forwardType,
                    it.contId,
                    "source",
                    itemBody.newLogObject
                )
                Analytics.trackEvent("633", HashMap<String, String>(2).apply {
                    // typeWatch is the value captured when the row was created, so it matches the
                    // bind that built this row.
                    this["type"] = ForwardTypeMapper.getTypeName(typeWatch)
                    this["news_id"] = itemBody.contId.toString()
                })
            }
        }

        private fun onCoverClick(vh: Card149ChildVH, view: View) {
            if (ClickUtil.isFastClickById(view.id)) return
            // With no data or an empty list, the tap is ignored.
            val first = vh.currentData?.list?.firstOrNull() ?: return
            LiveAdapter.sendLiveClickLog(
                first.forwardType,
                first.contId,
                "source",
                first.newLogObject
            )
            ChannelTracker.trackClick(first.newLogObject, first.contId)
            val trackMap = HashMap<String, String>(2)
            // When no data is bound, the type name is looked up for -1.
            trackMap["type"] = ForwardTypeMapper.getTypeName(vh.currentData?.typeWatch ?: -1)
            trackMap["news_id"] = first.contId.toString()
            Analytics.trackEvent("633", trackMap)
        }

        private fun onShareClick(vh: Card149ChildVH, view: View) {
            if (ClickUtil.isFastClickById(view.id)) return
            val first = vh.currentData?.list?.firstOrNull() ?: return
            // Nothing opens if the share info cannot be converted or no fragment manager is found
            // for the context.
            val info = ContentUtils.convertShareInfo(first.shareInfo) ?: return
            val manager = FragmentManagerHolder.findFragmentManager(vh.context)
            if (manager != null) {
                ShareInfoShare(vh.context, info) {}.showDialog(manager)
            }
        }
    }

    /**
     * Pixel sizes are computed lazily from the item's context, because they depend on screen
     * density.
     */
    private val dividerHeight: Int by lazy {
        DensityUtils.dp2px(0.5f, context)
    }

    private val lastChildPadding: Int by lazy {
        DensityUtils.dp2px(5f, context)
    }

    private val dividerMargin: Int by lazy {
        DensityUtils.dp2px(6f, context)
    }

    val context: Context by lazy { itemView.context }
    /**
     * Set by bindWithLastFlag just before bindBody; it defaults to false.
     */
    private var isLastChild = false

    init {
        // No listener is attached when binding is null; the handlers read currentData at tap time,
        // so they follow the most recent bind.
        binding?.coverImage?.setOnClickListener { view ->
            onCoverClick(this, view)
        }
        binding?.imageCenter?.setOnClickListener { view ->
            onShareClick(this, view)
        }
    }

    private fun createItemView(isFirst: Boolean, itemBody: StreamBody?, typeWatch: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_card149_child_info, null)
        val timeText = view.findViewById<TextView>(R.id.tv_pub_time)
        val titleText = view.findViewById<TextView>(R.id.tv_first_name)
        val name2Text = view.findViewById<TextView>(R.id.tv_name)
        // The first row shows the name in titleText and later rows show it in name2Text; both get
        // the same text, so only visibility differs.
        if (isFirst) {
            titleText.visibility = View.VISIBLE
            name2Text.visibility = View.GONE
        } else {
            titleText.visibility = View.GONE
            name2Text.visibility = View.VISIBLE
        }
        timeText.text = itemBody?.pubTimeNew.orEmpty()
        titleText.text = itemBody?.name.orEmpty()
        name2Text.text = itemBody?.name.orEmpty()
        // The name font depends on the user's font setting, while the time always uses the DIN
        // font.
        if (FontUtils.isCustomFont(AppSettings.getFontSetting())) {
            FontUtils.applyFont(titleText, "fonts/FZBIAOYSK.TTF")
            FontUtils.applyFont(name2Text, "fonts/FZBIAOYSK.TTF")
        }
        FontUtils.applyFont(timeText, "fonts/DIN_Alternate_Bold.ttf")
        view.setOnClickListener { view ->
            onChildItemClick(
                itemBody,
                typeWatch,
                view
            )
        }
        return view
    }

    private fun addChildView(
        itemBody: StreamBody?,
        isFirst: Boolean,
        isLast: Boolean,
        typeWatch: Int
    ) {
        val binding = binding ?: return
        // For n items this adds n rows and n - 1 dividers; three items give row, divider, row,
        // divider, row.
        binding.infoLayout.addView(createItemView(isFirst, itemBody, typeWatch))
        if (!isLast) {
            val divider = View(context)
            val layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dividerHeight
                ).apply {
                    // The divider is inset by dividerMargin at both ends, and its color comes from
                    // the skin resources.
                    marginStart = dividerMargin
                    marginEnd = dividerMargin
                }
            divider.layoutParams = layoutParams
            divider.setBackgroundColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.divider_line
                )
            )
            binding.infoLayout.addView(divider)
        }
    }

    override fun getViewBindingClass(): Class<ItemCard149ChildBinding> {
        return ItemCard149ChildBinding::class.java
    }

    fun bindBody(data: LiveWatchBody?) {
        // updateData runs before the null check, so a null bind still replaces the data the click
        // handlers read.
        super.updateData(data)
        if (data == null) return
        val binding = binding ?: return
        // Only the last entry gets lastChildPadding below it; all others get 0.
        ViewUtils.setBottomMargin(itemView, if (isLastChild) lastChildPadding else 0)
        when (data.typeWatch) {
            0 -> binding.imageRight.setImageResource(R.drawable.ic_watch_type_0)
            1 -> binding.imageRight.setImageResource(R.drawable.ic_watch_type_1)
            2 -> binding.imageRight.setImageResource(R.drawable.ic_watch_type_2)
            else -> binding.imageRight.setImageDrawable(null)
        }
        // Rows from the previous bind are removed, because the loop below only appends.
        if (binding.infoLayout.childCount > 0) {
            binding.infoLayout.removeAllViews()
        }
        val children = data.list
        if (children != null) {
            children.forEachIndexed { index, child ->
                addChildView(child, index == 0, children.lastIndex == index, data.typeWatch)
                // The height comes from data.height and is set only inside the loop, so a null or
                // empty list leaves it unchanged.
                binding.divider.layoutParams.height = data.height
            }
            val first = children.firstOrNull()
            if (first != null) {
                // The title and cover come only from the first item; a null or empty list clears
                // the title and loads an empty url.
                binding.titleText.text = first.pubTime ?: ""
                ImageLoader.getInstance().display(first.pic ?: "", binding.coverImage)
            } else {
                binding.titleText.text = ""
                ImageLoader.getInstance().display("", binding.coverImage)
            }
        } else {
            binding.titleText.text = ""
            ImageLoader.getInstance().display("", binding.coverImage)
        }
    }

    fun bindWithLastFlag(data: LiveWatchBody?, isLast: Boolean) {
        isLastChild = isLast
        bindBody(data)
    }
}
