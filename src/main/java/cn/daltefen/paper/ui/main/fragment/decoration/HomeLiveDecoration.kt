/*
 * Sets horizontal insets for Card138VH items in a multi-column GridLayoutManager and makes the
 * cards of one row share one title. Span count and item list come from the two lambdas, which are
 * read again on each call. For cards in the second or third column, applyLongestTitle collects the
 * names of row neighbours whose type is 138, picks the longest, and writes it into the
 * longest_title view of the current card and the cards before it in that row. Single-column grids
 * and other holder types get no offset.
 */
package cn.daltefen.paper.ui.main.fragment.decoration

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.adapter.holder.Card138VH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig

/**
 * 首页
 */
class HomeLiveDecoration(
    private val fetchSpanCont: () -> Int,
    private val fetchSource: () -> ArrayList<Pair<Int, StreamBody?>>
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Read on every layout pass, so a span count change takes effect without rebuilding the
        // decoration.
        val spanCont = fetchSpanCont.invoke()
        if (spanCont <= 1) return
        val viewHolder = parent.getChildViewHolder(view) ?: return
        if (viewHolder !is Card138VH) return
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        // The column comes from the span lookup using the holder's adapter position, not from the
        // child's index in the parent.
        val spanIndex = manager.spanSizeLookup.getSpanIndex(viewHolder.bindingAdapterPosition, spanCont)
        Logger.tag("HomeLiveDecoration").print("spanCont:${spanCont}, spanIndex:$spanIndex")
        // With 3 columns: column 0 gets the edge spacing on the left, column 1 inner spacing on
        // both sides, column 2 the edge spacing on the right. With 2 columns: column 0 gets edge
        // left and two-column inner right, column 1 the reverse. Any other span index gets no
        // offset.
        when (spanIndex) {
            0 -> {
                when (spanCont) {
                    3 -> outRect.set(AppConfig.getInstance().edgeSpacing(), 0, 0, 0)
                    else -> outRect.set(AppConfig.getInstance().edgeSpacing(), 0, AppConfig.getInstance().twoColumnInnerSpacing(), 0)
                }
            }
            1 -> {
                when (spanCont) {
                    3 -> outRect.set(AppConfig.getInstance().threeColumnInnerSpacing(), 0, AppConfig.getInstance().threeColumnInnerSpacing(), 0)
                    else -> outRect.set(AppConfig.getInstance().twoColumnInnerSpacing(), 0, AppConfig.getInstance().edgeSpacing(), 0)
                }
                // Title sharing runs only from columns 1 and 2, so it updates cards to the left of
                // the one being laid out.
                applyLongestTitle(spanIndex, spanCont, view, parent)
            }
            2 -> {
                outRect.set(0, 0, AppConfig.getInstance().edgeSpacing(), 0)
                applyLongestTitle(spanIndex, spanCont, view, parent)
            }
        }
    }

    /**
     * 让同一行的卡片都显示该行最长的标题
     */
    private fun applyLongestTitle(spanIndex: Int, spanCont: Int, view: View, parent: RecyclerView) {
        // Looks at the other cards of the same row based on column. Example: spanCont 3, spanIndex
        // 2, position 8 reads items 8, 7 and 6; spanCont 2, spanIndex 1, position 5 reads 5 and 4.
        // Only items whose first value is 138 count, and a null body gives "".
        val viewHolder = parent.getChildViewHolder(view)
        if (viewHolder !is Card138VH) {
            Logger.tag("HomeLiveDecoration").print("current holder isn't match Card138VH")
            return
        }
        val currentPosition = parent.getChildAdapterPosition(view)
        val args = Lists.newArrayList<String>()
        // Forward indices are checked against this size, backward ones only against 0.
        val dataSize = fetchSource.invoke().size
        when(spanIndex) {
            0 -> {
                // 首列
                if (currentPosition < dataSize) {
                    val item = fetchSource.invoke()[currentPosition]
                    if (item.first == 138) args.add(item.second?.name ?: "")
                }
                if (currentPosition + 1 < dataSize) {
                    val item = fetchSource.invoke()[currentPosition + 1]
                    if (item.first == 138) args.add(item.second?.name ?: "")
                }
                if (spanCont == 3 && currentPosition + 2 < dataSize) {
                    val item = fetchSource.invoke()[currentPosition + 2]
                    if (item.first == 138) args.add(item.second?.name ?: "")
                }
            }
            1 -> {
                // 第二列
                if (currentPosition < dataSize) {
                    val item = fetchSource.invoke()[currentPosition]
                    if (item.first == 138) args.add(item.second?.name ?: "")
                }
                if (currentPosition - 1 >= 0) {
                    val item = fetchSource.invoke()[currentPosition - 1]
                    if (item.first == 138) args.add(item.second?.name ?: "")
                }
                if (spanCont == 3 && currentPosition + 1 < dataSize) {
                    val item = fetchSource.invoke()[currentPosition + 1]
                    if (item.first == 138) args.add(item.second?.name ?: "")
                }
            }
            2 -> {
                // 末尾列
                if (currentPosition < dataSize) {
                    val item = fetchSource.invoke()[currentPosition]
                    if (item.first == 138) args.add(item.second?.name ?: "")
                }
                if (currentPosition - 1 >= 0) {
                    val item = fetchSource.invoke()[currentPosition - 1]
                    if (item.first == 138) args.add(item.second?.name ?: "")
                }
                if (spanCont == 3 && currentPosition - 2 >= 0) {
                    val item = fetchSource.invoke()[currentPosition - 2]
                    if (item.first == 138) args.add(item.second?.name ?: "")
                }
            }
            else -> {
                Logger.tag("HomeLiveDecoration").print("unknown match ignore, spanIndex:${spanIndex}, spanCont:${spanCont}")
            }
        }
        Logger.tag("HomeLiveDecoration").print("spanIndex:${spanIndex}, spanCont:${spanCont}, ${fetchSource.invoke().getOrNull(currentPosition)?.second?.name}, args:${args}")

        if (args.isEmpty()) {
            Logger.tag("HomeLiveDecoration").print("args is empty")
            return
        }
        // maxByOrNull keeps the first of equal lengths: "ab", "abc", "xyz" gives "abc".
        val value = args.maxByOrNull { it.length } ?: ""

        // Earlier cards are found by adapter position; a card with no holder on screen, or one
        // that is not Card138VH, is skipped by the safe calls.
        viewHolder.itemView.findViewById<TextView>(R.id.longest_title)?.text = value
        if (spanIndex > 0) {
            (parent.findViewHolderForAdapterPosition(currentPosition - 1) as? Card138VH)?.itemView?.findViewById<TextView>(R.id.longest_title)?.text = value
            if (spanIndex > 1)
                (parent.findViewHolderForAdapterPosition(currentPosition - 2) as? Card138VH)?.itemView?.findViewById<TextView>(R.id.longest_title)?.text = value
            }
    }
}
