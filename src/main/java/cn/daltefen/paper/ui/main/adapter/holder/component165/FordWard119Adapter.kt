/*
 * Shows a ranked list of StreamBody items, each row with its 1-based rank, the item's
 * sparkerIndex, and the author's name, avatar and auth badge. The owner calls isListChanged to
 * skip redundant updates and updateData to replace the whole list. updateData also stores
 * forwardType, but each view holder receives it only once, when it is created, and uses it for its
 * row click. Holders created before a later updateData keep the forwardType they were built with.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component165

import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard165ChildFordWard119Binding
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class FordWard119Adapter : AbsRAdapter<FordWard119Adapter.Card165ChildFordWard119VH>() {

    private val dataList = arrayListOf<StreamBody>()
    private var forwardType: String? = null

    override fun getItemCount(): Int = dataList.size

    /**
     * Uses List equality. This is true unless both lists have the same size and pairwise equal
     * elements under StreamBody's equals.
     */
    fun isListChanged(forwardList: ArrayList<StreamBody>) = forwardList != dataList

    override fun onBindViewHolder(holder: Card165ChildFordWard119VH, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card165ChildFordWard119VH =
        Card165ChildFordWard119VH(R.layout.k8, parent, forwardType)

    fun updateData(forwardList: ArrayList<StreamBody>, forward: String?) {
        forwardType = forward
        // Replaces the contents in place. notifyDataSetChanged then rebinds every row, which also
        // refreshes the rank numbers because they come from the adapter position.
        if (dataList.isNotEmpty()) dataList.clear()
        dataList.addAll(forwardList)
        notifyDataSetChanged()
    }

    class Card165ChildFordWard119VH(
        layoutId: Int,
        parent: ViewGroup,
        forwardType: String?
    ) :
        VBWrapperVH<ItemCard165ChildFordWard119Binding, StreamBody>(layoutId, parent) {
        init {
            // A whole-row click jumps with the forwardType captured when this holder was created,
            // not with anything from the row's own body.
            itemView.setOnClickListener { onForwardClick(forwardType, it) }

            binding?.let { b ->
                b.iconImage.setOnClickListener { onAuthorClick(this, it) }
                b.avatar.setOnClickListener { onAuthorAvatarClick(b, it) }
            }
        }

        private fun onForwardClick(forwardType: String?, view: View) {
            if (ClickUtil.isFastClick(view)) return
            ContentJumper.jumpTo(forwardType)
        }

        private fun onAuthorClick(vh: Card165ChildFordWard119VH, it: View) {
            if (ClickUtil.isFastClick(it)) return
            // Reads body at click time, so a recycled holder opens the author of whichever row it
            // currently shows.
            ContentJumper.jumpToAuthor(vh.body?.authorInfo)
        }

        private fun onAuthorAvatarClick(b: ItemCard165ChildFordWard119Binding, it: View) {
            // Avatar taps reuse the badge's click handler, so both go through the same fast-click
            // check and author jump.
            b.iconImage.callOnClick()
        }

        override fun bindData(body: StreamBody?) {
            super.bindData(body)
            if (body == null) return
            binding?.let { b ->
                b.apply {
                    body.authorInfo?.let { a ->
                        if (UserUtils.isAuthed(a.isAuth)) {
                            iconImage.visibility = View.VISIBLE
                        } else {
                            // INVISIBLE rather than GONE keeps the badge's space, so the row
                            // layout does not shift between authed and unauthed authors.
                            iconImage.visibility = View.INVISIBLE
                        }
                        subtitleText.text = a.sname
                        ImageLoader.getInstance().loadImage(a.pic, avatar, ImageLoader.avatarOptions())
                    } ?: run {
                        iconImage.visibility = View.INVISIBLE
                        subtitleText.text = ""
                        ImageLoader.getInstance().loadImage("", avatar, ImageLoader.avatarOptions())
                    }
                    // Rank is position plus one: adapter position 0 shows "1", and position 4
                    // shows "5".
                    val index = absoluteAdapterPosition + 1
                    summaryBoldText.text = index.toString()
                    titleBoldText.text = body.sparkerIndex.toString()
                    // Position 0 gets the ra background and R0 title colour. Every other position,
                    // including 1 and 2, gets pa and T0. Every branch sets both values, so a
                    // recycled holder that moves away from position 0 loses its first-row styling.
                    when (absoluteAdapterPosition) {
                        0 -> {
                            summaryBoldText.setBackgroundDrawable(
                                SkinCompatResources.getDrawable(itemView.context, R.drawable.ra)
                            )
                            titleBoldText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.R0))
                        }

                        1, 2 -> {
                            summaryBoldText.setBackgroundDrawable(
                                SkinCompatResources.getDrawable(itemView.context, R.drawable.pa)
                            )
                            titleBoldText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.T0))
                        }

                        else -> {
                            summaryBoldText.setBackgroundDrawable(
                                SkinCompatResources.getDrawable(itemView.context, R.drawable.pa)
                            )
                            titleBoldText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.T0))
                        }
                    }
                }
            }
        }

        override fun getBindingClass(): Class<ItemCard165ChildFordWard119Binding> =
            ItemCard165ChildFordWard119Binding::class.java
    }
}
