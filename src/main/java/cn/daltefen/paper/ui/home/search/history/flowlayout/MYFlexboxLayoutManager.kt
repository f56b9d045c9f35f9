/*
 * A FlexboxLayoutManager that gives every item the same margin on all four sides and caps how many
 * flex lines are laid out. setFoldLines sets the cap, expandAll lifts it, and getFlexLinesInternal
 * trims the computed lines to the cap. Each trim reports FOLD to the listener, and the first
 * layout at the expanded limit reports OPEN.
 */
package cn.daltefen.paper.ui.home.search.history.flowlayout

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager
import cn.daltefen.paper.ui.home.search.history.adapter.LayoutState

@Suppress("SameParameterValue")
class MYFlexboxLayoutManager @JvmOverloads constructor(context: Context, private var spacing:Int = 0): FlexboxLayoutManager(context) {

    private var listener: ((LayoutState) -> Unit)? = null
    /**
     * Limit used by expandAll; it stays at Int.MAX_VALUE, so an expanded layout never drops a
     * line.
     */
    private var expandedLines = Int.MAX_VALUE
    private var lineLimit = Int.MAX_VALUE
    private var initialLines = Int.MAX_VALUE
    private var state = LayoutState.INIT

    fun expandAll() {
        lineLimit = expandedLines
        requestLayout()
    }

    fun setListener(f: ((LayoutState) -> Unit)?) {
        listener = f
    }

    /**
     * Resets state to INIT so OPEN can be reported again after a later expandAll; it does not
     * request a layout itself.
     */
    fun setFoldLines(lines: Int) {
        state = LayoutState.INIT
        initialLines = lines
        lineLimit = lines
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().apply {
            // The same margin goes on each side, so neighbouring items end up 2 × spacing apart
            // (spacing 8 gives a 16 gap).
            setMargins(spacing, spacing, spacing, spacing)
        }
    }

    // Drops the lines beyond the limit and reports the fold / open state
    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val lines = super.getFlexLinesInternal()
        val totalLine = lines.size
        if (totalLine > lineLimit) {
            // With 5 lines and lineLimit 2, indices 2 to 4 are removed and 2 lines remain. FOLD is
            // reported on every such trim, not only when the state changes.
            lines.subList(lineLimit, totalLine).clear()
            listener?.invoke(LayoutState.FOLD)
            state = LayoutState.FOLD
        }
        if (lineLimit == expandedLines && state != LayoutState.OPEN) {
            listener?.invoke(LayoutState.OPEN)
            state = LayoutState.OPEN
        }
        return lines
    }
}
