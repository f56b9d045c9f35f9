/*
 * Adapts a list of LetterBody items for a RecyclerView whose rows are LetterContentVH holders.
 * setItems replaces the whole list and redraws it, and addItems appends a page and announces only
 * the new range. Each bind passes the row's letter with the one before it, so the holder can
 * compare their times.
 */
package cn.daltefen.paper.ui.mine.message.letter.adapter

import android.view.ViewGroup
import cn.daltefen.network.response.body.LetterBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.mine.message.letter.holder.LetterContentVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class LetterContentAdapter : AbsRAdapter<LetterContentVH>() {
    private val items = Lists.newArrayList<LetterBody>()

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<LetterBody>) {
        // An empty list is ignored here, so the rows already shown stay in place and are not
        // cleared.
        if (list.isEmpty()) return
        if (!items.isEmpty()) {
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addItems(list: List<LetterBody>) {
        if (list.isEmpty()) return
        // The insert start is the count before appending: with 10 rows and 5 new ones, rows 10 to
        // 14 are announced as inserted.
        val index = itemCount
        items.addAll(list)
        notifyItemRangeInserted(index, list.size)
    }

    override fun onBindViewHolder(holder: LetterContentVH, position: Int) {
        // The previous letter is passed so the holder can hide a repeated time
        val oldBody = if (position == 0) null else items[position - 1]
        holder.bind(items[position], oldBody)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterContentVH =
        LetterContentVH(R.layout.item_personal_letter_content, parent)
}
