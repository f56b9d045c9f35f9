/*
 * Shows a vote card with a title, a vote count, an interaction count and a vertical list of
 * options driven by Card72ChildAdapter. bindData may swap in the vote object saved in AppConfig,
 * so a vote just cast still shows when the feed data is older. Tapping the card opens the stream.
 * Voting inside the list calls VoteCallBack. On success, it saves the vote object, tracks the
 * chosen option, refreshes the list 200 ms later and opens the stream. If the user has already
 * voted, it only opens the stream.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component72.Card72ChildAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard72Binding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.config.AppConfig

/**
 * 投票
 */
class Card72VH(@LayoutRes layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard72Binding, StreamBody>(layoutId, parent) {
    /**
     * One child adapter per holder. It is created when init first touches it and is reused for
     * every later bind.
     */
    private val childAdapter: Card72ChildAdapter by lazy {
        Card72ChildAdapter()
    }

    init {
        binding?.apply {
            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = childAdapter
        }
    }

    override fun bindData(item: StreamBody?) {
        super.bindData(item)
        item ?: return
        binding?.apply {
            textView.text = item.voteObject?.title
            val voteNum = item.voteObject?.voteNum ?: 0
            // A missing vote object or a count of zero or less hides the tag.
            if (voteNum <= 0) {
                tagView.visibility = View.GONE
            } else {
                tagView.visibility = View.VISIBLE
                tagView.text = String.format(itemView.resources.getString(R.string.qc), voteNum.toString())
            }

            // interactionNum is a string parsed with a fallback of 0. Any value that yields 0 or
            // less hides the title.
            val interactionNum = CharUtil.parseInt(item.interactionNum, 0)
            if (interactionNum <= 0) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                titleView.text = String.format(itemView.resources.getString(R.string.Ae), interactionNum.toString())
            }

            val voteBody = AppConfig.getLastVoteObject()
            // Example: a saved vote with voteId 7 and voteNum 12 replaces the item's vote 7 with
            // voteNum 11. An equal count or a different id keeps the item's own object.
            if (voteBody?.voteId == item.voteObject?.voteId
                && (voteBody?.voteNum ?: 0) > (item.voteObject?.voteNum ?: 0)
            ) {
                // The item itself is changed, so later clicks and the callback see the saved
                // object too.
                item.voteObject = voteBody
            }
            childAdapter.updateVoteObject(item.voteObject)
            // The listener is replaced on every bind, so it always captures the current item.
            // Tracking also needs the item's node body to pass UserUtils.hasNodeBody.
            root.setOnClickListener {
                Analytics.onEvent("澎友圈投票")
                ContentJumper.jumpToStream(item)
                if (UserUtils.hasNodeBody(item.getNodeBody())) {
                    ChannelTracker.trackVote(item)
                }
            }

            // A new callback per bind ties vote results to the current item and binding.
            childAdapter.setCallBack(VoteCallBack(item, this, this@Card72VH))
        }
    }

    override fun getBindingClass(): Class<ItemCard72Binding> = ItemCard72Binding::class.java

    companion object {
        // 获取子adapter, 供给callback
        fun Card72VH.getChildAdapterOf() = childAdapter

        private class VoteCallBack(
            private val body: StreamBody,
            private val binding: ItemCard72Binding,
            private val vh: Card72VH
        ) : Card72ChildAdapter.SimpleCallBack() {

            override fun onVoteSuccess(index: Int) {
                super.onVoteSuccess(index)
                body.voteObject?.apply {
                    AppConfig.setLastVoteObject(this)
                    // Reports the option id at the voted index. The id is null when optionList is
                    // null.
                    ChannelTracker.trackVoteOption(body, optionList?.get(index)?.optionId)
                }
                // The full list refresh is posted 200 ms later on the recycler view, after
                // super.onVoteSuccess has run.
                binding.recyclerView.postDelayed({
                    vh.getChildAdapterOf().notifyDataSetChanged()
                }, 200L)
                //跳卡
                Analytics.onEvent("澎友圈投票")
                ContentJumper.jumpToStream(body)
            }

            /**
             * Opens the stream without saving the vote object or tracking an option.
             */
            override fun onAlreadyVoted() {
                super.onAlreadyVoted()
                //跳卡
                ContentJumper.jumpToStream(body)
            }
        }
    }

}
