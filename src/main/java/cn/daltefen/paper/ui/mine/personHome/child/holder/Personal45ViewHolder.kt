/*
 * Binds a personal-home interaction card that shows a formatted comment count and opens a user's
 * personal home when tapped. The click listener is attached once in init and reads userInfo, which
 * bind rewrites on every call, so a recycled holder opens the user from its latest bind.
 */
package cn.daltefen.paper.ui.mine.personHome.child.holder

import android.text.Html

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.PersonalHomeChildBody
import cn.daltefen.network.response.body.UserBody

import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemPersonalCard45Binding

import cn.daltefen.paper.util.ContentJumper

import cn.daltefen.paper.lib.click.ClickUtil

class Personal45ViewHolder(private val binding: ItemPersonalCard45Binding) :
    RecyclerView.ViewHolder(binding.root) {

    private var userInfo: UserBody? = null

    init {
        binding.cardLayout.setOnClickListener {
            if (ClickUtil.isFastClick(it)) {
                return@setOnClickListener
            }
            // When no card has been bound, userInfo?.userId passes null here.
            ContentJumper.openPersonalHome(userInfo?.userId)
        }
    }

    fun bind(body: PersonalHomeChildBody?) {
        val interactionCard = body?.interactionCard
        // A null card clears the userInfo and text from the previous bind.
        if (interactionCard == null) {
            userInfo = null
            binding.cardText.text = null
            return
        }
        userInfo = interactionCard.userInfo
        // The string resource is formatted with the comment count and then parsed as HTML, so any
        // markup in it is rendered.
        binding.cardText.text = Html.fromHtml(
            itemView.context.getString(
                R.string.pe,
                interactionCard.wonderfulCommentCount,
            )
        )
    }
}
