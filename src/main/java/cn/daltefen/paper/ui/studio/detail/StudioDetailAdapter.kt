/*
 * Extends the shared news card adapter with a header row for the studio detail. setDetailData puts
 * the detail first with view type "-20000", followed by the page items marked as coming from the
 * studio detail, and then replaces all rows. onCreateViewHolder builds the top-content holder for
 * that type and hands it colorListener. onBindViewHolder gives the row right after the header a
 * rounded top outline pulled up over it, and undoes that on recycled rows that had it.
 */
package cn.daltefen.paper.ui.studio.detail

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.StudioDetailBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.adapter.AbsNewsCardAdapter
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.util.ViewUtils

class StudioDetailAdapter(
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    private val colorListener: ((Boolean, Int) -> Unit)?,
) : AbsNewsCardAdapter(
    Int.MAX_VALUE,
    null,
    lifecycleOwner,
    layoutManager,
    fragmentManager, null, null
) {

    override fun getItemViewType(position: Int): Int {
        val data = items[position]
        // Card 101 is reported as view type -102; every other card type passes through unchanged.
        return if (data.fetchCard() == 101) {
            -102
        } else data.fetchCard()
    }

    fun setDetailData(
        detailBody: StudioDetailBody?,
        hasNext: Boolean,
    ) {
        val list = Lists.newArrayList<StreamBody>()
        detailBody?.detail?.let {
            // The same string is parsed in onCreateViewHolder and hasTopCard to recognise the
            // header row.
            it.setViewType("-20000")
            list.add(it)
        }
        detailBody?.pageInfo?.list?.let {
            markFormStudioDetail(it)
            list.addAll(it)
        }
        // A null body or missing parts yield fewer rows; with neither a detail nor a list, the
        // adapter is emptied.
        replaceAll(list)
    }

    private fun markFormStudioDetail(list: List<StreamBody>) {
        list.forEach {
            it.setFormStudioDetail(true)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StudioDetailTopContentDataVH -> {
                val data = items[position]
                holder.bindData(data)
                ViewUtils.setTopMargin(holder.itemView, 0)
            }

            else -> {
                super.onBindViewHolder(holder, position)
                // Holders are recycled, so every other position clears an outline that may remain
                // from a previous bind at position 1.
                if (position == 1 && hasTopCard()) {
                    applyTopCardOutline(holder)
                } else {
                    clearTopCardOutline(holder)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == NumberParser.parseInt("-20000")) {
            StudioDetailTopContentDataVH(
                R.layout.item_studio_detail_top_content, parent, lifecycleOwner, colorListener
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    // The first card below the header gets rounded top corners and is pulled up over the header.
    private fun applyTopCardOutline(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        // The tag marks views this adapter changed, so clearing touches only those.
        itemView.setTag(R.id.tag_top_card_outline, true)
        itemView.clipToOutline = true
        itemView.outlineProvider = TopCardOutlineProvider()
        // A negative top margin equal to the corner radius slides the card up over the bottom of
        // the header.
        ViewUtils.setTopMargin(itemView, -AppConfig.getInstance().getCornerRadius())
    }

    private fun clearTopCardOutline(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        // Views never given the top-card outline keep their own outline and margin.
        if (itemView.getTag(R.id.tag_top_card_outline) != true) {
            return
        }
        itemView.clipToOutline = false
        itemView.outlineProvider = ViewOutlineProvider.BACKGROUND
        ViewUtils.setTopMargin(itemView, 0)
        itemView.setTag(R.id.tag_top_card_outline, null)
    }

    private fun hasTopCard(): Boolean {
        return itemCount > 0 && getItemViewType(0) == NumberParser.parseInt("-20000")
    }

    // Extends the outline below the view so that only the top corners are rounded.
    private class TopCardOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val topOverflow = AppConfig.getInstance().getCornerRadius()
            // Example: with a radius of 24 and a 100x300 view, the rect is 0,0,100,324, so the
            // rounded bottom corners fall outside the view and only the top two show.
            outline.setRoundRect(0, 0, view.width, view.height + topOverflow, topOverflow.toFloat())
        }
    }

    companion object

}
