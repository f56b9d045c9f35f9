/*
 * Shows one StreamBody as a large card with an image, a title, a node or author label, time,
 * comment count, watermark and ad mark, and opens content on tap. bind stores the entry for the
 * click handlers set up once in init, so a tap acts on the most recently bound entry. Read state
 * comes from DbUtils on bind and is recorded there on click. The watermark's blur source is
 * attached only after the image finishes loading.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.home.StreamBody

import com.calnolor.paper.databinding.ItemSubjectBigColumChildBinding

import cn.daltefen.paper.lib.image.ImageLoader

import cn.daltefen.paper.util.cache2.AdUtils
import cn.daltefen.paper.util.ContentJumper

import cn.daltefen.paper.util.db.DbUtils

class SubjectBigColumnChildVH(
    private val binding: ItemSubjectBigColumChildBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind. The click handlers read it through safe calls.
     */
    private var item: StreamBody? = null

    init {
        itemView.setOnClickListener { onItemClick(it) }
        binding.tvNode.setOnClickListener { onNodeClick(it) }
    }

    fun bind(element: StreamBody) {
        item = element

        // The blur root is set in the load-complete callback so the watermark blurs an image that
        // has already loaded.
        ImageLoader.getInstance().load(element.pic, binding.logoImage, ImageLoader.defaultOptions().apply { setOnLoadCompleted { initBlurView() } })
        binding.countText.text = element.name
        if (!element.contId.isNullOrEmpty()) {
            DbUtils.updateReadState(binding.countText, element.contId)
        }

        val authorInfo = element.authorInfo
        // True only when an author is present and isSpecial is neither "true" nor "1". In that
        // case the label shows the author's sname in place of the node name.
        val isNotSpecial = authorInfo != null && authorInfo.isSpecial() != "true" && authorInfo.isSpecial() != "1"
        val nodeName = element.nodeBody?.name
        binding.tvNode.text = nodeName
        binding.tvNode.visibility = if (nodeName.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (isNotSpecial) {
            val sname = element.authorInfo?.sname
            binding.tvNode.text = sname
            binding.tvNode.visibility = if (sname.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        binding.tvTime.text = element.pubTime
        binding.tvTime.visibility = if (element.pubTime.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A fixed suffix is appended to the raw interactionNum. The row is hidden when that value
        // is null or empty.
        binding.tvCommentNum.text = "${element.interactionNum}评"
        binding.tvCommentNum.visibility = if (element.interactionNum.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.waterMarkView.setWaterMark(element.waterMark)

        val isAd = AdUtils.isAd(item?.adLabel)
        binding.bigCardAdMark.visibility = if (isAd) View.VISIBLE else View.GONE

    }

    private fun SubjectBigColumnChildVH.initBlurView() {
        binding.waterMarkView.setBlurRootView(binding.logoImage)
    }

    /**
     * Records the read only when contId exists, then refreshes the title's read state before
     * navigating. openContent runs even when there is no contId.
     */
    private fun onItemClick(view: View) {
        item?.contId?.let {
            DbUtils.getInstance().addReadRecord(it)

            DbUtils.updateReadState(binding.countText, it)
        }

        ContentJumper.openContent(item)
    }

    private fun onNodeClick(view: View) {
        // Prefers the node page, and falls back to the author page when there is no node.
        if (item?.nodeBody != null) {
            ContentJumper.openNode(item?.nodeBody)
        } else {
            ContentJumper.openUserPage(item?.authorInfo)
        }
    }

}
