/*
 * Shows one child article inside a subject card, with its title, picture, card data and an
 * optional watermark, and reports clicks to analytics. The click listener set in init reads the
 * article field at click time, so it uses whatever bind stored most recently.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth.adapter

import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.content.ContentConverter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.ItemSubjectCommonCardChildBinding
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.EventTracker

class SubjectCommonViewHolder(
    nodeObject: NodeObject?,
    private val binding: ItemSubjectCommonCardChildBinding
) : RecyclerView.ViewHolder(binding.root) {
    private var article: ArticleBody? = null

    companion object {
        private fun onItemClick(holder: SubjectCommonViewHolder, nodeObject: NodeObject?, view: View) {
            // Nothing is reported for the article when bind last received null. The node-name
            // event below is tracked independently of the article.
            holder.article?.let {
                Analytics.onContentClick(ContentConverter.convert(it))
                ChannelTracker.reportItemClick(it.newLogObject, it.contId)
            }
            nodeObject?.name?.let {
                EventTracker.trackEvent("278", it)
            }
        }

        private fun applyBlur(binding: ItemSubjectCommonCardChildBinding) {
            // Runs from the image's loaded action, so the watermark takes the picture as its blur
            // source only after the picture is loaded.
            binding.cardWatermarkView.setBlurRootView(binding.bannerPicImage)
        }
    }
    
    init {
        binding.root.setOnClickListener {
            onItemClick(this, nodeObject, it)
        }
    }

    fun bind(article: ArticleBody?) {
        this.article = article
        binding.cardView.bindListContObject(ContentConverter.toCardData(article), true)
        // Reset to INVISIBLE on every bind so a recycled holder does not keep the previous
        // article's watermark; INVISIBLE keeps its layout space.
        binding.cardWatermarkView.setVisibility(View.INVISIBLE)
        if (article != null) {
            article.waterMark?.let {
                binding.cardWatermarkView.setVisibility(View.VISIBLE)
                binding.cardWatermarkView.setWaterMark(it)
            }
        }
        binding.bannerTitleText.setText(article?.name)
        ImageLoader.getInstance()
            .load(article?.pic, binding.bannerPicImage, ImageLoader.createOptions().apply {
                addLoadedAction {
                    applyBlur(binding)
                }
            })
        // The title gets the bundled FZBIAOYSK font only when the font setting is a custom one.
        if (FontUtils.isCustomFont(AppSettings.getFontType()))
            FontUtils.setFont(binding.bannerTitleText, "fonts/FZBIAOYSK.TTF")
    }
}
