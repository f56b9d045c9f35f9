/*
 * Shows one saved search word and, on the row the adapter marks, a toggle image. Tapping the word
 * records the history source and hands the keyword to the top SearchActivity. Tapping the image
 * calls the adapter's toggle listener. Both click handlers are attached once in init, and bindWord
 * supplies the word they act on.
 */
package cn.daltefen.paper.ui.home.search.history.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.database.app.tables.UserSearchWordTable
import cn.daltefen.paper.ui.home.search.SearchActivity
import com.calnolor.paper.databinding.ItemSearchKeywordBinding
import cn.daltefen.paper.ui.home.search.SearchSource
import cn.daltefen.paper.lib.activity.ActivityStackManager

class HistoryTagVH(
    private val binding: ItemSearchKeywordBinding,
    private val toggleListener: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.title.setOnClickListener { onWordClick(it) }
        binding.keywordImage.setOnClickListener { onToggleClick(it) }
    }

    /**
     * This stays null until the first bindWord, so an earlier tap passes a null keyword.
     */
    private var word: UserSearchWordTable? = null

    fun isToggleVisible(): Boolean {
        return binding.keywordImage.isVisible
    }

    fun bindWord(
        word: UserSearchWordTable,
        mState: LayoutState,
        lastItemPosition: Int,
        position: Int
    ) {
        this.word = word
        binding.title.text = word.keyword.orEmpty()
        // The image shows only in FOLD state on the marked row. With FOLD and lastItemPosition 4,
        // only position 4 shows it.
        binding.keywordImage.isVisible = mState == LayoutState.FOLD && lastItemPosition == position
        if (binding.keywordImage.isVisible) {
            // With weight 1 and width 0, the title shrinks to the space left beside the image.
            // Without the image, the title wraps its own text. The cast requires the title's
            // parent to be a LinearLayout.
            val params = binding.title.layoutParams as LinearLayout.LayoutParams
            params.weight = 1f
            params.width = 0
            binding.title.layoutParams = params
        } else {
            val params = binding.title.layoutParams as LinearLayout.LayoutParams
            params.weight = 0f
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT
            binding.title.layoutParams = params
        }
    }

    private fun onWordClick(view: View) {
        // The source is set before selectSearchWord, so the search it starts sees "搜索历史".
        SearchSource.from = "搜索历史"
        val activity = ActivityStackManager.getTopActivity()
        // Nothing happens unless a SearchActivity is on top of the stack.
        if (activity is SearchActivity) {
            activity.selectSearchWord(word?.keyword)
        }
    }

    private fun onToggleClick(view: View) {
        toggleListener?.invoke()
    }

}
