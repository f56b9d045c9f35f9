/*
 * Binds a fixed list of ShareIconBody entries to icon tiles and passes taps to one optional
 * listener. Each view holder keeps the body and position from its last bind, and the click handler
 * set in its init hands those to onIconClickListener. When isFull is true, every tile is stretched
 * to the width of its cell, as the grid layouts need.
 */
package cn.daltefen.paper.share.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.share.body.ShareIconBody
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ShareItemLinkCoverIconBinding
import skin.support.content.res.SkinCompatResources

/**
 * 分享平台 Adapter
 *
 */

internal class ShareIconAdapter(
    private val itemList: List<ShareIconBody>,
    private val isFull: Boolean = false,
) : RecyclerView.Adapter<ShareIconAdapter.ShareIconViewHolder>() {
    /**
     * Read at tap time, so it can be set after the adapter is attached; while null, taps are
     * dropped.
     */
    var onIconClickListener: OnIconClickListener? = null

    override fun onBindViewHolder(
        holder: ShareIconViewHolder,
        position: Int
    ) {
        holder.bind(itemList[position], position)
    }

    override fun getItemCount() = itemList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShareIconViewHolder {
        val binding = ShareItemLinkCoverIconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // Without isFull, the tile keeps the width from its layout file.
            if (isFull) {
                root.run {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
        return ShareIconViewHolder(binding)
    }

    interface OnIconClickListener {
        fun onIconClick(body: ShareIconBody, position: Int)
    }

    /**
     * 分享平台 ViewHolder
     *
     * @property binding : [ShareItemLinkCoverIconBinding]
     */
    internal inner class ShareIconViewHolder(
        private val binding: ShareItemLinkCoverIconBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, so a tap before that does nothing.
         */
        private var body: ShareIconBody? = null
        private var position: Int = 0

        // 单击
        private fun onItemClicked(
            holder: ShareIconViewHolder,
            adapter: ShareIconAdapter,
            view: View
        ) {
            // holder.position is the value stored by bind, not a position recomputed by
            // RecyclerView.
            holder.body?.let { adapter.onIconClickListener?.onIconClick(it, holder.position) }
        }

        init {
            itemView.setOnClickListener {
                onItemClicked(this@ShareIconViewHolder, this@ShareIconAdapter, it)
            }
            // The title color is set once, when the holder is created, not on each bind.
            binding.titleText.setTextColor(SkinCompatResources.getColor(itemView.context, R.color.share_icon_title))
        }

        /**
         * 绑定数据
         *
         * @param body : [ShareIconBody]
         * @param position
         */
        fun bind(
            body: ShareIconBody,
            position: Int
        ) {
            this.body = body
            this.position = position
            // Icon
            try {
                // Any exception from setting the icon is swallowed, and binding goes on with the
                // title.
                binding.iconImage.setImageResource(body.iconRes)
            } catch (ignored: Exception) {
            }
            // 名称
            binding.titleText.text = body.title
            // 可用性
            body.isEnable?.let { enableStatus ->
                binding.iconContainer.isEnabled = "ENABLED" == enableStatus
                // Only the exact string "ENABLED" enables the container at full opacity; any other
                // value disables it at alpha 0.5. A null isEnable skips both, so a recycled holder
                // keeps its earlier state.
                binding.iconContainer.alpha =
                    if ("ENABLED" == enableStatus) 1f else 0.5f
            }
        }
    }
}
