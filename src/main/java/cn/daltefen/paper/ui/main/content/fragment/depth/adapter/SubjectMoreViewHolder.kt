/*
 * Renders the trailing "more" row of a subject card and reports its clicks for the stored
 * DepthListBody. Its title text arrives separately through setTitle.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth.adapter

import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.content.ContentConverter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.network.response.body.DepthListBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.databinding.ItemCardSubjectMoreBinding
import cn.daltefen.paper.lib.font.FontUtils

class SubjectMoreViewHolder(private val binding: ItemCardSubjectMoreBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var depthList: DepthListBody? = null

    companion object {
        private fun onItemClick(holder: SubjectMoreViewHolder, view: View) {
            // depthList is read at click time, so a click before any bind, or after a bind with
            // null, reports nothing.
            holder.depthList?.let {
                Analytics.onContentClick(ContentConverter.convert(it))
                ChannelTracker.reportMoreClick(it.newLogObject, it.contId)
            }
        }
    }

    init {
        binding.root.setOnClickListener {
            onItemClick(this, it)
        }
    }

    fun bind(item: DepthListBody?) {
        // bind stores the body and sets the font but not the text.
        // SubjectCardVHAdapter.setMoreText supplies the text through setTitle.
        this.depthList = item
        if (FontUtils.isCustomFont(AppSettings.getFontType()))
            FontUtils.setFont(binding.tvMore, "fonts/FZBIAOYSK.TTF")
    }

    fun setTitle(title: String?){
        binding.tvMore.setText(title)
    }
}
