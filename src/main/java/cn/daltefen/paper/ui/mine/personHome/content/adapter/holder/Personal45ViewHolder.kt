/*
 * Shows a card's highlighted comment count and opens that card's user home page on tap. bind()
 * clears userInfo and then fills it from the interaction card. The click listener, set once in
 * init, reads userInfo only at tap time, so a tap acts on the card bound last.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder

import android.text.Html
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.PersonalHomeChildBody
import cn.daltefen.network.response.body.UserBody

import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemPersonalCard45Binding

import cn.daltefen.paper.util.ContentJumper

import cn.daltefen.paper.lib.click.ClickUtils

class Personal45ViewHolder(private val binding: ItemPersonalCard45Binding) :
    RecyclerView.ViewHolder(binding.root) {

    private var userInfo: UserBody? = null

    init {
        binding.userLayout.setOnClickListener {
            handleClick(it)
        }
    }

    private fun handleClick(it: View) {
        openUserHome(it)
    }

    private fun openUserHome(it: View) {
        // Taps that ClickUtils flags as a fast double click are dropped, so a quick second tap
        // does not open the page twice.
        if (ClickUtils.isFastDoubleClick(it)) {
            return
        }
        // The id may be null if the bound card has no interaction card.
        ContentJumper.openUserHome(userInfo?.userId)
    }

    fun bind(commonCard: PersonalHomeChildBody?) {
        // Clearing both values first keeps a recycled holder from showing or opening the previous
        // card's user when the new card or its interaction card is null.
        userInfo = null
        binding.commentCountText.text = null
        if (commonCard != null) {
            val interactionCard = commonCard.interactionCard
            if (interactionCard != null) {
                userInfo = interactionCard.userInfo
                // Html.fromHtml parses the formatted resource string, so any markup in it is
                // rendered as styled text.
                binding.commentCountText.text = Html.fromHtml(
                    itemView.context.getString(
                        R.string.wonderful_comment_count, interactionCard.wonderfulCommentCount
                    )
                )
            }
        }
    }

}
