/*
 * Feeds saved search words to HistoryTagVH rows and carries the fold state that decides which row
 * shows the toggle image. updateWords swaps in a new list and resets the state to INIT with no
 * marked row. updateState later supplies the state and the index of the marked row, and each
 * holder compares that index with its own position. The toggle listener is handed to holders only
 * when they are created, so it must be set before rows are inflated.
 */
package cn.daltefen.paper.ui.home.search.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.database.app.tables.UserSearchWordTable
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemSearchKeywordBinding

class HistoryTagAdapter : AbsRAdapter<HistoryTagVH>() {
    private val words = Lists.newArrayList<UserSearchWordTable>()
    private var toggleListener: (() -> Unit)? = null
    private var state = LayoutState.INIT
    private var lastItemPosition = -1

    /**
     * A null or empty list keeps the old words and sends no notification, although state and
     * lastItemPosition are still reset.
     */
    fun updateWords(words: List<UserSearchWordTable>?) {
        lastItemPosition = -1
        state = LayoutState.INIT
        if (!words.isNullOrEmpty()) {
            if (this.words.isNotEmpty()) {
                this.words.clear()
            }
            this.words.addAll(words)
            notifyDataSetChanged()
        }
    }

    fun setToggleListener(toggleListener: (() -> Unit)?) {
        this.toggleListener = toggleListener
    }

    fun updateState(state: LayoutState, lastItemPosition: Int) {
        this.state = state
        this.lastItemPosition = lastItemPosition
        // -1 means no particular row, so every row rebinds. Otherwise only that row rebinds:
        // updateState(FOLD, 5) redraws row 5 alone, which then shows its toggle.
        if (this.lastItemPosition == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(this.lastItemPosition)
        }
    }

    override fun getItemCount(): Int {
        return words.size
    }

    override fun onBindViewHolder(holder: HistoryTagVH, position: Int) {
        holder.bindWord(words[position], state, lastItemPosition, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryTagVH {
        val binding = ItemSearchKeywordBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_keyword, parent, false)
        )
        // Each holder keeps the listener that was current at this moment.
        return HistoryTagVH(binding, toggleListener)
    }

}
