/*
 * Binds each entry of HotGovBody.list to a GovHotItemViewHolder as a ranked row showing rank
 * number, avatar, verification mark, name, impact tag and auth info. setNewData replaces the body
 * and appendData adds to its list, and both refresh the whole list. The author object is stored as
 * the click layout's tag for whatever handles the click.
 */
package cn.daltefen.paper.ui.pph.gov.hotlist.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.network.response.body.HotGovBody
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.pph.gov.hotlist.adapter.holder.GovHotItemViewHolder
import com.calnolor.paper.R
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.user.UserUtils

class GovHotListAdapter(
    context: Context,
    private var data: HotGovBody?
) : RecyclerAdapter<HotGovBody>(context) {

    companion object

    override fun getItemCount(): Int {
        // Zero when either the body or its list is null.
        return data?.list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = getInflater().inflate(R.layout.w5, parent, false)
        return GovHotItemViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GovHotItemViewHolder) {
            bindItem(holder, position)
        }
    }

    override fun setNewData(body: HotGovBody?) {
        data = body
        notifyDataSetChanged()
    }

    override fun appendData(body: HotGovBody?) {
        body?.list?.apply {
            // Nothing is added when the current body or its list is null, but the refresh still
            // runs.
            data?.list?.addAll(this)
        }
        notifyDataSetChanged()
    }

    fun bindItem(holder: GovHotItemViewHolder, position: Int) {
        data?.list?.get(position)?.apply {
            // Rank is one-based: position 0 shows "1" on color Z0, and position 3 shows "4" on
            // color f1.
            val isTop = position < 3
            val resources = mContext.resources
            val authorDTO = this.authorDTO
            holder.followButton?.apply {
                text = (position + 1).toString()
            }
            holder.followButton?.apply {
                setBackgroundColor(
                    resources.getColor(
                        if (isTop) R.color.Z0 else R.color.f1
                    )
                )
            }
            ImageLoader.getInstance().load(
                authorDTO?.pic,
                holder.avatarView,
                ImageLoader.avatarOptions()
            )
            holder.verifyIcon?.apply {
                // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned across
                // rows.
                visibility = if (UserUtils.isVerified(authorDTO)) View.VISIBLE else View.INVISIBLE
            }
            holder.nameView?.apply {
                text = authorDTO?.sname
            }
            holder.nameView?.requestLayout()
            holder.tagLayout?.apply {
                // The tag row is hidden when impact is empty; descView shows impact text in it.
                visibility = if (TextUtils.isEmpty(impact)) View.GONE else View.VISIBLE
            }
            holder.fansCountView?.apply {
                // The same configured label appears on every row, taken from the welcome config,
                // and is empty if it is missing.
                text = AppConfig.getWelcomeInfo()?.config?.powerNameHot
            }
            holder.descView?.apply {
                text = impact
            }
            holder.contentView?.apply {
                // The auth info view is hidden when the author has no auth info.
                visibility = if (TextUtils.isEmpty(authorDTO?.authInfo)) View.GONE else View.VISIBLE
                text = authorDTO?.authInfo
            }
            holder.clickLayout?.apply {
                tag = authorDTO
            }
        }
    }
}
