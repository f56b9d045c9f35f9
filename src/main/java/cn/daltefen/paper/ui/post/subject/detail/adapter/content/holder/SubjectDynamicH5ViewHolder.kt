/*
 * Holds one dynamic web card in the subject detail list; bindArticle passes the article and the
 * holder's current layout position to the card view.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder

import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.paper.databinding.ItemSubjectdetailDynamicH5Binding

class SubjectDynamicH5ViewHolder(
    private val binding: ItemSubjectdetailDynamicH5Binding,
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
    fun bindArticle(article: ArticleBody) {
        binding.webCardView.setData(article, layoutPosition)
    }
}
