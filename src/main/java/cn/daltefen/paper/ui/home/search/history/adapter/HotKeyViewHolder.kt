/*
 * Draws one hot-search entry with its tag icon and rank badge, and handles a tap on it. bindHotKey
 * reads the tag code from convertTagTypeString and takes the rank from absoluteAdapterPosition.
 * onHotKeyClick logs the word, tag label and position, marks the search source as "热搜词", passes
 * the word to the top SearchActivity and reports the click to ChannelTracker. The title shows
 * overtWord while the click searches word, so the two fields can differ.
 */
package cn.daltefen.paper.ui.home.search.history.adapter

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import cn.daltefen.network.response.body.SearchWordBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.home.search.SearchActivity
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemSearchHotKeyBinding
import cn.daltefen.paper.ui.home.search.SearchSource
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ViewUtils

class HotKeyViewHolder(contentView: Int, root: ViewGroup) :
    VBWrapperVH<ItemSearchHotKeyBinding, SearchWordBody>(contentView, root) {

    init {
        itemView.setOnClickListener { onHotKeyClick(it) }
    }

    private fun onHotKeyClick(view: View) {
        // A tap before any data is bound does nothing.
        val body = body ?: return
        val map = HashMap<String, String?>()
        map["word"] = body.word
        // Codes "1", "2" and "3" map to the same three cases that bindHotKey turns into icons. Any
        // other code is logged as an empty tag.
        map["tag"] = when (body.convertTagTypeString()) {
            "1" -> "爆"
            "2" -> "热"
            "3" -> "新"
            else -> ""
        }
        // Analytics positions match the displayed rank, which is the adapter position itself.
        map["position"] = absoluteAdapterPosition.toString()
        map["page"] = "搜索页"
        Analytics.onEvent("179", map)

        // The source is set before the word is selected, so the started search carries it.
        SearchSource.from = "热搜词"
        val activity = ActivityStackManager.getTopActivity()
        if (activity is SearchActivity) {
            activity.selectSearchWord(body.word)
        }
        ChannelTracker.trackHotWordClick(body)
    }

    /**
     * Nothing is drawn when the binding or data is missing.
     */
    fun bindHotKey(data: SearchWordBody?) {
        super.bindData(data)
        val binding = binding ?: return
        if (data == null) {
            return
        }
        binding.title.text = data.overtWord
        // Unknown tag codes hide the icon entirely.
        when (data.convertTagTypeString()) {
            "1" -> {
                binding.hotKeysIcon.visibility = View.VISIBLE
                binding.hotKeysIcon.setBackgroundResource(R.drawable.ic_hot_key_tag_boom)
            }
            "2" -> {
                binding.hotKeysIcon.visibility = View.VISIBLE
                binding.hotKeysIcon.setBackgroundResource(R.drawable.ic_hot_key_tag_hot)
            }
            "3" -> {
                binding.hotKeysIcon.visibility = View.VISIBLE
                binding.hotKeysIcon.setBackgroundResource(R.drawable.ic_hot_key_tag_new)
            }
            else -> {
                binding.hotKeysIcon.visibility = View.GONE
            }
        }
        // The rank text is the position itself. Position 1 gets the first-place background, 2 and
        // 3 share the second background, and every other value, 0 included, uses the plain style.
        // For example, position 2 shows "2" at 14sp with margins 8 and 9.
        val position = absoluteAdapterPosition
        when (position) {
            1 -> {
                ViewUtils.setMarginStart(binding.count, 8)
                ViewUtils.setMarginTop(binding.count, 9)
                binding.count.textSize = 14f
                binding.count.text = position.toString()
                binding.count.setBackgroundResource(R.drawable.bg_hot_key_rank_first)
                binding.count.setTextColor(
                    ResourcesCompat.getColor(
                        binding.count.context.resources,
                        R.color.hot_key_rank_top_text,
                        null
                    )
                )
            }
            2, 3 -> {
                ViewUtils.setMarginStart(binding.count, 8)
                ViewUtils.setMarginTop(binding.count, 9)
                binding.count.textSize = 14f
                binding.count.text = position.toString()
                binding.count.setBackgroundResource(R.drawable.bg_hot_key_rank_second)
                binding.count.setTextColor(
                    ResourcesCompat.getColor(
                        binding.count.context.resources,
                        R.color.hot_key_rank_top_text,
                        null
                    )
                )
            }
            else -> {
                // This branch uses smaller margins and larger 16sp text, and sets no background.
                ViewUtils.setMarginStart(binding.count, 6)
                ViewUtils.setMarginTop(binding.count, 6)
                binding.count.textSize = 16f
                binding.count.text = position.toString()
                binding.count.setTextColor(
                    ResourcesCompat.getColor(binding.count.context.resources, R.color.hot_key_rank_text, null)
                )
            }
        }
    }

    /**
     * The base class uses this class to obtain ItemSearchHotKeyBinding for the row.
     */
    override val bindingClass: Class<*>
        get() = ItemSearchHotKeyBinding::class.java

}
