/*
 * Binds one ArticleBody into a card showing cover, title, source label, time, comment count,
 * watermark and ad mark, and reports taps on the card. bindData stores the article, and the two
 * click listeners set up in init read it later. Tapping the card marks the article read and
 * restyles its title. Tapping the label reports either the node or the author, using the same rule
 * bindData uses to choose the label text.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.paper.databinding.ItemSubjectBigColumChildBinding
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.cache.ReadMarkHistory

class SubjectBigColumnChildViewHolder(private val binding: ItemSubjectBigColumChildBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until bindData runs; the click handlers reach it only through safe calls.
     */
    private var articleBody: ArticleBody? = null

    init {
        binding.root.setOnClickListener {
            onItemClick(this, it)
        }
        binding.tvNode.setOnClickListener {
            onInfoClick(this, it)
        }
    }

    private fun onItemClick(
        holder: SubjectBigColumnChildViewHolder,
        view : View
    ) {
        // Read marking needs a contId, but the content click is reported either way.
        holder.articleBody?.contId?.let {
            ReadMarkHistory.markRead(it)
            ReadMarkHistory.applyTitleStyle(holder.binding.titleText, it)
        }
        Analytics.onContentClick(ContentConverter.fromArticle(holder.articleBody))
    }

    private fun onInfoClick(
        holder: SubjectBigColumnChildViewHolder,
        view : View
    ) {
        // Must match bindData's label logic: author when isSpecial is exactly false, otherwise node.
        if (holder.articleBody?.nodeInfo != null && holder.articleBody?.authorInfo?.isSpecial != false) {
            Analytics.onNodeClick(ContentConverter.fromNode(holder.articleBody?.nodeInfo))
        } else {
            Analytics.onAuthorClick(holder.articleBody?.authorInfo)
        }
    }

    fun bindData(articleBody: ArticleBody) {
        this.articleBody = articleBody
        ImageLoader.getInstance().load(articleBody.pic, binding.coverImage)
        binding.titleText.text = articleBody.name
        if (!articleBody.contId.isNullOrEmpty()) {
            ReadMarkHistory.applyTitleStyle(binding.titleText, articleBody.contId)
        }
        // Author style applies only when isSpecial is exactly false; a null authorInfo or a null
        // isSpecial keeps the node label.
        var isAuthorStyle = false
        if (articleBody.authorInfo?.isSpecial == false) {
            isAuthorStyle = true
        }

        // The node text is set first and then replaced when author style applies, so the label
        // shows one source and is hidden when that source's name is null or empty.
        binding.tvNode.text = articleBody.nodeInfo?.name
        binding.tvNode.visibility = if (articleBody.nodeInfo?.name.isNullOrEmpty())
            View.GONE else View.VISIBLE
        if (isAuthorStyle) {
            binding.tvNode.text = articleBody.authorInfo?.sname
            binding.tvNode.visibility = if (articleBody.authorInfo?.sname.isNullOrEmpty())
                View.GONE else View.VISIBLE
        }
        binding.tvTime.text = articleBody.pubTime
        binding.tvTime.visibility = if (articleBody.pubTime.isNullOrEmpty())
            View.GONE else View.VISIBLE
        // A null count still produces text here, but the view is then hidden.
        binding.tvCommentNum.text = articleBody.interactionNum + "评"
        binding.tvCommentNum.visibility = if (articleBody.interactionNum.isNullOrEmpty())
            View.GONE else View.VISIBLE
        binding.watermarkView.setWaterMark(articleBody.waterMark)
        // this.articleBody was just set to the argument, so this reads the bound article's ad
        // label.
        val adLabelV = AdLabelHelper.isShowAdLabel(this.articleBody?.adLabel)
        binding.bigCardAdMark.visibility = if (adLabelV) View.VISIBLE else View.GONE
    }
}
