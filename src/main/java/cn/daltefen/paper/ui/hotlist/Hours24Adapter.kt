/*
 * Binds a ranked list of StreamBody items into cards with a NO.n rank badge, the author's avatar,
 * verified mark and name, and the title. Hours24ViewHolder sets its click listeners once at
 * creation and reads the bound body at click time, so a recycled holder opens the item it now
 * shows. replaceItems swaps the whole list and redraws every row.
 */
package cn.daltefen.paper.ui.hotlist

import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.image.ImageLoader
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardHours24Binding
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class Hours24Adapter : AbsRAdapter<Hours24Adapter.Hours24ViewHolder>() {

    /**
     * Own list filled by replaceItems; the caller's list is not kept.
     */
    private val items: ArrayList<StreamBody> = Lists.newArrayList()

    class Hours24ViewHolder(layoutId: Int, parent: ViewGroup) :
        ViewBindingWrapperVH<ItemCardHours24Binding, StreamBody>(layoutId, parent) {

        init {
            binding?.contentLayout?.setOnClickListener {
                onAuthorClick(it)
            }

            binding?.titleText?.setOnClickListener {
                onItemClick(it)
            }
        }

        // super.setBody stores the body read by the click handlers, even when it is null. The rank
        // comes from the holder's adapter position: position 0 shows NO.1 on the first-place
        // background, positions 1 and 2 show NO.2 and NO.3 on the second/third background, and
        // later rows use the default one.
        fun bind(body: StreamBody?) {
            super.setBody(body)
            body ?: return
            binding?.apply {
                alternateBoldText.text = "NO.${(absoluteAdapterPosition + 1)}"
                when (absoluteAdapterPosition) {
                    0 -> alternateBoldText.setBackgroundDrawable(
                        SkinCompatResources.getDrawable(itemView.context, R.drawable.bg_rank_first)
                    )

                    1, 2 -> alternateBoldText.setBackgroundDrawable(
                        SkinCompatResources.getDrawable(itemView.context, R.drawable.bg_rank_second_third)
                    )

                    else -> alternateBoldText.setBackgroundDrawable(
                        SkinCompatResources.getDrawable(itemView.context, R.drawable.bg_rank_other)
                    )
                }

                val user = body.authorInfo
                // With no author the name and verified mark are cleared as well, so a recycled
                // holder keeps none of its previous author's details.
                if (user != null) {
                    ImageLoader.getInstance().loadWithOptions(user.pic, shapeImage, ImageLoader.avatarOptions())
                    if (UserUtils.isTrue(user.isAuth)) {
                        imageView.visibility = View.VISIBLE
                    } else {
                        imageView.visibility = View.GONE
                    }
                    songYaText.text = user.sname
                } else {
                    songYaText.text = ""
                    imageView.visibility = View.GONE
                    ImageLoader.getInstance().loadWithOptions("", shapeImage, ImageLoader.avatarOptions())
                }
                titleText.text = body.name
            }
        }

        // Fast repeat taps are ignored; the title opens the bound item's detail and the content
        // area opens the author's page.
        private fun onItemClick(view: View?) {
            if (ClickUtil.isFastClick(view)) return
            ContentJumper.openContentDetail(body)
        }

        private fun onAuthorClick(view: View?) {
            if (ClickUtil.isFastClick(view)) return
            ContentJumper.openUserPage(body?.authorInfo)
        }

        override fun getBindingClass(): Class<ItemCardHours24Binding> {
            return ItemCardHours24Binding::class.java
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Hours24ViewHolder {
        return Hours24ViewHolder(R.layout.item_card_hours24, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Hours24ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Clears, copies and notifies a full change, so positions and rank badges are recomputed for
     * every row.
     */
    fun replaceItems(items: ArrayList<StreamBody>) {
        if (this.items.isNotEmpty()) {
            this.items.clear()
        }
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
